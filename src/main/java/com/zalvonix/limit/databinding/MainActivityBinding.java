/*
 * Inflates or wraps the main_activity layout and exposes its RelativeLayout root and two
 * FrameLayout containers. Both inflate overloads end in bind, which looks up each child by ID and
 * throws if one is absent, so a constructed binding holds every view.
 */
package com.zalvonix.limit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.limit.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContentLayout;

  @NonNull
  public final FrameLayout flLimitMapLayout;

  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContentLayout, @NonNull FrameLayout flLimitMapLayout) {
    this.rootView = rootView;
    this.flContentLayout = flContentLayout;
    this.flLimitMapLayout = flLimitMapLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly but passes parent so its layout params apply; attaching by
    // hand means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed, so a missing fl_limit_map_layout is reported by that name.
    missingId: {
      id = R.id.fl_content_layout;
      FrameLayout flContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (flContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_limit_map_layout;
      FrameLayout flLimitMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLimitMapLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new MainActivityBinding((RelativeLayout) rootView, flContentLayout, flLimitMapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
