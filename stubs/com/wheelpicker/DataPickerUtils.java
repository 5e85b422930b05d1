// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves.
package com.wheelpicker;

import android.content.Context;

public class DataPickerUtils {

    /** The given option, or one with sizes for this screen's density. */
    public static PickOption checkOption(Context context, PickOption option) {
        if (option != null) return option;
        float density = context.getResources().getDisplayMetrics().density;
        return new PickOption.Builder().setItemTextSize((int) (16 * density))
                .setItemSpace((int) (12 * density)).setVerPadding((int) (8 * density)).build();
    }

    public static void setPickViewStyle(MultipleTextWheelPicker<?> picker, PickOption option) {
        picker.setBackgroundColor(option.backgroundColor);
        for (SingleTextWheelPicker wheel : picker.mWheels) setPickViewStyle(wheel, option);
    }

    public static void setPickViewStyle(SingleTextWheelPicker wheel, PickOption option) {
        wheel.mVisibleItemCount = option.visibleItemCount;
        wheel.mItemSpace = option.itemSpace;
        wheel.mVerPadding = option.verPadding;
        wheel.mShadowFactor = option.shadowFactor;
        wheel.mFingerMoveFactor = option.fingerMoveFactor;
        wheel.mTextPaint.setColor(option.itemTextColor);
        if (option.itemTextSize > 0) wheel.mTextPaint.setTextSize(option.itemTextSize);
        wheel.mLinePaint.setColor(option.itemLineColor);
        wheel.setBackgroundColor(option.backgroundColor);
        wheel.requestLayout();
    }
}
