/*
 * Answers permission-state questions through one shared instance: whether a permission is granted,
 * and whether a denied one counts as permanently denied. The permanent check pairs the grant check
 * with a rationale check. That rationale check is read by reflection from the package manager, and
 * falls back to ActivityCompat when the lookup or call throws.
 */
package com.victor.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionUtils {

    /**
     * The holder class is initialized, and the instance created, only on the first getInstance
     * call.
     */
    private static final class InstanceHolder {
        static final PermissionUtils INSTANCE = new PermissionUtils();
    }

    public static PermissionUtils getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean checkSelfPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * @description: 判断权限是否被永久拒绝
     */
    public boolean isPermissionPermanentDenied(Context context, String permission) {
        if (checkSelfPermission(context, permission)) {
            return false;
        } else {
            // The context is cast, so it must be an Activity. Denied with no rationale due yields
            // true; denied with a rationale due yields false.
            boolean shouldShowRequestPermission = checkPermissionDeniedForEver((Activity) context, permission);
            if (!shouldShowRequestPermission) {
                return true;
            }
        }
        return false;
    }

    /**
     * @description: 反射调用 shouldShowRequestPermissionRationale，失败时回退到系统判断方法
     */
    public boolean checkPermissionDeniedForEver(Activity activity, String permission) {
        boolean isPermissionPermanentDenied = false;
        try {
            PackageManager pkManager = activity.getApplication().getPackageManager();
            // The value read here is the rationale flag, where true means a rationale should be
            // shown, whatever the variable name suggests.
            Method method = pkManager.getClass().getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
            isPermissionPermanentDenied = (Boolean) method.invoke(pkManager, new Object[]{permission});
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            isPermissionPermanentDenied = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }

        return isPermissionPermanentDenied;
    }
}
