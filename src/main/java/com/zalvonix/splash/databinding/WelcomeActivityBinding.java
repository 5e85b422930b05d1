/*
 * Wraps the inflated welcome_activity layout, giving typed access to its root RelativeLayout and
 * five required child views. Both inflate overloads inflate the layout without attaching it and
 * then hand the result to bind. bind looks up each child by id in a fixed order and builds the
 * binding only if all of them are found. A missing child stops the lookup at that view and raises
 * a NullPointerException naming its resource, so callers get either a fully populated binding or
 * an exception.
 */
package com.zalvonix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.splash.R;

/**
 * ViewBinding for {@link R.layout#welcome_activity welcome_activity.xml}.
 */
public final class WelcomeActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is typed as RelativeLayout because bind
     * casts the root view to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flCompany;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView ivWelcomeAdvertise;

    @NonNull
    public final LinearLayout llWelcomeAdvertisePass;

    @NonNull
    public final TextView tvWelcomeAdvertisePass;

    private WelcomeActivityBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout flCompany,
            @NonNull ImageView imageBg,
            @NonNull ImageView ivWelcomeAdvertise,
            @NonNull LinearLayout llWelcomeAdvertisePass,
            @NonNull TextView tvWelcomeAdvertisePass) {
        this.rootView = rootView;
        this.flCompany = flCompany;
        this.imageBg = imageBg;
        this.ivWelcomeAdvertise = ivWelcomeAdvertise;
        this.llWelcomeAdvertisePass = llWelcomeAdvertisePass;
        this.tvWelcomeAdvertisePass = tvWelcomeAdvertisePass;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, which is the view bind expects; a non-null parent only supplies layout params,
        // and attaching happens through the explicit addView below.
        View root = inflater.inflate(R.layout.welcome_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeActivityBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it holds the id of the view that was not
        // found; for example, if image_bg is absent, id is R.id.image_bg and the message reports
        // that resource's name.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId:
        {
            id = R.id.fl_company;
            FrameLayout flCompany = ViewBindings.findChildViewById(rootView, id);
            if (flCompany == null) {
                break missingId;
            }

            id = R.id.image_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.iv_welcome_advertise;
            ImageView ivWelcomeAdvertise = ViewBindings.findChildViewById(rootView, id);
            if (ivWelcomeAdvertise == null) {
                break missingId;
            }

            id = R.id.ll_welcome_advertise_pass;
            LinearLayout llWelcomeAdvertisePass = ViewBindings.findChildViewById(rootView, id);
            if (llWelcomeAdvertisePass == null) {
                break missingId;
            }

            id = R.id.tv_welcome_advertise_pass;
            TextView tvWelcomeAdvertisePass = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeAdvertisePass == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the layout's root to
            // be a RelativeLayout, otherwise it throws ClassCastException.
            return new WelcomeActivityBinding(
                    (RelativeLayout) rootView,
                    flCompany,
                    imageBg,
                    ivWelcomeAdvertise,
                    llWelcomeAdvertisePass,
                    tvWelcomeAdvertisePass);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
