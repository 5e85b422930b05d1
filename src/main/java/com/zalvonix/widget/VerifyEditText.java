/*
 * Builds a horizontal row of read-only text boxes for code-style input. The row has one leading
 * box, whose clicks go to an OnTvProvinceClickListener, followed by at least two character boxes
 * of equal weight. The last character box sits inside a RelativeLayout with a centered "+" and a
 * small tip label laid over it, shown while the row is not full. Callers fill the boxes one at a
 * time with setItemContent and deleteItemContent, or all at once with setContent, and the shared
 * index field tracks the next box to fill for all of them. getContent joins the character boxes
 * and leaves out the leading box.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvonix.widget.verifyedittext.R;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText验证码输入框
 */
public class VerifyEditText extends LinearLayout {

    // 默认EditText的个数
    private static final int DEFAULT_ITEM_COUNT = 4;

    // 默认显示密码的时间
    private static final int DEFAULT_PASSWORD_VISIBLE_TIME = 200;

    // 默认EditText的宽度
    private static final int DEFAULT_ITEM_WIDTH = 100;

    // 默认EditText的边距
    private static final int DEFAULT_ITEM_MARGIN = 50;

    // EditText的默认字体大小
    private static final int DEFAULT_ITEM_TEXT_SIZE = 14;


    /**
     * Receives clicks on the leading box; while it is null, those clicks do nothing.
     */
    private OnTvProvinceClickListener mClickListener;

    // EditText的背景
    private Drawable drawableNormal;
    private Drawable drawableSelected;
    private Drawable lastTextDgNormal;
    private Drawable lastTextDgSelected;
    private boolean isLastTextCustom;

    private Context mContext;

    // 最后一个框上的提示布局
    private LinearLayout linearLayout;

    /**
     * Character boxes in display order, without the leading box. The last entry is the TextView
     * inside the RelativeLayout, not the RelativeLayout itself.
     */
    private final List<TextView> mTextViewList = new ArrayList<TextView>();

    // 输入框的个数
    private int textCount;

    private InputCompleteListener mInputCompleteListener;

    private TextView mTvProv;
    // 验证码输入完成的监听器
    public interface InputCompleteListener {
        void complete(String content);
    }


