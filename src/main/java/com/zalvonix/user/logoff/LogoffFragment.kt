/*
 * Collects a phone number and an SMS code for closing the account, then asks for confirmation in a
 * tip dialog before handing both values to LogoffViewModel. A text watcher shows or hides the
 * clear icon as the number field fills or empties. One onClick method serves all four clickable
 * views and tells them apart by reference. The submit button opens the dialog only when the view
 * model accepts the number and the code field is not empty. Confirming in the dialog dismisses it
 * and passes the code and number to logoffAccount.
 */
package com.zalvonix.user.logoff

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalvonix.common.core.BaseMvvmFragment
import com.zalvonix.common.core.R
import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.dialog.CommonTipDialogCallBack
import com.zalvonix.common.core.utils.SpannableStringUtils
import com.zalvonix.user.databinding.LogoffFragmentBinding

class LogoffFragment : BaseMvvmFragment<LogoffFragmentBinding>(), View.OnClickListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned only in initData, so
     * any read before initData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mLogoffViewModel: LogoffViewModel

    /**
     * A new dialog is built on every confirm attempt, and the dialog callbacks read this field, so
     * they always act on the dialog built most recently.
     */
    private lateinit var mTipDialogFragment: BaseCommonTipDialogFragment
    override fun getViewBinding(): LogoffFragmentBinding {
        return LogoffFragmentBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mLogoffViewModel = ViewModelProvider(this)[LogoffViewModel::class.java]
    }

    override fun initView() {

    }

    override fun initListener() {
        mBinding.etLogoffInputAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // A null sequence leaves the icon as it is. Clearing the field with setText("") also
            // lands here with empty text, which hides the icon again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        mBinding.ivLogoffInputAccountClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivLogoffInputAccountClear.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {


            }
        })

        mBinding.apply {
            ivLogoffInputAccountClear.setOnClickListener(this@LogoffFragment)
            tvLogoffGetSmsCode.setOnClickListener(this@LogoffFragment)
            btnLogoff.setOnClickListener(this@LogoffFragment)
            tvLogoffContactCustomerService.setOnClickListener(this@LogoffFragment)
        }
    }

    /**
     * Views are matched by identity against the binding's views, so any other view that uses this
     * listener does nothing.
     */
    override fun onClick(v: View) {
        mBinding.apply {
            when (v) {
                ivLogoffInputAccountClear -> {
                    etLogoffInputAccount.setText("")
                }

                tvLogoffGetSmsCode -> {
                    TODO()
                }

                btnLogoff -> {
                    clickBtnLogoff()
                }

                tvLogoffContactCustomerService -> {
                    TODO()
                }
            }
        }
    }

    /**
     * Both checks must pass. For a valid number with an empty code field, nothing happens and no
     * message is shown.
     */
    private fun clickBtnLogoff() {
        val phoneNum = mBinding.etLogoffInputAccount.text.toString()
        if (mLogoffViewModel.checkInputPhoneNum(phoneNum) && !TextUtils.isEmpty(mBinding.etLogoffInputSmsCode.text.toString())) {
            toShowLogoffConfirmDialogFragment()
        }
    }

    /**
     * The dialog reads the keys "title", "leftText" and "rightText" from the bundle. Its body text
     * comes from the content callback instead.
     */
    private fun toShowLogoffConfirmDialogFragment() {
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.base_common_reminder))
        bundle.putString("leftText", getString(R.string.base_common_cancel))
        bundle.putString("rightText", getString(com.zalvonix.user.R.string.logoff_confirm))
        mTipDialogFragment = BaseCommonTipDialogFragment.newInstance(bundle)
        mTipDialogFragment.setBaseCommonContentCallBack(object : BaseCommonTipDialogFragment.BaseCommonContentCallBack {
            override fun getContent(tv: TextView) {
                createLogoffConfirmContent(tv)
            }
        })
        mTipDialogFragment.setBaseCommonTipDialogCallback(object : CommonTipDialogCallBack() {
            override fun onClickLeft() {
                mTipDialogFragment.dismiss()
            }

            // The dialog is dismissed first, and both fields are then read at the moment of
            // confirmation rather than at the moment the button was tapped.
            override fun onClickRight() {
                mTipDialogFragment.dismiss()
                mLogoffViewModel.logoffAccount(mBinding.etLogoffInputSmsCode.text.toString(), mBinding.etLogoffInputAccount.text.toString())
            }
        })
        // The dialog goes on the activity's fragment manager under the tag "confirm". If the
        // fragment has no activity, the dialog is built but never shown.
        activity?.supportFragmentManager?.let {
            mTipDialogFragment.show(it, "confirm")
        }

    }

    /**
     * The text is built from three appended segments, and only the middle number segment gets the
     * color. The cast of activity to Context throws if the fragment is detached.
     */
    private fun createLogoffConfirmContent(tv: TextView) {

        SpannableStringUtils.getBuilder("确认注销当前账号")
            .append("138****0000")
            .setForegroundColor(ContextCompat.getColor(activity as Context, R.color.hcb_custom_color_3366FF))
            .append("，确认后将无法取消")
            .into(tv)

    }
}
