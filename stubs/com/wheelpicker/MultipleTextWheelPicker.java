// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves.
package com.wheelpicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.wheelpicker.widget.PickString;
import com.wheelpicker.widget.TextWheelPickerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheels side by side, one per data list. Picking on a wheel refills the next one from the
 * cascade listener, starting it at its first item, and so on to the last wheel.
 */
public class MultipleTextWheelPicker<T> extends LinearLayout {

    final List<SingleTextWheelPicker> mWheels = new ArrayList<>();
    private final List<List<T>> mData = new ArrayList<>();
    private OnCascadeWheelListener<T> mCascadeListener;

    public MultipleTextWheelPicker(Context context, List<Integer> initIndex, List<List<T>> data) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < data.size(); i++) {
            SingleTextWheelPicker wheel = new SingleTextWheelPicker(context);
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mWheels.add(wheel);
            mData.add(data.get(i));
            wheel.setAdapter(new TextWheelPickerAdapter(names(data.get(i))));
            wheel.setCurrentItem(initIndex != null && i < initIndex.size() ? initIndex.get(i) : 0);
            final int wheelIndex = i;
            wheel.mOnPickedListener = index -> cascade(wheelIndex);
        }
    }

    public void setOnCascadeWheelListener(OnCascadeWheelListener<T> listener) {
        mCascadeListener = listener;
    }

    public View asView() {
        return this;
    }

    public List<Integer> getPickedIndex() {
        List<Integer> index = new ArrayList<>();
        for (SingleTextWheelPicker wheel : mWheels) index.add(wheel.getCurrentItem());
        return index;
    }

    public List<String> getPickedVal() {
        List<String> value = new ArrayList<>();
        for (SingleTextWheelPicker wheel : mWheels) value.add(wheel.getPickedData());
        return value;
    }

    public List<T> getPickedData() {
        List<T> picked = new ArrayList<>();
        for (int i = 0; i < mWheels.size(); i++) {
            List<T> items = mData.get(i);
            picked.add(items.isEmpty() ? null : items.get(mWheels.get(i).getCurrentItem()));
        }
        return picked;
    }

    private void cascade(int wheelIndex) {
        if (mCascadeListener == null || wheelIndex + 1 >= mWheels.size()) return;
        List<T> next = mCascadeListener.onCascade(wheelIndex, getPickedIndex());
        mData.set(wheelIndex + 1, next == null ? new ArrayList<>() : next);
        mWheels.get(wheelIndex + 1).setAdapter(new TextWheelPickerAdapter(names(mData.get(wheelIndex + 1))));
        cascade(wheelIndex + 1);
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        if (items == null) return names;
        for (Object item : items) {
            names.add(item instanceof PickString ? ((PickString) item).pickDisplayName() : String.valueOf(item));
        }
        return names;
    }
}