    /**
     * Next box to fill, kept between 0 and mTextViewList.size() by setContent, setItemContent,
     * deleteItemContent and clearContent.
     */
    int index = 0;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }


    private void init(Context context, AttributeSet attrs) {
        mContext = context;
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
        type.getInt(R.styleable.verify_EditText_verify_password_visible_time, DEFAULT_PASSWORD_VISIBLE_TIME);
        int itemWidth = (int) type.getDimension(R.styleable.verify_EditText_verify_width,
                DEFAULT_ITEM_WIDTH);
        int itemHeight = (int) type.getDimension(R.styleable.verify_EditText_verify_height,
                 0);
        int itemMargin = (int) type.getDimension(R.styleable.verify_EditText_verify_margin,
                DEFAULT_ITEM_MARGIN);
        // The size is read in pixels, with a default of 14sp converted to px, and then converted
        // back to sp because TextView.setTextSize(float) takes sp. With scaledDensity 2.0 the
        // default becomes 28 px and then 14 sp again.
        float textDimension = type.getDimension(R.styleable.verify_EditText_verify_textSize,
                sp2px(context, DEFAULT_ITEM_TEXT_SIZE));
        textDimension = px2sp(context, textDimension);
        type.getBoolean(R.styleable.verify_EditText_verify_password, false);
        lastTextDgNormal = type.getDrawable(R.styleable.verify_EditText_verify_last_text_normal);
        lastTextDgSelected = type.getDrawable(R.styleable.verify_EditText_verify_last_text_selected);
        isLastTextCustom = type.getBoolean(R.styleable.verify_EditText_verify_last_text_custom, false);
        type.recycle();
        // A count of 0 or 1 still yields two character boxes, plus the leading box.
        if (textCount < 2) {
            textCount = 2;
        }

        // The leading box has to be added first so it sits left of the character boxes in this
        // horizontal row.
        createTvProv(context, textCount, textDimension, textColor, itemWidth, itemHeight);
        createTextViews(context, textCount, textDimension, textColor, itemWidth, itemHeight, itemMargin);





    }

    private void createTvProv(Context context, int count, float textSize, int textColor, int itemWidth, int itemHeight) {

        // 创建文字显示的TextView
        mTvProv = new TextView(context);
        mTvProv.setTextSize(textSize);
        mTvProv.setGravity(Gravity.CENTER);
        mTvProv.setTextColor(textColor);

        // 创建对应的LayoutParams
        LayoutParams params = new LayoutParams(0, itemHeight == 0 ? LayoutParams.WRAP_CONTENT : itemHeight, 1);

        // 设置文字显示框的背景
        setTextViewBackground(mTvProv, drawableNormal);

        // Width 0 with weight 1 makes this box take an equal share of the row width with each
        // character box.
        addView(mTvProv, params);
        mTvProv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener!=null){
                    mClickListener.onClickTvProvince(v);
                }
            }
        });


    }

    /**
     * 创建TextView
     *
     * @param count        一共有多少个TextView
     * @param textSize     文字的大小
     * @param textColor    文字的颜色
     * @param itemWidth    文字框的宽度
     * @param itemHeight   文字框的高度
     * @param paddingLeftRight 该分隔框之前的边距
     */
    private void createTextViews(Context context, int count, float textSize, int textColor, int itemWidth, int itemHeight, int paddingLeftRight) {

        for (int i = 0; i < count; i++) {

            // 创建文字显示的TextView
            final TextView textView = new TextView(context);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);

            // 创建对应的LayoutParams
            LayoutParams params = new LayoutParams(0, itemHeight == 0 ? LayoutParams.WRAP_CONTENT : itemHeight,1);
            // Every character box, the first included, gets this left margin, which sets it apart
            // from the box before it.
            params.leftMargin = paddingLeftRight ;

            // Only the last box gets the hint overlay. Its RelativeLayout takes the weighted
            // params and the last-box background, and the TextView inside fills it.
            if (i == count-1) {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                // 显示提示内容
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                TextView addView = new TextView(context);
                addView.setText("+");
                addView.setGravity(Gravity.CENTER);
                TextView tipView = new TextView(context);
                tipView.setText("新能源");
                tipView.setTextSize(6);
                tipView.setGravity(Gravity.CENTER);
                linearLayout.addView(addView);
                linearLayout.addView(tipView);
                // A height of 0 means wrap_content here too, as for the other boxes.
                RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight == 0 ? LayoutParams.WRAP_CONTENT : itemHeight);
                relativeLayout.addView(textView, textViewParams);
                RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight == 0 ? LayoutParams.WRAP_CONTENT : itemHeight);
                // The hint is centered over the last TextView and draws on top of it because it is
                // added after it.
                linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayout.addView(linearLayout, linearLayoutParams);
                relativeLayout.setLayoutParams(params);
                relativeLayout.setBackground(lastTextDgNormal);
                addView(relativeLayout);
            } else {
                textView.setLayoutParams(params);
                // A null normal drawable leaves the box's default background in place.
                setTextViewBackground(textView, drawableNormal);
                addView(textView);
            }




            // 把TextView加入到List,方便后面的操作
            mTextViewList.add(textView);

        }


    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    public void setTvProvinceClickListener(OnTvProvinceClickListener clickListener){
        this.mClickListener=clickListener;
    }

    /**
     * 初始化文字显示框的背景
     */
    private void setTextViewBackground(TextView textView, Drawable normal) {
        if (normal != null) {
            textView.setBackground(normal);
        }
    }

    public void setTvProvinceContent(final String content) {
        mTvProv.setText(content);
    }
    public String getTvProvinceContent() {
        return mTvProv.getText().toString();
    }
    /**
     * 设置总的内容，如：调用setContent("123")，前三个框分别显示1,2,3
     *
     * @param content 要设置的内容
     */
    public void setContent(final String content) {
        // content must be non-null. Boxes past the content's length keep their previous text.
        // Example with four boxes and "12": boxes 0 and 1 show 1 and 2, index becomes 2, and the
        // hint stays visible.
        char[] chs = content.toCharArray();
        int chsLength= chs.length;
        index = 0;


        for (int i = 0; i < mTextViewList.size(); i++) {
            if (i > chsLength-1) {
                break;
            }
            mTextViewList.get(i).setText(String.valueOf(chs[i]));
            // index restarts at 0 above, so it ends at the number of boxes written.
            index++;
        }
        // The hint hides only when every box was written, for example "1234" or longer with four
        // boxes.
        linearLayout.setVisibility(index ==mTextViewList.size()?GONE:VISIBLE);



    }


    public  void setItemContent(final String content){

        Log.e("test","setContent1 index = " + index);

        // Once index reaches the box count, further input is ignored.
        if (index > mTextViewList.size()-1){
            return;
        }
        // Visibility is decided before writing. Filling the last box (index 3 of four) hides the
        // hint, and index then becomes 4.
        linearLayout.setVisibility(index ==mTextViewList.size()-1?GONE:VISIBLE);
        mTextViewList.get(index).setText(content);
        index++;
        Log.e("test","setContent index = " + index);
    }

    public void deleteItemContent(){
        // 没有内容时不再删除
        if (index <= 0) {
            return;
        }
        // Clears the most recently filled box. For example, index 4 becomes 3, box 3 is emptied,
        // and the hint reappears.
        index--;
        mTextViewList.get(index).setText("");
        linearLayout.setVisibility(VISIBLE);
        Log.e("test","deleteContent index = " + index);

    }


    /**
     * 返回当前内容
     *
     * @return 当前内容
     */
    public String getContent() {
        StringBuilder sb = new StringBuilder();
        // Empty boxes add nothing, so boxes holding 1, empty and 3 give "13"; the leading box text
        // is not included.
        for (TextView tv : mTextViewList) {
            sb.append(tv.getText().toString());
        }
        return sb.toString();
    }

    /**
     * 功能描述: 清空内容
     */
    public void clearContent() {

        // Text, backgrounds, index and the hint are reset, so the boxes can be filled again.
        index = 0;
        linearLayout.setVisibility(VISIBLE);
        for (int i = 0; i < mTextViewList.size(); i++) {
            TextView tv = mTextViewList.get(i);
            tv.setText("");

            // The last list entry gets the last-box normal drawable and the other boxes get the
            // regular one. A null drawable leaves the current background unchanged.
            if (i == mTextViewList.size()-1) {
                setTextViewBackground(tv, lastTextDgNormal);
            } else {
                setTextViewBackground(tv, drawableNormal);
            }
        }

    }


    /* sp转px */
    private int sp2px(Context context, float spValue) {
        // Rounds to the nearest value by adding 0.5 before truncating: 14sp at scaledDensity 2.0
        // gives 28.5, which truncates to 28.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /* px转sp */
    private int px2sp(Context context, float pxVal) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Inverse of sp2px with the same rounding: 28 px at scaledDensity 2.0 gives 14.5, which
        // truncates to 14.
        return (int) (pxVal / fontScale + 0.5f);
    }
}
