/*
 * Collects, on a shared singleton, a context, the permissions still to be requested and a list of
 * interceptors, then starts either a one-permission request or a looping multi-permission request
 * through a fragment. Calls must run in order: with() sets the context and clears both lists,
 * permission() then filters against that context, interceptors are added, and one request method
 * ends the chain. Permissions already granted never enter the list, so a request with nothing left
 * calls onGranted at once without launching anything.
 */
package com.victor.permissions;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionWorker {

    private final List<String> mPermissions = new ArrayList<>();
    private final List<PermissionInterceptor> interceptors = new ArrayList<>();
    /**
     * Both request methods and the interceptors cast this to Activity, so it must be one by
     * request time.
     */
    private Context mContext;

    private static final class InstanceHolder {
        static final PermissionWorker INSTANCE = new PermissionWorker();
    }

    public static PermissionWorker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public PermissionWorker with(Context context) {
        mContext = context;
        mPermissions.clear();
        interceptors.clear();
        return this;
    }

    public PermissionWorker with(Fragment fm) {
        // getActivity() is null for a fragment not attached to an activity, which leaves the
        // worker without a context.
        mContext = fm.getActivity();
        mPermissions.clear();
        interceptors.clear();
        return this;
    }

    public PermissionWorker permission(@NonNull String... permissions) {
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        permission(permissionList);
        Log.e("test", "PermissionWorker permission size = " + permissionList.size());
        return this;
    }

    public PermissionWorker permission(@NonNull List<String> permissions) {
        if (permissions.isEmpty()) {
            return this;
        }
        // Given one granted and one denied permission, only the denied one is added; a repeated
        // permission is added again.
        for (String permission : permissions) {
            if (PermissionUtils.getInstance().checkSelfPermission(mContext, permission)) {
                continue;
            }
            mPermissions.add(permission);
        }
        return this;
    }

    public PermissionWorker addInterceptor(PermissionInterceptor interceptor) {
        interceptors.add(interceptor);
        Log.e("test lib", "addInterceptor interceptors.size = " + interceptors.size());
        return this;
    }

    public void requestSinglePermission(OnSinglePermissionCallback callback) {
        // Only the first collected permission is used. It is checked again because its grant state
        // may have changed since permission() ran, and each interceptor sees it before the
        // fragment launches.
        if (mPermissions.isEmpty() || PermissionUtils.getInstance().checkSelfPermission(mContext, mPermissions.get(0))) {
            callback.onGranted();
        } else {
            if (!interceptors.isEmpty()) {
                for (PermissionInterceptor interceptor : interceptors) {
                    interceptor.beforeRequestPermission((Activity) mContext,mPermissions.get(0));
                }
            }
            SinglePermissionFragment.getInstance().launch((Activity) mContext, mPermissions, interceptors, callback);
        }
    }

    public void requestLooperPermission(OnSinglePermissionCallback callback) {
        if (isAllPermissionGranted()) {
            callback.onGranted();
        } else {
            Log.e("test", "code size = 1" + " " + " mPermissions.size =" + mPermissions.size());
            LooperPermissionFragment.getInstance().launch((Activity) mContext, mPermissions, interceptors, callback);
        }
    }

    /**
     * @description: 判断是否所有权限都被授予
     */
    private boolean isAllPermissionGranted() {
        // Returns false at the first permission not granted; an empty list yields true.
        boolean allGranted = true;
        for (String permission : mPermissions) {
            allGranted = PermissionUtils.getInstance().checkSelfPermission(mContext, permission);
            if (!allGranted) {
                return allGranted;
            }
        }
        return allGranted;
    }
}
