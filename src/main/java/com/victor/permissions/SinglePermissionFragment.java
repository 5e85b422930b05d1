/*
 * Requests a single permission through a fresh headless fragment per request and turns the system
 * result into one callback. launch puts a new request code and the permission list into the
 * fragment's arguments, hands it the callback and interceptors, and attaches it. When the result
 * arrives, interceptors are notified and the code is dropped. The callback then gets granted, or
 * denied with a permanent-denial flag, and the fragment detaches itself.
 */
package com.victor.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class SinglePermissionFragment extends PermissionFragment {

    /**
     * Set by launch on the new fragment it creates, not on the shared instance that launch is
     * called on.
     */
    private OnSinglePermissionCallback mCallBack;

    private static final class InstanceHolder{
        static final SinglePermissionFragment INSTANCE = new SinglePermissionFragment();
    }

    public static SinglePermissionFragment getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public void launch(Activity activity, List<String> permissions,
                       List<PermissionInterceptor> interceptors,
                       OnSinglePermissionCallback callback) {
        Log.e("Test", " launch ");
        // The shared instance is only an entry point; each request gets its own fragment, so its
        // arguments and callback stay separate.
        SinglePermissionFragment fragment = new SinglePermissionFragment();
        Bundle bundle = new Bundle();
        //获取单次申请权限的唯一随机码，并缓存唯一码
        bundle.putInt("request_code", newRequestCode());
        // The cast needs an ArrayList; any other List type throws ClassCastException.
        bundle.putStringArrayList("request_permissions", (ArrayList<String>) permissions);
        fragment.setArguments(bundle);
        // A retained instance keeps its fields, including the callback, across a configuration
        // change.
        fragment.setRetainInstance(true);
        fragment.setCallBack(callback);
        fragment.setInterceptorList(interceptors);
        fragment.attachActivity(activity);
    }

    public void setCallBack(OnSinglePermissionCallback callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void requestPermission() {
        // With no pending request code there is nothing to ask for, so no system request is made.
        if (REQUEST_CODE_ARRAY.isEmpty()) {
            return;
        }
        super.requestPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Test", " onRequestPermissionsResult");
        // Only the first result is read; this assumes exactly one permission was requested. An
        // interrupted request delivers empty arrays: it counts as denied for the requested one,
        // without the denied dialog.
        String permission = permissions.length > 0 ? permissions[0] : getArguments().getStringArrayList("request_permissions").get(0);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!mInterceptorList.isEmpty()) {
            Log.e("Test", " onRequestPermissionsResult mInterceptorList.size = " + mInterceptorList.size());
            for (PermissionInterceptor interceptor : mInterceptorList) {
                interceptor.completeRequestPermission(getActivity(),permission);
            }
            // Only the first interceptor shows the denied dialog, and only when the permission was
            // denied and no rationale is due.
            if (grantResults.length > 0 && !granted && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                mInterceptorList.get(0).showPermissionDeniedDialog(getActivity(),permission);
            }
        }
        //执行具体权限回调
        REQUEST_CODE_ARRAY.remove(requestCode);
        if (granted) {
            mCallBack.onGranted();
        } else {
            // The flag comes from PermissionUtils: true when the permission is still not granted
            // and no rationale is due.
            mCallBack.onDenied(PermissionUtils.getInstance().isPermissionPermanentDenied(getActivity(), permission));
        }
        // Detaches only after the callback has run.
        detachActivity(getActivity());
    }
}
