/*
 * Shows a non-cancelable tip dialog with an optional title, a content text and cancel/confirm
 * buttons, all configured from the fragment's arguments. The base class runs initView, which takes
 * the included button layout, before initData and initListener use it. Clicking either button
 * calls the optional click callback and then dismisses the dialog. onDismiss then notifies the
 * optional dismiss callback. The window is sized to 85% of screen width on each resume.
 */
package com.zalvonix.common.core.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.zalvonix.common.core.R
import com.zalvonix.common.core.databinding.BaseCommonCancelAndConfirmLayoutBinding
import com.zalvonix.common.core.databinding.BaseCommonTipDialogBinding

open class BaseCommonTipDialogFragment : BaseDialogFragment<BaseCommonTipDialogBinding>() {

    /**
     * Set in initView; initData, initListener and onClick all read it, so it is valid only once
     * the view exists.
     */
    private lateinit var mCommonCancelAndConfirmLayoutBinding: BaseCommonCancelAndConfirmLayoutBinding

    private var mDismissCallback: BaseCommonTipDialogDismissCallback? = null

    /**
     * Consulted only in initData when no content string is passed, so it takes effect only if set
     * before the view is created.
     */
    private var mBaseCommonContentCallback: BaseCommonContentCallBack? = null

    //未设置时点击按钮只关闭弹窗
    private var mBaseCommonTipDialogCallback: BaseCommonTipDialogCallback? = null

    override fun getViewBinding(): BaseCommonTipDialogBinding {
        return BaseCommonTipDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mCommonCancelAndConfirmLayoutBinding =
            mBinding.commonCancelAndConfirmLayout
    }

    override fun initData() {
        arguments?.let {
            // Null or empty arguments leave every view as the layout defines it.
            if (!it.isEmpty) {
                val title = it.getString("title")
                val titleEmpty = TextUtils.isEmpty(title)
                if (!titleEmpty) {
                    mBinding.tvBaseCommonTipDialogTitle.text = title
                    mBinding.tvBaseCommonTipDialogTitle.visibility = View.VISIBLE
                } else {
                    mBinding.tvBaseCommonTipDialogTitle.visibility = View.GONE
                }

                val content = it.getString("content")
                val contentEmpty = TextUtils.isEmpty(content)
                if (!contentEmpty) {
                    mBinding.tvBaseCommonTipDialogContent.text = content
                } else {
                    // Lets the caller fill the content view itself; with no callback the view
                    // keeps its layout text.
                    mBaseCommonContentCallback?.getContent(mBinding.tvBaseCommonTipDialogContent)
                }

                // A missing key aligns the content text to START.
                val gravity = it.getInt("gravity", Gravity.START)

                mBinding.tvBaseCommonTipDialogContent.gravity = gravity

                val leftText = it.getString("leftText")
                // Empty text keeps the layout's default label.
                if (!TextUtils.isEmpty(leftText)) {
                    mCommonCancelAndConfirmLayoutBinding.tvBaseCommonCancel.text = leftText
                }

                // The divider hides and shows together with the left button, so a lone right
                // button has no stray separator.
                val leftVisible = it.getBoolean("leftVisible", true)
                mCommonCancelAndConfirmLayoutBinding.tvBaseCommonCancel.visibility =
                    if (leftVisible) View.VISIBLE else View.GONE
                mCommonCancelAndConfirmLayoutBinding.baseCommonCenterVerticalLine.visibility =
                    if (leftVisible) View.VISIBLE else View.GONE

                val rightText = it.getString("rightText")
                if (!TextUtils.isEmpty(rightText)) {
                    mCommonCancelAndConfirmLayoutBinding.tvBaseCommonConfirm.text = rightText
                }

                val rightVisible = it.getBoolean("rightVisible", true)
                mCommonCancelAndConfirmLayoutBinding.tvBaseCommonConfirm.visibility =
                    if (rightVisible) View.VISIBLE else View.GONE

            }
        }

    }

    override fun initListener() {
        mCommonCancelAndConfirmLayoutBinding.tvBaseCommonCancel.setOnClickListener(this)
        mCommonCancelAndConfirmLayoutBinding.tvBaseCommonConfirm.setOnClickListener(this)
    }

    fun setBaseCommonTipDialogCallback(commonTipDialogCallback: BaseCommonTipDialogCallback) {
        mBaseCommonTipDialogCallback = commonTipDialogCallback
    }

    fun setBaseCommonContentCallBack(callBack: BaseCommonContentCallBack) {
        mBaseCommonContentCallback = callBack
    }

    fun setDismissCallBack(callBack: BaseCommonTipDialogDismissCallback) {
        mDismissCallback = callBack
    }


    /**
     * Both buttons dismiss the dialog even when no callback is set, and the callback runs first,
     * while the dialog is still shown.
     */
    override fun onClick(v: View) {
        if (v == mCommonCancelAndConfirmLayoutBinding.tvBaseCommonCancel) {
            mBaseCommonTipDialogCallback?.onClickLeft()
        } else if (v == mCommonCancelAndConfirmLayoutBinding.tvBaseCommonConfirm) {
            mBaseCommonTipDialogCallback?.onClickRight()
        }
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        dialog!!.window?.let {
            val attributes = it.attributes
            // Example: on a 1080-pixel-wide screen the dialog is (1080 * 0.85).toInt() = 918
            // pixels wide.
            attributes.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog!!.window!!.attributes = attributes
        }
        super.onResume()
    }

    /**
     * Fires on any dismissal, whether from a button or from code.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissCallback?.onDismiss()
    }

    object InstanceHelper {
        val fragment: BaseCommonTipDialogFragment = BaseCommonTipDialogFragment()
    }

    companion object {
        fun newInstance(bundle: Bundle?): BaseCommonTipDialogFragment {
            val f = BaseCommonTipDialogFragment()
            f.setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
            f.arguments = bundle
            // Back presses and outside taps do not close it, so only the buttons or code dismiss
            // it.
            f.isCancelable = false
            return f
        }
    }

    /**
     * onClickLeft answers the cancel button and onClickRight the confirm button.
     */
    interface BaseCommonTipDialogCallback {
        fun onClickLeft()
        fun onClickRight()
    }


    interface BaseCommonTipDialogDismissCallback {
        fun onDismiss()
    }

    interface BaseCommonContentCallBack {
        fun getContent(tv: TextView)
    }
}
