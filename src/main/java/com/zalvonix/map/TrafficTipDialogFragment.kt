/*
 * A full-screen, untitled dialog with a cancel/confirm bar where both buttons just close it. The
 * base class inflates the layout through getViewBinding. initView must run before initListener and
 * onClick, because both read the lateinit binding that initView assigns.
 */
package com.zalvonix.map

import android.os.Bundle
import android.view.View
import com.zalvonix.common.core.databinding.BaseCommonCancelAndConfirmLayoutBinding
import com.zalvonix.common.core.dialog.BaseDialogFragment
import com.zalvonix.map.databinding.TrafficTipDialogFragmentBinding

class TrafficTipDialogFragment : BaseDialogFragment<TrafficTipDialogFragmentBinding>(),
    View.OnClickListener {
    companion object {
        fun newInstance(bundle: Bundle): TrafficTipDialogFragment {
            // Each call builds a new fragment, so a dialog already shown keeps its own arguments.
            return TrafficTipDialogFragment().apply {
                // Applied before the dialog is shown, so it uses the full-screen theme with no
                // title bar.
                setStyle(STYLE_NO_TITLE, com.zalvonix.common.core.R.style.Dialog_FullScreen)
                arguments = bundle
            }
        }
    }
    /**
     * The fragment is created once, on first access to InstanceHelper; newInstance does not use it.
     */
    object InstanceHelper {
        val fragment = TrafficTipDialogFragment()
    }

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mCancelAndConfirmViewBinding: BaseCommonCancelAndConfirmLayoutBinding

    override fun getViewBinding(): TrafficTipDialogFragmentBinding {
        return TrafficTipDialogFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mCancelAndConfirmViewBinding = mBinding.baseCommonCancelAndConfirmLayout
    }

    override fun initData() {
    }

    override fun initListener() {
        mCancelAndConfirmViewBinding.tvBaseCommonCancel.setOnClickListener(this)
        mCancelAndConfirmViewBinding.tvBaseCommonConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the two button views. Any other view falls through and
        // does nothing.
        when(v){
            mCancelAndConfirmViewBinding.tvBaseCommonCancel -> {
                dismiss()
            }
            mCancelAndConfirmViewBinding.tvBaseCommonConfirm -> {
                dismiss()
            }
        }
    }
}
