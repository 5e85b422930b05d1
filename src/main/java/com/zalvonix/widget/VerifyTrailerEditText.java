/*
 * Builds a horizontal row of read-only boxes: a leading box, at least two character boxes, and
 * then a flag box showing the verify_flag_text attribute. Clicks on the leading box and the flag
 * box both go to the same OnTvProvinceClickListener, which gets the tapped view so it can tell
 * them apart. setItemContent fills and deleteItemContent clears the box at the shared index, and
 * setContent writes a whole string at once. getTrailerContent returns the leading box text
 * followed by the character boxes and leaves out the flag box.
 */
package com.zalvonix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvonix.widget.verifyedittext.R;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText验证码输入框
 */
public class VerifyTrailerEditText extends LinearLayout {

    // 默认EditText的个数
    private static final int DEFAULT_ITEM_COUNT = 4;

    // 默认EditText的边距
    private static final int DEFAULT_ITEM_MARGIN = 50;

    // EditText的默认字体大小
    private static final int DEFAULT_ITEM_TEXT_SIZE = 14;


    private OnTvProvinceClickListener mClickListener;


    // EditText的背景
    private Drawable drawableNormal;
    private Drawable drawableSelected;


    // 最后一个框显示的标识文字
    private String flagText;


    // 输入框的个数
    private int textCount;



    /**
     * Only the character boxes, in order. The leading and flag boxes are held in their own fields
     * and are not part of getContent.
     */
    private final List<TextView> mTextViewList = new ArrayList<TextView>();


    private LinearLayout linearLayout;

    private TextView mTvProv;
    private TextView mTvFlag;

    /**
     * Next character box to fill, kept between 0 and mTextViewList.size() by setContent,
     * setItemContent and deleteItemContent.
     */
    int index = 0;

    public VerifyTrailerEditText(Context context) {
        this(context, null);
    }

