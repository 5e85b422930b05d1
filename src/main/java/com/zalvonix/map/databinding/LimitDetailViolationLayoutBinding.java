/*
 * Gives typed access to the views of the limit_detail_violation_layout resource, including a
 * RecyclerView, a data container, a no-data container and several text views. Inflating delegates
 * to bind, which takes the root itself as one field and then looks up seven child IDs in a fixed
 * order. Either every lookup succeeds and a binding with final fields is returned, or a
 * NullPointerException names the first ID that was absent. getRoot and bannedViolationInfoLayout
 * return the same LinearLayout.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class LimitDetailViolationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot refer
   * to one object.
   */
  @NonNull
  public final LinearLayout bannedViolationInfoLayout;

  @NonNull
  public final ImageView ivLimitViolationVipFlag;

  @NonNull
  public final LinearLayout llLimitViolationData;

  @NonNull
  public final LinearLayout llLimitViolationNoData;

  @NonNull
  public final RecyclerView rvLimitDetailViolation;

  @NonNull
  public final TextView tvLimitViolationMore;

  @NonNull
  public final TextView tvLimitViolationTitle;

  @NonNull
  public final TextView tvLimitViolationVipGuide;

  private LimitDetailViolationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannedViolationInfoLayout, @NonNull ImageView ivLimitViolationVipFlag,
      @NonNull LinearLayout llLimitViolationData, @NonNull LinearLayout llLimitViolationNoData,
      @NonNull RecyclerView rvLimitDetailViolation, @NonNull TextView tvLimitViolationMore,
      @NonNull TextView tvLimitViolationTitle, @NonNull TextView tvLimitViolationVipGuide) {
    this.rootView = rootView;
    this.bannedViolationInfoLayout = bannedViolationInfoLayout;
    this.ivLimitViolationVipFlag = ivLimitViolationVipFlag;
    this.llLimitViolationData = llLimitViolationData;
    this.llLimitViolationNoData = llLimitViolationNoData;
    this.rvLimitDetailViolation = rvLimitDetailViolation;
    this.tvLimitViolationMore = tvLimitViolationMore;
    this.tvLimitViolationTitle = tvLimitViolationTitle;
    this.tvLimitViolationVipGuide = tvLimitViolationVipGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitDetailViolationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, so a given parent only supplies layout parameters. It is
   * added to the parent only when attachToParent is true, and in that case parent must not be
   * null.
   */
  @NonNull
  public static LimitDetailViolationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limit_detail_violation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitDetailViolationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException even when every child ID exists, and no missing-ID message is built.
      LinearLayout bannedViolationInfoLayout = (LinearLayout) rootView;

      // Checks run from the VIP flag to the VIP guide text; when several views are absent, only
      // the earliest in this order is reported.
      id = R.id.iv_limit_violation_vip_flag;
      ImageView ivLimitViolationVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitViolationVipFlag == null) {
        break missingId;
      }

      id = R.id.ll_limit_violation_data;
      LinearLayout llLimitViolationData = ViewBindings.findChildViewById(rootView, id);
      if (llLimitViolationData == null) {
        break missingId;
      }

      id = R.id.ll_limit_violation_no_data;
      LinearLayout llLimitViolationNoData = ViewBindings.findChildViewById(rootView, id);
      if (llLimitViolationNoData == null) {
        break missingId;
      }

      id = R.id.rv_limit_detail_violation;
      RecyclerView rvLimitDetailViolation = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitDetailViolation == null) {
        break missingId;
      }

      id = R.id.tv_limit_violation_more;
      TextView tvLimitViolationMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitViolationMore == null) {
        break missingId;
      }

      id = R.id.tv_limit_violation_title;
      TextView tvLimitViolationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitViolationTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_violation_vip_guide;
      TextView tvLimitViolationVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitViolationVipGuide == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bannedViolationInfoLayout.
      return new LimitDetailViolationLayoutBinding((LinearLayout) rootView, bannedViolationInfoLayout,
          ivLimitViolationVipFlag, llLimitViolationData, llLimitViolationNoData,
          rvLimitDetailViolation, tvLimitViolationMore, tvLimitViolationTitle,
          tvLimitViolationVipGuide);
    }
    // id holds the ID of the failed lookup. It never holds the root's ID, because the root is not
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
