package com.victor.permissions;

import android.app.Activity;

/**
 * Hooks around a permission request: before it is asked, after its result, and when it was denied.
 */
public interface PermissionInterceptor {

    void beforeRequestPermission(Activity activity, String permission);

    void completeRequestPermission(Activity activity, String permission);

    /**
     * LooperPermissionFragment calls this after a permanent denial, on its first interceptor only.
     */
    void showPermissionDeniedDialog(Activity activity, String permission);
}
