/*
 * Shows a full-screen loading dialog with a frame animation and an optional tip line read from the
 * "tip" argument. newInstance sets the style and arguments. The base class then runs initView,
 * which starts the animation, before initData fills in the tip. onDestroyView stops the animation
 * only if it was started and is still running.
 */
package com.zalvonix.common.core.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalvonix.common.core.R
import com.zalvonix.common.core.databinding.BaseCommonLoadingDialogBinding

class BaseCommonLoadingDialogFragment : BaseDialogFragment<BaseCommonLoadingDialogBinding>() {

    private lateinit var animationDrawable: AnimationDrawable

    override fun getViewBinding(): BaseCommonLoadingDialogBinding {
        return BaseCommonLoadingDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.ivBaseCommonTrackLoading.setImageResource(R.drawable.base_common_track_loading_anim)
        // The cast works only when the resource is an animation-list drawable; any other drawable
        // throws a ClassCastException here.
        animationDrawable =
            mBinding.ivBaseCommonTrackLoading.drawable as AnimationDrawable
        animationDrawable.start()
    }

    override fun initData() {
        arguments?.let {
            // With null or empty arguments the tip view keeps the visibility the layout gives it.
            if (!it.isEmpty) {
                val tip = it.getString("tip")
                if (!TextUtils.isEmpty(tip)) {
                    mBinding.tvBaseCommonTrackLoadingTips.visibility = View.VISIBLE
                    mBinding.tvBaseCommonTrackLoadingTips.text = tip
                } else {
                    mBinding.tvBaseCommonTrackLoadingTips.visibility = View.GONE
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun onDestroyView() {
        // The isInitialized check covers a view torn down before initView ever ran.
        if (this::animationDrawable.isInitialized && animationDrawable.isRunning) {
            animationDrawable.stop()
        }
        super.onDestroyView()
    }


    override fun onClick(v: View) {
        TODO("Not yet implemented")
    }

    object InstanceHelper {
        val fragment: BaseCommonLoadingDialogFragment = BaseCommonLoadingDialogFragment()
    }

    companion object {
        /**
         * Each call builds a new fragment with this style and these arguments.
         */
        fun newInstance(bundle: Bundle?): BaseCommonLoadingDialogFragment {
            val f = BaseCommonLoadingDialogFragment()
            f.setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
            f.arguments = bundle
            return f
        }
    }
}
