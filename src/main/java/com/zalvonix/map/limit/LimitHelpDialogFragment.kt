/*
 * Shows a help dialog whose only action, the tvIKnow button, dismisses it. newInstance gives it
 * the full-screen dialog style and attaches the caller's arguments. Each onResume resizes the
 * dialog window to a fixed share of the screen width. The base class drives the init hooks, which
 * are empty here apart from the listener.
 */
package com.zalvonix.map.limit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zalvonix.common.core.R
import com.zalvonix.common.core.dialog.BaseDialogFragment
import com.zalvonix.map.databinding.LimitHelpDialogFragmentBinding

class LimitHelpDialogFragment : BaseDialogFragment<LimitHelpDialogFragmentBinding>() {

    /**
     * Holds one fragment built once; newInstance does not hand it out.
     */
    object InstanceHelper {
        val fragment = LimitHelpDialogFragment()
    }

    companion object {
        /**
         * Each call builds a new fragment with its own arguments.
         */
        fun newInstance(bundle: Bundle): LimitHelpDialogFragment {
            val fragment = LimitHelpDialogFragment()
            // The style is set before the fragment is shown, so it applies when the dialog is
            // created.
            fragment.setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): LimitHelpDialogFragmentBinding {
        return LimitHelpDialogFragmentBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mBinding.tvIKnow.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        // The width is reapplied on every resume before super runs. On a 1080 px wide screen it
        // becomes (1080 * 0.85).toInt() = 918 px, and the height follows the content.
        dialog!!.window?.apply {
            val attr = attributes
            attr.width = (resources.displayMetrics.widthPixels * 0.85).toInt()//设置dialog宽度为屏幕的85%
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog!!.window!!.attributes = attr
        }
        super.onResume()
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun onClick(v: View) {

    }


}
