// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves.
package com.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wheelpicker.widget.TextWheelPickerAdapter;

/**
 * One wheel of texts: the picked item sits in the middle between two lines, its neighbours fade
 * above and below. A drag moves it by whole rows, a tap on a neighbour picks that one.
 */
public class SingleTextWheelPicker extends View {

    interface OnPickedListener {
        void onPicked(int index);
    }

    final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint mLinePaint = new Paint();
    int mVisibleItemCount = 5, mItemSpace, mVerPadding;
    float mShadowFactor = 0.5f, mFingerMoveFactor = 1f;
    OnPickedListener mOnPickedListener;
    private TextWheelPickerAdapter mAdapter;
    private int mCurrentItem;
    private float mLastY, mDownY;

    public SingleTextWheelPicker(Context context) {
        this(context, null);
    }

    public SingleTextWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(16 * density);
        mTextPaint.setColor(0xff333333);
        mLinePaint.setColor(0xffdddddd);
        mItemSpace = (int) (12 * density);
        mVerPadding = (int) (8 * density);
    }

    public TextWheelPickerAdapter getAdapter() {
        return mAdapter;
    }

    /** New items start at the first one. */
    public void setAdapter(TextWheelPickerAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Picks the item at index, kept inside the items. */
    public void setCurrentItem(int index) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        int picked = Math.max(0, Math.min(index, count - 1));
        if (picked == mCurrentItem) return;
        mCurrentItem = picked;
        invalidate();
        if (mOnPickedListener != null) mOnPickedListener.onPicked(picked);
    }

    /** Text of the picked item, null when there are no items. */
    public String getPickedData() {
        return mAdapter == null || mAdapter.getCount() == 0 ? null : mAdapter.getItem(mCurrentItem);
    }

    private float rowHeight() {
        return mTextPaint.getTextSize() + mItemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (int i = 0; mAdapter != null && i < mAdapter.getCount(); i++) {
            width = Math.max(width, (int) mTextPaint.measureText(mAdapter.getItem(i)));
        }
        int height = (int) (mVisibleItemCount * rowHeight()) + 2 * mVerPadding;
        setMeasuredDimension(resolveSize(width + 2 * mItemSpace, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight(), centreY = getHeight() / 2f, x = getWidth() / 2f;
        canvas.drawLine(0, centreY - row / 2, getWidth(), centreY - row / 2, mLinePaint);
        canvas.drawLine(0, centreY + row / 2, getWidth(), centreY + row / 2, mLinePaint);
        if (mAdapter == null) return;
        int color = mTextPaint.getColor(), half = mVisibleItemCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = mCurrentItem + offset;
            if (index < 0 || index >= mAdapter.getCount()) continue;
            float fade = (float) Math.pow(1 - mShadowFactor / 2, Math.abs(offset));
            mTextPaint.setAlpha((int) (255 * fade));
            float baseline = centreY + offset * row - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(mAdapter.getItem(index), x, baseline, mTextPaint);
        }
        mTextPaint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = rowHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((event.getY() - mLastY) * mFingerMoveFactor / row);
                if (steps != 0) {
                    setCurrentItem(mCurrentItem - steps);
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - mDownY) < row / 2) {
                    setCurrentItem(mCurrentItem + Math.round((event.getY() - getHeight() / 2f) / row));
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
