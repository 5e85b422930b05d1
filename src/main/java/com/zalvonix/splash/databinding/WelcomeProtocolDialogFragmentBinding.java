/*
 * Wraps the inflated welcome_protocol_dialog_fragment layout, exposing its LinearLayout root and
 * three required TextViews. inflate creates the view tree and passes it to bind, which looks up
 * tv_agree, tv_disagree and tv_protocol_show in that order. The binding is built only when every
 * one of them is present. Otherwise bind throws a NullPointerException carrying the resource name
 * of the first missing view.
 */
package com.zalvonix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.splash.R;

/**
 * ViewBinding for {@link R.layout#welcome_protocol_dialog_fragment welcome_protocol_dialog_fragment.xml}.
 */
public final class WelcomeProtocolDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    public final TextView tvProtocolShow;

    private WelcomeProtocolDialogFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvAgree,
            @NonNull TextView tvDisagree,
            @NonNull TextView tvProtocolShow) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.tvProtocolShow = tvProtocolShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeProtocolDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeProtocolDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root rather than
        // parent; when attachToParent is true, parent has to be non-null for the addView call.
        View root = inflater.inflate(R.layout.welcome_protocol_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeProtocolDialogFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a break, it still holds the id of the first
        // view not found, e.g. R.id.tv_disagree when tv_agree exists but tv_disagree does not.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId:
        {
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvDisagree == null) {
                break missingId;
            }

            id = R.id.tv_protocol_show;
            TextView tvProtocolShow = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocolShow == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast requires the layout's root to
            // be a LinearLayout.
            return new WelcomeProtocolDialogFragmentBinding(
                    (LinearLayout) rootView,
                    tvAgree,
                    tvDisagree,
                    tvProtocolShow);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
