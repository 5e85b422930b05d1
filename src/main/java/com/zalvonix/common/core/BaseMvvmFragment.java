/*
 * The subclass's binding, built in onCreateView, supplies the fragment's view, and the four setup
 * hooks run against it in onViewCreated. An optional title bar binding, once set, routes its back
 * area's clicks through onClick to clickTopBack, which pops the activity's back stack. A loading
 * dialog is kept as a child fragment, shown at most once at a time and dismissed on request.
 */
package com.zalvonix.common.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zalvonix.common.core.databinding.BaseCommonCompatTitleBinding;
import com.zalvonix.common.core.dialog.BaseCommonLoadingDialogFragment;

/**
 * Java, so subclasses may override onClick with View or View?. Setup runs in fixed order once the
 * view exists: initMap, initView, initData, initListener.
 */
public abstract class BaseMvvmFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener {

    protected T mBinding;

    protected BaseCommonCompatTitleBinding mBaseCommonCompatTitleBinding;

    private BaseCommonLoadingDialogFragment mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container go unused because getViewBinding inflates on its own.
        mBinding = getViewBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMap(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    public abstract T getViewBinding();

    /**
     * The only hook that gets the saved state, and empty by default.
     */
    public void initMap(@Nullable Bundle savedInstanceState) {
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /**
     * Must be called before setCommonBack, which does nothing while this is null.
     */
    public void setMBaseCommonCompatTitleBinding(BaseCommonCompatTitleBinding binding) {
        mBaseCommonCompatTitleBinding = binding;
    }

    /**
     * The title bar's back area closes this overlay through clickTopBack.
     */
    public void setCommonBack() {
        if (mBaseCommonCompatTitleBinding != null) {
            mBaseCommonCompatTitleBinding.llBaseCommonBack.setOnClickListener(this);
        }
    }

    public void clickTopBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * An override that skips super loses the back handling.
     */
    @Override
    public void onClick(View v) {
        if (mBaseCommonCompatTitleBinding != null && v == mBaseCommonCompatTitleBinding.llBaseCommonBack) {
            clickTopBack();
        }
    }

    public void showLoading() {
        showLoading("");
    }

    /**
     * One loading dialog per fragment: a call while it is shown or pending changes nothing.
     */
    public void showLoading(String tip) {
        // A dialog fragment that is still added has a fragment manager. Once dismissed it has
        // none, so a new dialog is made.
        if (mLoadingDialog != null && mLoadingDialog.getFragmentManager() != null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("tip", tip);
        mLoadingDialog = BaseCommonLoadingDialogFragment.Companion.newInstance(bundle);
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        mLoadingDialog.show(getChildFragmentManager(), "loading");
    }

    public void hideLoading() {
        BaseCommonLoadingDialogFragment dialog = mLoadingDialog;
        // The field is left set, because showLoading checks the dialog's fragment manager, not
        // whether the field is null.
        if (dialog != null && dialog.getFragmentManager() != null) {
            dialog.dismiss();
        }
    }
}