    public VerifyTrailerEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyTrailerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }


    private void init(Context context, AttributeSet attrs) {
        // 设置水平的方向
        this.setOrientation(HORIZONTAL);
        // 设置居中的方向
        this.setGravity(Gravity.CENTER);
        TypedArray type = getContext().obtainStyledAttributes(attrs, R.styleable.verify_EditText);
        drawableNormal = type.getDrawable(R.styleable.verify_EditText_verify_background_normal);
        drawableSelected = type.getDrawable(R.styleable.verify_EditText_verify_background_selected);
        int textColor = type.getColor(R.styleable.verify_EditText_verify_textColor, ContextCompat.getColor(context, android.R.color.black));
        textCount = type.getInt(R.styleable.verify_EditText_verify_count, DEFAULT_ITEM_COUNT);
        type.getInt(R.styleable.verify_EditText_verify_inputType, InputType.TYPE_CLASS_NUMBER);
        int itemHeight = (int) type.getDimension(R.styleable.verify_EditText_verify_height,
                0);
        int itemMargin = (int) type.getDimension(R.styleable.verify_EditText_verify_margin,
                DEFAULT_ITEM_MARGIN);
        // The size is read in px, with a default of 14sp converted to px, and then turned back
        // into sp for setTextSize. With scaledDensity 3.0 that is 42 px and 14 sp.
        float textDimension = type.getDimension(R.styleable.verify_EditText_verify_textSize,
                sp2px(context, DEFAULT_ITEM_TEXT_SIZE));
        textDimension = px2sp(context, textDimension);
        type.getBoolean(R.styleable.verify_EditText_verify_password, false);
        // Null when the attribute is not set in XML.
        flagText = type.getString(R.styleable.verify_EditText_verify_flag_text);
        type.recycle();
        // A count of 0 or 1 still yields two character boxes.
        if (textCount < 2) {
            textCount = 2;
        }

        // The call order sets the child order: leading box, then character boxes, then the flag
        // box at the right end.
        createTvProv(context, textDimension, textColor, itemHeight);
        createTextViews(context, textCount, textDimension, textColor, itemHeight, itemMargin);
        createTvFlag(context, textDimension, textColor, itemHeight, itemMargin);


    }

    private void createTvProv(Context context, float textSize, int textColor, int itemHeight) {

        // 创建文字显示的TextView
        mTvProv = new TextView(context);
        mTvProv.setTextSize(textSize);
        mTvProv.setGravity(Gravity.CENTER);
        mTvProv.setTextColor(textColor);

        // 创建对应的LayoutParams
        LayoutParams params = new LayoutParams(0, itemHeight == 0 ? LayoutParams.WRAP_CONTENT : itemHeight, 1);

        // 设置文字显示框的背景
        setTextViewBackground(mTvProv, drawableNormal);

        addView(mTvProv, params);
        mTvProv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClickTvProvince(v);
                }
            }
        });


    }

    /**
     * 创建TextView
     */
    private void createTextViews(Context context, int count, float textSize, int textColor, int itemHeight, int paddingLeftRight) {

        for (int i = 0; i < count; i++) {

            // 创建文字显示的TextView
            final TextView textView = new TextView(context);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);

            // 创建对应的LayoutParams
            LayoutParams params = new LayoutParams(0, itemHeight == 0 ? LayoutParams.WRAP_CONTENT : itemHeight, 1);
            // Each character box gets this left margin, which sets it apart from the box before
            // it.
            params.leftMargin = paddingLeftRight;

            textView.setLayoutParams(params);
            setTextViewBackground(textView, drawableNormal);

            addView(textView);

            // 把TextView加入到List,方便后面的操作
            mTextViewList.add(textView);

        }


    }

    private void createTvFlag(Context context, float textSize, int textColor, int itemHeight, int paddingLeftRight) {
        // 创建文字显示的TextView
        mTvFlag = new TextView(context);
        mTvFlag.setTextSize(textSize);
        mTvFlag.setGravity(Gravity.CENTER);
        mTvFlag.setTextColor(textColor);

        // 创建对应的LayoutParams
        LayoutParams params = new LayoutParams(0, itemHeight == 0 ? LayoutParams.WRAP_CONTENT : itemHeight, 1);
        // The flag box gets the same left margin and normal background as a character box.
        params.leftMargin = paddingLeftRight;
        setTextViewBackground(mTvFlag, drawableNormal);
        mTvFlag.setText(flagText);

        addView(mTvFlag, params);
        mTvFlag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The flag box reports through onClickTvProvince too and passes mTvFlag as the
                    // view.
                    mClickListener.onClickTvProvince(v);
                }
            }
        });


    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setTvProvinceClickListener(OnTvProvinceClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void setTvProvinceContent(final String content) {
        mTvProv.setText(content);
    }

    public String getProvinceContent() {
        return mTvProv.getText().toString();
    }

    /**
     * 初始化文字显示框的背景
     */
    private void setTextViewBackground(TextView textView, Drawable normal) {
        if (normal != null) {
            textView.setBackground(normal);
        }
    }

    /**
     * 设置总的内容，如：调用setContent("123")，前三个框分别显示1,2,3
     *
     * @param content 要设置的内容
     */
    public void setContent(final String content) {
        // content must be non-null. Extra characters beyond the box count are dropped. index
        // restarts at 0, so it ends at the number of boxes written.
        char[] chs = content.toCharArray();
        int chsLength = chs.length;
        index = 0;


        for (int i = 0; i < mTextViewList.size(); i++) {
            if (i > chsLength - 1) {
                break;
            }
            mTextViewList.get(i).setText(String.valueOf(chs[i]));
            index++;
        }


    }

    public void setItemContent(final String content) {
        Log.e("test", "setContent1 index = " + index);
        // Input past the last box is dropped; with four boxes, index 4 makes further calls do
        // nothing.
        if (index > mTextViewList.size() - 1) {
            return;
        }
        mTextViewList.get(index).setText(content);
        index++;
        Log.e("test", "setContent index = " + index);
    }

    public void deleteItemContent() {
        // 没有内容时不再删除
        if (index <= 0) {
            return;
        }
        // Steps back before clearing, so index 0 means there is nothing to delete and index 4
        // clears box 3.
        index--;
        mTextViewList.get(index).setText("");
        Log.e("test", "deleteContent index = " + index);

    }




    public String getContent() {
        StringBuilder sb = new StringBuilder();
        // Empty boxes add nothing, so the result is shorter than the box count until every box is
        // filled.
        for (TextView tv : mTextViewList) {
            sb.append(tv.getText().toString());
        }
        return sb.toString();
    }
    public String getTrailerContent(){
        // The leading text comes first: a leading box "A" with boxes 1, 2, 3 and 4 gives "A1234".
        // The flag text is not included.
        return getProvinceContent()+getContent();
    }



    /* sp转px */
    private int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 before truncating to round: 14sp at scaledDensity 3.0 gives 42.5, which
        // truncates to 42.
        return (int) (spValue * fontScale + 0.5f);
    }

    /* px转sp */
    private int px2sp(Context context, float pxVal) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Inverse of sp2px with the same rounding: 42 px at scaledDensity 3.0 gives 14.5, which
        // truncates to 14.
        return (int) (pxVal / fontScale + 0.5f);
    }
}
