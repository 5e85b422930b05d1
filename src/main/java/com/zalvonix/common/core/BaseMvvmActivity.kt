/*
 * Base activity that builds its view from a subclass-provided ViewBinding, then calls the setup
 * hooks in a fixed order: views, then data, then listeners.
 */
package com.zalvonix.common.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.therouter.TheRouter

abstract class BaseMvvmActivity<T : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    protected lateinit var mBinding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the hooks, so injected fields are already set when the hooks run.
        TheRouter.inject(this)
        mBinding = getViewBinding()
        setContentView(mBinding.root)
        init()
    }

    private fun init() {
        initView();
        initData();
        initListener();
    }

    abstract fun getViewBinding(): T;
    abstract fun initView();
    abstract fun initData();
    abstract fun initListener();
}
