/*
 * Final answer of a permission run: granted, or denied.
 */
package com.victor.permissions;

public interface OnSinglePermissionCallback {

    void onGranted();

    /**
     * @param never 权限是否被永久拒绝
     */
    void onDenied(boolean never);
}
