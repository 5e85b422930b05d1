/*
 * Base of the dialog chain: each controller holds the activity and the next controller, and a
 * subclass's toHandleController either shows its dialog or calls the next one.
 */
package com.zalvonix.map.limit.controller

import androidx.appcompat.app.AppCompatActivity

abstract class BaseDialogController {

    var isDialogShow = false
        private set

    open lateinit var mActivity: AppCompatActivity
    lateinit var mDialogController: BaseDialogController
    var dialogIndex = 0
        private set

    fun setDialogController(dialogController: BaseDialogController) {
        mDialogController = dialogController
    }

    fun toCheckNext() {
        dialogIndex++
        toHandleController()
    }

    abstract fun toHandleController()

    open fun isDialogControllerInitialized(): Boolean = this::mDialogController.isInitialized
}
