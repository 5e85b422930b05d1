// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves.
package com.wheelpicker.widget;

/** An item that a wheel shows by its display name. */
public interface PickString {
    String pickDisplayName();
}
