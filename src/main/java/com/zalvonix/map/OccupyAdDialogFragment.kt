/*
 * Shows an image advertisement in a dialog built from a JSON string passed in the fragment
 * arguments. newInstance stores the caller's bundle as arguments and sets the dialog style.
 * initData then parses the "ad_data" entry into mAdvertise and loads its image, or dismisses the
 * dialog when the ad is not of display type 1. onResume sizes the window each time the fragment
 * resumes, and onClick uses mAdvertise either to open the ad target or to close the dialog.
 */
package com.zalvonix.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalvonix.common.core.ad.ImageAdvertise
import com.zalvonix.common.core.dialog.BaseDialogFragment
import com.zalvonix.common.core.utils.goToActivityWithOpenWay
import com.zalvonix.map.databinding.OccupyAdDialogFragmentBinding

class OccupyAdDialogFragment : BaseDialogFragment<OccupyAdDialogFragmentBinding>() {

    /**
     * Set only in initData when arguments exist; a click on the image reads it, so initData must
     * have parsed an ad first.
     */
    private lateinit var mAdvertise: ImageAdvertise

    override fun getViewBinding(): OccupyAdDialogFragmentBinding { return OccupyAdDialogFragmentBinding.inflate(layoutInflater)  }

    override fun initView() = Unit

    override fun initData() {
        val arguments = arguments
        if (arguments != null) {
            val data = arguments.getString("ad_data")
            mAdvertise = Gson().fromJson<ImageAdvertise>(data, ImageAdvertise::class.java)

            // Only display type 1 is shown; any other value closes the dialog right after parsing.
            if (mAdvertise.displayType == 1) {
                context?.let {
                    Glide.with(it).load(mAdvertise.img).into(mBinding.rivOccupyAd)
                }

                // adMark 0 hides the ad label; every other value shows it.
                if (mAdvertise.adMark == 0) {
                    mBinding.tvOccupyAdFlag.visibility = View.GONE
                } else {
                    mBinding.tvOccupyAdFlag.visibility = View.VISIBLE
                }
            } else {
                dismiss()
            }
        }
    }

    override fun initListener() {
        mBinding.rivOccupyAd.setOnClickListener(this)
        mBinding.ivOccupyAdClose.setOnClickListener(this)
    }

    override fun onResume() {
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            val layoutParams = dialogWindow.attributes

            val dm = resources.displayMetrics
            // Width is 85% of the screen width, e.g. a 1080 px screen gives 918 px; height follows
            // the content.
            val width = (dm.widthPixels * 0.85).toInt()
            layoutParams.width = width
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            dialog!!.window!!.attributes = layoutParams
        }
        // Taps outside the dialog do not close it.
        dialog!!.setCanceledOnTouchOutside(false)
        super.onResume()
    }
    
    override fun onClick(v: View) {
        if (v === mBinding.rivOccupyAd) { // 点击图片
            // openType 1 is passed on as true, every other value as false.
            goToActivityWithOpenWay(activity as AppCompatActivity, mAdvertise.openWay, mAdvertise.url, mAdvertise.originalId, mAdvertise.param, mAdvertise.openType == 1)
        } else if (v === mBinding.ivOccupyAdClose) { // 点击关闭按钮
            dismiss()
        }
    }

    object InstanceHelper {
        /**
         * A fragment built once; newInstance does not hand it out, each call builds its own.
         */
        val fragment = OccupyAdDialogFragment()
    }

    companion object {
        fun newInstance(bundle: Bundle): OccupyAdDialogFragment {
            val fragment = OccupyAdDialogFragment()
            fragment.setStyle(STYLE_NO_TITLE, com.zalvonix.common.core.R.style.Dialog_Update)
            fragment.arguments = bundle
            return fragment
        }
    }
}
