/*
 * newInstance takes a bundle with title, content, versionName, imgUrl, updateUrl and isForce.
 * initData fills the views from it and observes the DownloadViewModel, whose InProgress, Success
 * and Error states drive the progress bar, the installer and the retry button. A tap on the top
 * button starts the download, and on Success installApk opens the installer and, unless the update
 * is forced, dismisses. onDismiss reports mDismissType to the optional UpdateCallBack, and
 * installApk is where that value becomes 1.
 */
package com.zalvonix.common.core.update

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zalvonix.common.base.showShortToast
import com.zalvonix.common.core.R
import com.zalvonix.common.core.databinding.UpdateAppDialogFragmentBinding
import com.zalvonix.common.core.dialog.BaseDialogFragment
import com.zalvonix.common.core.download.DownloadState
import com.zalvonix.common.core.download.DownloadViewModel
import java.io.File

/**
 * Top button downloads the update with progress and then opens the installer; the bottom one
 * ("later") is hidden when the update is forced.
 */
class UpdateAppDialogFragment : BaseDialogFragment<UpdateAppDialogFragmentBinding>() {

    private var mUpdateCallBack: UpdateCallBack? = null
    private lateinit var mDownloadViewModel: DownloadViewModel
    /**
     * Stays 0 for any dismissal except the one installApk makes.
     */
    private var mDismissType = 0

    companion object {
        fun newInstance(bundle: Bundle): UpdateAppDialogFragment {
            return UpdateAppDialogFragment().apply {
                setStyle(STYLE_NO_TITLE, R.style.Dialog_Update)
                arguments = bundle
                // A forced update can't be closed by back or an outside tap.
                isCancelable = !bundle.getBoolean("isForce")
            }
        }
    }

    override fun getViewBinding(): UpdateAppDialogFragmentBinding {
        return UpdateAppDialogFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initData() {
        arguments?.let {
            mBinding.tvBaseCommonAppNoticeDialogTitle.text = it.getString("title")
            mBinding.tvBaseCommonAppNoticeDialogContent.text = it.getString("content")
            mBinding.tvVersionNum.text = it.getString("versionName")
            val imgUrl = it.getString("imgUrl")
            // A null or empty url keeps the layout's own image.
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(this).load(imgUrl).into(mBinding.ivBaseCommonAppNoticeDialogTitle)
            }
            mBinding.tvBaseCommonAppNoticeDialogBottom.visibility =
                if (it.getBoolean("isForce")) View.GONE else View.VISIBLE
        }
        mDownloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        // Bound to the fragment's lifecycle, so states arrive only while it is started.
        mDownloadViewModel.downloadLiveData.observe(this) {
            when (it) {
                is DownloadState.InProgress -> {
                    mBinding.pbVersionUpdate.progress = it.progress
                    // Progress goes as-is to the bar and the text, so 42 shows 42%.
                    mBinding.tvVersionProgress.text = "${it.progress}%"
                }
                is DownloadState.Success -> {
                    // The top button comes back, and tapping it starts the download again.
                    mBinding.tvBaseCommonAppNoticeDialogTop.visibility = View.VISIBLE
                    installApk(it.file)
                }
                is DownloadState.Error -> {
                    showShortToast("下载失败，请稍后再试")
                    // Hiding the progress and showing the button lets the user retry.
                    mBinding.layoutVersionProgress.visibility = View.GONE
                    mBinding.tvBaseCommonAppNoticeDialogTop.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initListener() {
        mBinding.tvBaseCommonAppNoticeDialogTop.setOnClickListener(this)
        mBinding.tvBaseCommonAppNoticeDialogBottom.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.tvBaseCommonAppNoticeDialogTop -> {
                mBinding.tvBaseCommonAppNoticeDialogTop.visibility = View.GONE
                mBinding.layoutVersionProgress.visibility = View.VISIBLE
                // A missing url is passed as an empty string.
                mDownloadViewModel.download(arguments?.getString("updateUrl") ?: "")
            }
            mBinding.tvBaseCommonAppNoticeDialogBottom -> dismiss()
        }
    }

    /**
     * The installer reads the APK through the app's FileProvider; a forced update keeps the
     * dialog open.
     */
    private fun installApk(file: File) {
        val context = context ?: return
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "com.zalvonix.limit.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Missing arguments count as not forced.
        if (arguments?.getBoolean("isForce") != true) {
            mDismissType = 1
            dismiss()
        }
    }

    fun setUpdateCallBack(callBack: UpdateCallBack) {
        mUpdateCallBack = callBack
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for each dismissal, including back and outside taps.
        mUpdateCallBack?.dismissUpdate(mDismissType)
    }

    /**
     * dismissType 0: put off (later or cancelled), 1: the installer was opened.
     */
    interface UpdateCallBack {
        fun dismissUpdate(dismissType: Int)
    }
}
