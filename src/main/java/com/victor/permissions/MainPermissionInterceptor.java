/*
 * Implements the three request hooks around one PermissionInfo lookup by permission string. The
 * before hook shows a popup at the top of the window, the complete hook dismisses it, and the
 * denied hook shows a dialog whose confirm button opens the app's settings page. The popup lives
 * in mDescriptionPopup between the first two hooks, so before must precede complete for it to
 * close. An optional CallBack hears of each step and of the settings outcome, which a lifecycle
 * observer reports when the activity resumes.
 */
package com.victor.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.victor.permissions.java.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a permission's description at the top while it is asked, and after a permanent denial a
 * dialog that leads to the app's settings page.
 */
public class MainPermissionInterceptor implements PermissionInterceptor {

    /**
     * Empty until set, in which case no popup or dialog is shown and only the callback runs.
     */
    private List<PermissionInfo> mPermissionInfoList = new ArrayList<>();
    private CallBack mCallBack;
    private PopupWindow mDescriptionPopup;

    public void setPermissionInfoList(List<PermissionInfo> permissionInfoList) {
        mPermissionInfoList = permissionInfoList;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * The first entry whose tag equals the permission string wins, and TextUtils.equals also
     * matches two nulls. Returns null when none matches.
     */
    private PermissionInfo findPermissionInfo(String permission) {
        for (PermissionInfo info : mPermissionInfoList) {
            if (TextUtils.equals(info.getPermissionTag(), permission)) {
                return info;
            }
        }
        return null;
    }

    @Override
    public void beforeRequestPermission(Activity activity, String permission) {
        PermissionInfo info = findPermissionInfo(permission);
        if (info != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, null);
            ((ImageView) view.findViewById(R.id.iv_permission_logo)).setImageResource(info.getPermissionRes());
            ((TextView) view.findViewById(R.id.tv_permission_title)).setText(info.getPermissionTitle());
            ((TextView) view.findViewById(R.id.tv_permission_description)).setText(info.getPermissionDescription());
            // Full width and the height of its content, pinned at the top of the activity's decor
            // view with no offset.
            mDescriptionPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mDescriptionPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        }
        if (mCallBack != null) {
            // Runs even when no description is found.
            mCallBack.beforeRequestPermission(permission);
        }
    }

    @Override
    public void completeRequestPermission(Activity activity, String permission) {
        if (mDescriptionPopup != null) {
            mDescriptionPopup.dismiss();
            // Cleared so that a second call, or a call for a permission that had no popup, does
            // nothing.
            mDescriptionPopup = null;
        }
        if (mCallBack != null) {
            mCallBack.completeRequestPermission(permission);
        }
    }

    @Override
    public void showPermissionDeniedDialog(Activity activity, String permission) {
        PermissionInfo info = findPermissionInfo(permission);
        // No dialog and no callback when the permission has no description or was granted
        // meanwhile.
        if (info == null || PermissionUtils.getInstance().checkSelfPermission(activity, permission)) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.permission_denied_dialog, null);
        ((TextView) view.findViewById(R.id.tv_base_common_title)).setText(info.getPermissionTipsTitle());
        ((TextView) view.findViewById(R.id.tv_base_common_desc)).setText(info.getPermissionTipsDescription());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        // Cancel only closes the dialog and reports it, while confirm closes it, opens settings
        // and then reports.
        view.findViewById(R.id.tv_base_common_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (mCallBack != null) {
                mCallBack.onClickDeniedDialogCancel();
            }
        });
        view.findViewById(R.id.tv_base_common_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            toSetting(activity, permission);
            if (mCallBack != null) {
                mCallBack.onCLickDeniedDialogConfirm();
            }
        });
        dialog.show();
    }

    /**
     * Opens the app's settings page and, when the activity comes back, reports whether the
     * permission is now granted.
     */
    private void toSetting(Activity activity, String permission) {
        ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
            // Set on the first pause, which comes when the settings screen covers the activity.
            private boolean mLeft;

            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    mLeft = true;
                }
                // Adding an observer to a resumed lifecycle replays ON_CREATE, ON_START and
                // ON_RESUME at once. Requiring an earlier ON_PAUSE keeps that replay from being
                // taken as the return from settings.
                if (event != Lifecycle.Event.ON_RESUME || !mLeft) {
                    return;
                }
                // Removed on the first return, so the outcome is reported once, even when there is
                // no callback.
                source.getLifecycle().removeObserver(this);
                if (mCallBack == null) {
                    return;
                }
                if (PermissionUtils.getInstance().checkSelfPermission(activity, permission)) {
                    mCallBack.onSettingPermissionGranted();
                } else {
                    mCallBack.onSettingPermissionDenied();
                }
            }
        });
        // The package URI, package:<app package>, selects this app's details screen.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /**
     * Each hook fires after the interceptor's own step: popup shown, popup dismissed, a dialog
     * button handled, or settings left and the permission checked again.
     */
    public interface CallBack {

        void onSettingPermissionGranted();

        void onSettingPermissionDenied();

        void beforeRequestPermission(String permission);

        void completeRequestPermission(String permission);

        void onCLickDeniedDialogConfirm();

        void onClickDeniedDialogCancel();
    }
}
