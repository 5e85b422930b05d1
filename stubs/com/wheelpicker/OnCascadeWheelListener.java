// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves.
package com.wheelpicker;

import java.util.List;

/** Answers the items of the wheel after wheelIndex for the wheels' picked indices. */
public interface OnCascadeWheelListener<T> {
    List<T> onCascade(int wheelIndex, List<Integer> selectedIndex);
}
