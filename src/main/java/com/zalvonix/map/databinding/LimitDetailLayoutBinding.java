/*
 * Holds typed references to the views of the limit_detail_layout resource, so callers can reach
 * them without repeated ID lookups. Callers either inflate the layout, which then passes the new
 * root to bind, or call bind on a root that is already inflated. bind looks up seven IDs in a
 * fixed order and builds the object only when all of them are found; otherwise it throws, naming
 * the first absent ID. The fields are final, and getRoot returns the LinearLayout that the other
 * views sit under.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.databinding.BaseCommonCompatTitleBinding;
import com.zalvonix.map.R;

public final class LimitDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the included title view, not the view itself, so the
   * title's children are reached through this object.
   */
  @NonNull
  public final BaseCommonCompatTitleBinding baseCommonCompatTitle;

  @NonNull
  public final CoordinatorLayout detailLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flLimitDetailShadow;

  @NonNull
  public final ImageView ivLimitDetailClose;

  @NonNull
  public final LinearLayout llLimitDetailLayout;

  @NonNull
  public final NestedScrollView nsv;

  private LimitDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCommonCompatTitleBinding baseCommonCompatTitle,
      @NonNull CoordinatorLayout detailLayout, @NonNull FrameLayout fl,
      @NonNull FrameLayout flLimitDetailShadow, @NonNull ImageView ivLimitDetailClose,
      @NonNull LinearLayout llLimitDetailLayout, @NonNull NestedScrollView nsv) {
    this.rootView = rootView;
    this.baseCommonCompatTitle = baseCommonCompatTitle;
    this.detailLayout = detailLayout;
    this.fl = fl;
    this.flLimitDetailShadow = flLimitDetailShadow;
    this.ivLimitDetailClose = ivLimitDetailClose;
    this.llLimitDetailLayout = llLimitDetailLayout;
    this.nsv = nsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LimitDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off, so a given parent only supplies layout parameters, then
   * adds the root itself when asked. parent must be non-null when attachToParent is true, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static LimitDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limit_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.base_common_compat_title;
      View baseCommonCompatTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonCompatTitle == null) {
        break missingId;
      }
      // The found view is passed to BaseCommonCompatTitleBinding.bind, and only the resulting
      // binding is kept for the constructor.
      BaseCommonCompatTitleBinding baseCommonCompatTitleBinding = BaseCommonCompatTitleBinding.bind(baseCommonCompatTitle);

      id = R.id.detail_layout;
      CoordinatorLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_limit_detail_shadow;
      FrameLayout flLimitDetailShadow = ViewBindings.findChildViewById(rootView, id);
      if (flLimitDetailShadow == null) {
        break missingId;
      }

      id = R.id.iv_limit_detail_close;
      ImageView ivLimitDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitDetailClose == null) {
        break missingId;
      }

      id = R.id.ll_limit_detail_layout;
      LinearLayout llLimitDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLimitDetailLayout == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast works only if the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new LimitDetailLayoutBinding((LinearLayout) rootView, baseCommonCompatTitleBinding,
          detailLayout, fl, flLimitDetailShadow, ivLimitDetailClose, llLimitDetailLayout,
          nsv);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in id/fl, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
