// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves.
package com.wheelpicker;

import java.util.List;

/** Gets the picked index, shown text and item of every wheel. */
public interface OnMultiDataPickListener<T> {
    void onDataPicked(List<Integer> index, List<String> value, List<T> data);
}
