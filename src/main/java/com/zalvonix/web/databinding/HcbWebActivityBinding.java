/*
 * Gives typed access to the views of the hcb_web_activity layout. inflate builds the view tree and
 * hands it to bind, which looks up each required child by ID and stores them all in one holder
 * whose fields cannot be reassigned. The root is a LinearLayout and also fills the web-view
 * container field. The title area is wrapped in its own nested binding. If any required child is
 * missing, bind throws instead of returning a partly filled binding.
 */
package com.zalvonix.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.databinding.BaseCommonCompatTitleBinding;
import com.zalvonix.web.R;

public final class HcbWebActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseCommonCompatTitleBinding baseCommonCompatTitle;

    @NonNull
    public final FrameLayout flVideoFullscreen;

    /**
     * Same object as rootView: bind casts the root itself here, not a child found by ID.
     */
    @NonNull
    public final LinearLayout llHcbWebView;

    @NonNull
    public final ProgressBar pbHcbWebView;

    private HcbWebActivityBinding(@NonNull LinearLayout rootView,
                                  @NonNull BaseCommonCompatTitleBinding baseCommonCompatTitle,
                                  @NonNull FrameLayout flVideoFullscreen,
                                  @NonNull LinearLayout llHcbWebView,
                                  @NonNull ProgressBar pbHcbWebView) {
        this.rootView = rootView;
        this.baseCommonCompatTitle = baseCommonCompatTitle;
        this.flVideoFullscreen = flVideoFullscreen;
        this.llHcbWebView = llHcbWebView;
        this.pbHcbWebView = pbHcbWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HcbWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HcbWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the result is the layout root itself. When
        // attachToParent is true, parent must be non-null because the view is added to it on the
        // next line.
        View view = inflater.inflate(R.layout.hcb_web_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HcbWebActivityBinding bind(@NonNull View rootView) {
        View baseCommonCompatTitle;
        int id;
        // Each failed lookup breaks out of this block while id still holds the ID that was not
        // found, so the code after the block can name that view in the exception.
        missingId:
        {
            id = R.id.base_common_compat_title;
            baseCommonCompatTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseCommonCompatTitle == null) {
                break missingId;
            }
            // The title child is wrapped by its own generated binding, which does further lookups
            // inside that subtree.
            BaseCommonCompatTitleBinding binding_baseCommonCompatTitle = BaseCommonCompatTitleBinding.bind(baseCommonCompatTitle);

            id = R.id.fl_video_fullscreen;
            FrameLayout flVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (flVideoFullscreen == null) {
                break missingId;
            }

            LinearLayout llHcbWebView = (LinearLayout) rootView;

            id = R.id.pb_hcb_web_view;
            ProgressBar pbHcbWebView = ViewBindings.findChildViewById(rootView, id);
            if (pbHcbWebView == null) {
                break missingId;
            }

            return new HcbWebActivityBinding((LinearLayout) rootView, binding_baseCommonCompatTitle, flVideoFullscreen,
                    llHcbWebView, pbHcbWebView);
        }
        // getResourceName turns the numeric ID into its readable package:type/name form for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
