// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves.
package com.wheelpicker.core;

import java.util.List;

public class WheelPickerUtil {
    /** Position of value in list, -1 when absent. */
    public static int indexOf(String value, List<String> list) {
        return value == null || list == null ? -1 : list.indexOf(value);
    }
}
