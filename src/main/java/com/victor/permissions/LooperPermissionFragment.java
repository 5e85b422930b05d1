/*
 * getInstance hands out one shared object, but launch builds a fresh fragment for every run, so
 * each run's index, flags and callback live on that new fragment. launch puts a request code and
 * the permission list in its arguments and attaches it, and attaching calls the overridden
 * requestPermission for index 0. Each result re-enters requestPermission for the next index until
 * the list ends. Then the code is freed, the callback answered and the fragment removed.
 */
package com.victor.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the permissions one after another, each with the interceptors around it, and answers once:
 * granted when all were granted, else denied (never when one of them was permanently denied).
 */
public class LooperPermissionFragment extends PermissionFragment {

    /**
     * Set only on the fragment built in launch and answered after the last permission's result.
     */
    private OnSinglePermissionCallback mCallBack;
    private int mIndex;
    /**
     * Starts true and only ever falls to false, while mNever only ever rises. So a permanent
     * denial of any one permission makes the answer onDenied(true), even when later ones are only
     * denied or granted.
     */
    private boolean mAllGranted = true;
    private boolean mNever;

    private static final class InstanceHolder {
        static final LooperPermissionFragment INSTANCE = new LooperPermissionFragment();
    }

    public static LooperPermissionFragment getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void launch(Activity activity, List<String> permissions,
                       List<PermissionInterceptor> interceptors,
                       OnSinglePermissionCallback callback) {
        LooperPermissionFragment fragment = new LooperPermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", newRequestCode());
        // Copies, since PermissionWorker clears its lists at the next with()
        bundle.putStringArrayList("request_permissions", new ArrayList<>(permissions));
        fragment.setArguments(bundle);
        // Retained, so the index, flags and callback stay on the same instance across a
        // configuration change.
        fragment.setRetainInstance(true);
        fragment.mCallBack = callback;
        fragment.setInterceptorList(new ArrayList<>(interceptors));
        fragment.attachActivity(activity);
    }

    private String currentPermission() {
        return getArguments().getStringArrayList("request_permissions").get(mIndex);
    }

    @Override
    protected void requestPermission() {
        String permission = currentPermission();
        for (PermissionInterceptor interceptor : mInterceptorList) {
            interceptor.beforeRequestPermission(getActivity(), permission);
        }
        requestPermissions(new String[]{permission}, getArguments().getInt("request_code"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String permission = currentPermission();
        for (PermissionInterceptor interceptor : mInterceptorList) {
            interceptor.completeRequestPermission(getActivity(), permission);
        }
        // An empty result, as when the request is interrupted, counts as a denial.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            mAllGranted = false;
            if (PermissionUtils.getInstance().isPermissionPermanentDenied(getActivity(), permission)) {
                mNever = true;
                if (!mInterceptorList.isEmpty()) {
                    // Only the first interceptor shows the dialog, so one dialog appears per
                    // permanent denial.
                    mInterceptorList.get(0).showPermissionDeniedDialog(getActivity(), permission);
                }
            }
        }
        // Example with two permissions: after the first result mIndex becomes 1, which is below 2,
        // so the second is asked. After the second result it becomes 2 and the run ends.
        if (++mIndex < getArguments().getStringArrayList("request_permissions").size()) {
            requestPermission();
            return;
        }
        // The code stays reserved for the whole run and is freed only here, after which
        // newRequestCode can hand it out again.
        REQUEST_CODE_ARRAY.remove(requestCode);
        if (mAllGranted) {
            mCallBack.onGranted();
        } else {
            mCallBack.onDenied(mNever);
        }
        detachActivity(getActivity());
    }
}
