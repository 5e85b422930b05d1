// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves.
package com.wheelpicker.widget;

import java.util.List;

/** The texts one wheel shows. */
public class TextWheelPickerAdapter {
    private final List<String> mData;

    public TextWheelPickerAdapter(List<String> data) {
        mData = data;
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public String getItem(int position) {
        return mData.get(position);
    }
}
