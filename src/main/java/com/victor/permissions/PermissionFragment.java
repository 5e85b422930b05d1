package com.victor.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Headless fragment that asks for permissions on behalf of its activity.
 */
public abstract class PermissionFragment extends Fragment {

    //正在使用的请求码，按值移除
    protected static final Set<Integer> REQUEST_CODE_ARRAY = new HashSet<>();

    /**
     * Empty by default, so the interceptor loops do nothing until a list is set.
     */
    protected List<PermissionInterceptor> mInterceptorList = new ArrayList<>();

    /**
     * Picks a code in 0..255 that is not already in use and keeps it until the result removes it.
     * If all 256 codes were taken, this loop would never end.
     */
    protected static int newRequestCode() {
        int code;
        do {
            // 2^8 = 256 is exclusive, so codes fall in 0..255.
            code = new Random().nextInt((int) Math.pow(2, 8));
        } while (REQUEST_CODE_ARRAY.contains(code));
        REQUEST_CODE_ARRAY.add(code);
        return code;
    }

    public void setInterceptorList(List<PermissionInterceptor> interceptorList) {
        mInterceptorList = interceptorList;
    }

    /**
     * commitNow so the fragment is attached before requestPermission; requestPermissions throws on
     * a fragment not yet added.
     */
    public void attachActivity(Activity activity) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(this, getClass().getName()).commitNowAllowingStateLoss();
        requestPermission();
    }

    /**
     * State loss is allowed because the result can arrive after the activity saved its state.
     */
    public void detachActivity(Activity activity) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .remove(this).commitAllowingStateLoss();
    }

    /**
     * The base version asks every permission in one request under one code.
     */
    protected void requestPermission() {
        Bundle arguments = getArguments();
        ArrayList<String> permissions = arguments.getStringArrayList("request_permissions");
        requestPermissions(permissions.toArray(new String[0]), arguments.getInt("request_code"));
    }
}
