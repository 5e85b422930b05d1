/*
 * Plain holder with one getter and setter per field and no checks. MainPermissionInterceptor looks
 * up an entry by permissionTag and reads the rest.
 */
package com.victor.permissions;

/**
 * What the interceptor shows for one permission: title, description and icon before the request,
 * and the tips in the denied dialog.
 */
public class PermissionInfo {

    /**
     * Compared with TextUtils.equals to the requested permission string, so it must be the exact
     * permission name.
     */
    private String permissionTag;
    /**
     * Shown in the popup's title view while the permission is asked.
     */
    private String permissionTitle;
    private String permissionDescription;
    /**
     * Drawable resource id for the popup's icon, 0 until set.
     */
    private int permissionRes;
    /**
     * Title and text of the dialog shown after a permanent denial.
     */
    private String permissionTipsTitle;
    private String permissionTipsDescription;

    public String getPermissionTag() {
        return permissionTag;
    }

    public void setPermissionTag(String permissionTag) {
        this.permissionTag = permissionTag;
    }

    public String getPermissionTitle() {
        return permissionTitle;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.permissionTitle = permissionTitle;
    }

    public String getPermissionDescription() {
        return permissionDescription;
    }

    public void setPermissionDescription(String permissionDescription) {
        this.permissionDescription = permissionDescription;
    }

    public int getPermissionRes() {
        return permissionRes;
    }

    public void setPermissionRes(int permissionRes) {
        this.permissionRes = permissionRes;
    }

    public String getPermissionTipsTitle() {
        return permissionTipsTitle;
    }

    public void setPermissionTipsTitle(String permissionTipsTitle) {
        this.permissionTipsTitle = permissionTipsTitle;
    }

    public String getPermissionTipsDescription() {
        return permissionTipsDescription;
    }

    public void setPermissionTipsDescription(String permissionTipsDescription) {
        this.permissionTipsDescription = permissionTipsDescription;
    }
}
