package com.victor.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Headless fragment that asks for permissions on behalf of its activity.
 */
public abstract class PermissionFragment extends Fragment {

    //正在使用的请求码，按值移除
    protected static final Set<Integer> REQUEST_CODE_ARRAY = new HashSet<>();

    protected List<PermissionInterceptor> mInterceptorList = new ArrayList<>();

    public void setInterceptorList(List<PermissionInterceptor> interceptorList) {
        mInterceptorList = interceptorList;
    }

    public void attachActivity(Activity activity) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(this, getClass().getName()).commitNowAllowingStateLoss();
        requestPermission();
    }

    public void detachActivity(Activity activity) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .remove(this).commitAllowingStateLoss();
    }

    protected void requestPermission() {
        Bundle arguments = getArguments();
        ArrayList<String> permissions = arguments.getStringArrayList("request_permissions");
        requestPermissions(permissions.toArray(new String[0]), arguments.getInt("request_code"));
    }
}
