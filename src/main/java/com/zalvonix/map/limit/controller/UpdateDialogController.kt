/*
 * Shows an app-update dialog as one step in a chain of dialog controllers, and hands control to
 * the inherited next controller when there is nothing to show or once the dialog is dismissed.
 * setUpdateAppBean must be called before toHandleController runs, because the bean's fields are
 * copied into the fragment's argument Bundle.
 */
package com.zalvonix.map.limit.controller

import android.os.Bundle
import com.zalvonix.common.core.update.UpdateAppBean
import com.zalvonix.common.core.update.UpdateAppDialogFragment

class UpdateDialogController :BaseDialogController() {

    private var mUpdateAppBean : UpdateAppBean? = null

    companion object {
        /**
         * Returns a new controller for each caller; the bean is set on it before the chain starts.
         */
        fun newInstance(): UpdateDialogController{
            return UpdateDialogController()
        }
    }

    object InstanceHelper {
        val controller = UpdateDialogController()
    }

    fun setUpdateAppBean(updateAppBean: UpdateAppBean){ mUpdateAppBean = updateAppBean }

    override fun toHandleController() {
        // A null bean or a null versionCode counts as 0. For example, a missing bean gives 0 > 0,
        // which is false, so the chain moves straight on to the next controller.
        if (mUpdateAppBean?.versionCode?:0 > 0) {
            showUpdateDialogFragment()
        }else{
            mDialogController.toHandleController()
        }
    }

    private fun showUpdateDialogFragment() {
        val bundle = Bundle().apply {
            putString("title", mUpdateAppBean?.title?:"更新内容")
            putString("content", mUpdateAppBean?.content)
            putString("versionName", mUpdateAppBean?.versionName)
            putString("updateUrl", mUpdateAppBean?.updateUrl)
            putString("imgUrl", mUpdateAppBean?.imgUrl)
            // Only an isForce of exactly 1 makes the dialog forced; a null bean gives false.
            putBoolean("isForce", mUpdateAppBean?.isForce == 1)
        }
        val dialogFragment = UpdateAppDialogFragment.newInstance(bundle)
        // Dismissing the dialog is the only path that advances the chain after it has been shown,
        // whatever dismissType is.
        dialogFragment.setUpdateCallBack(object :UpdateAppDialogFragment.UpdateCallBack{
            override fun dismissUpdate(dismissType: Int) {
                mDialogController.toHandleController()
            }
        })
        // With no activity, the dialog is not shown and the chain stops here, since nothing will
        // call dismissUpdate.
        mActivity?.let {
            dialogFragment.show(it.supportFragmentManager, "update")
        }
    }
}
