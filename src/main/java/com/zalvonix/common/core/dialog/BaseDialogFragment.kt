/*
 * Inflates the subclass's view binding in onCreateView. Once the view exists, it calls initView,
 * initData and initListener in that order, so each step can use mBinding and whatever the earlier
 * steps set up. Subclasses also act as click listeners.
 */
package com.zalvonix.common.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment(), View.OnClickListener {
    protected lateinit var mBinding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = getViewBinding()
        return mBinding.root
    }

    abstract fun getViewBinding(): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initView()
        initData()
        initListener()
    }

    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    abstract fun initListener()

    override fun show(manager: FragmentManager, tag: String?) {

        // Any fragment already under the same tag is removed first, so repeated calls do not stack
        // duplicate dialogs.
        val oldFragment = manager.findFragmentByTag(tag)
        if (oldFragment != null) {
            val transaction = manager.beginTransaction()
            transaction.remove(oldFragment)
            transaction.commitAllowingStateLoss()
        }
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}
