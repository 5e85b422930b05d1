/*
 * Inflates limit_detail_info_layout and binds sixteen views: fifteen found by id under the root,
 * plus the root itself, which is also exposed as llLimitDetailInfo. Both inflate overloads inflate
 * the layout detached and pass the root to bind. bind checks each id in turn inside a labeled
 * block and breaks to the throw at the first null, so the error names that id. It builds the
 * binding only once every lookup has succeeded.
 */
package com.zalvonix.map.databinding;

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

import com.zalvonix.map.R;

public final class LimitDetailInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The binding keeps all these references for its lifetime, so holding the
   * binding keeps the whole view tree reachable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLimitInfoIcon;

  @NonNull
  public final RelativeLayout layoutLimitTop;

  @NonNull
  public final FrameLayout limitInfoUi;

  @NonNull
  public final LinearLayout llLimitCarInfo;

  /**
   * Alias for the root: bind assigns the cast root here rather than looking up an id.
   */
  @NonNull
  public final LinearLayout llLimitDetailInfo;

  @NonNull
  public final LinearLayout llLimitInfoTime;

  @NonNull
  public final LinearLayout llLimitInfoTitle;

  @NonNull
  public final LinearLayout llLimitInfos;

  @NonNull
  public final LinearLayout riskLevelLayout;

  @NonNull
  public final TextView tvLimitCarInfo;

  @NonNull
  public final TextView tvLimitInfoRiskSuggestion;

  @NonNull
  public final TextView tvLimitInfoTime;

  @NonNull
  public final TextView tvLimitInfoTimeStatus;

  @NonNull
  public final TextView tvLimitInfoTips;

  @NonNull
  public final TextView tvLimitInfoTitle;

  @NonNull
  public final TextView tvLimitPeopleCount;

  private LimitDetailInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLimitInfoIcon, @NonNull RelativeLayout layoutLimitTop,
      @NonNull FrameLayout limitInfoUi, @NonNull LinearLayout llLimitCarInfo,
      @NonNull LinearLayout llLimitDetailInfo, @NonNull LinearLayout llLimitInfoTime,
      @NonNull LinearLayout llLimitInfoTitle, @NonNull LinearLayout llLimitInfos,
      @NonNull LinearLayout riskLevelLayout, @NonNull TextView tvLimitCarInfo,
      @NonNull TextView tvLimitInfoRiskSuggestion, @NonNull TextView tvLimitInfoTime,
      @NonNull TextView tvLimitInfoTimeStatus, @NonNull TextView tvLimitInfoTips,
      @NonNull TextView tvLimitInfoTitle, @NonNull TextView tvLimitPeopleCount) {
    this.rootView = rootView;
    this.ivLimitInfoIcon = ivLimitInfoIcon;
    this.layoutLimitTop = layoutLimitTop;
    this.limitInfoUi = limitInfoUi;
    this.llLimitCarInfo = llLimitCarInfo;
    this.llLimitDetailInfo = llLimitDetailInfo;
    this.llLimitInfoTime = llLimitInfoTime;
    this.llLimitInfoTitle = llLimitInfoTitle;
    this.llLimitInfos = llLimitInfos;
    this.riskLevelLayout = riskLevelLayout;
    this.tvLimitCarInfo = tvLimitCarInfo;
    this.tvLimitInfoRiskSuggestion = tvLimitInfoRiskSuggestion;
    this.tvLimitInfoTime = tvLimitInfoTime;
    this.tvLimitInfoTimeStatus = tvLimitInfoTimeStatus;
    this.tvLimitInfoTips = tvLimitInfoTips;
    this.tvLimitInfoTitle = tvLimitInfoTitle;
    this.tvLimitPeopleCount = tvLimitPeopleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own root view. When attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.limit_detail_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitDetailInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and a missing view earlier in that order hides any later
    // missing ones from the error message.
    missingId: {
      id = R.id.iv_limit_info_icon;
      // The type is inferred from the variable, so a view of a different class under this id
      // throws ClassCastException rather than the missing-view exception.
      ImageView ivLimitInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitInfoIcon == null) {
        break missingId;
      }

      id = R.id.layout_limit_top;
      RelativeLayout layoutLimitTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimitTop == null) {
        break missingId;
      }

      id = R.id.limit_info_ui;
      FrameLayout limitInfoUi = ViewBindings.findChildViewById(rootView, id);
      if (limitInfoUi == null) {
        break missingId;
      }

      id = R.id.ll_limit_car_info;
      LinearLayout llLimitCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLimitCarInfo == null) {
        break missingId;
      }

      // Cast without a lookup, after the first four ids have been found; a root that is not a
      // LinearLayout fails here with ClassCastException, not the missing-view exception.
      LinearLayout llLimitDetailInfo = (LinearLayout) rootView;

      id = R.id.ll_limit_info_time;
      LinearLayout llLimitInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitInfoTime == null) {
        break missingId;
      }

      id = R.id.ll_limit_info_title;
      LinearLayout llLimitInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLimitInfoTitle == null) {
        break missingId;
      }

      id = R.id.ll_limit_infos;
      LinearLayout llLimitInfos = ViewBindings.findChildViewById(rootView, id);
      if (llLimitInfos == null) {
        break missingId;
      }

      id = R.id.risk_level_layout;
      LinearLayout riskLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelLayout == null) {
        break missingId;
      }

      id = R.id.tv_limit_car_info;
      TextView tvLimitCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_limit_info_risk_suggestion;
      TextView tvLimitInfoRiskSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfoRiskSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_limit_info_time;
      TextView tvLimitInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_limit_info_time_status;
      TextView tvLimitInfoTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfoTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_limit_info_tips;
      TextView tvLimitInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfoTips == null) {
        break missingId;
      }

      id = R.id.tv_limit_info_title;
      TextView tvLimitInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_people_count;
      TextView tvLimitPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPeopleCount == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and llLimitDetailInfo end up as the same
      // object.
      return new LimitDetailInfoLayoutBinding((LinearLayout) rootView, ivLimitInfoIcon,
          layoutLimitTop, limitInfoUi, llLimitCarInfo, llLimitDetailInfo, llLimitInfoTime,
          llLimitInfoTitle, llLimitInfos, riskLevelLayout, tvLimitCarInfo,
          tvLimitInfoRiskSuggestion, tvLimitInfoTime, tvLimitInfoTimeStatus, tvLimitInfoTips,
          tvLimitInfoTitle, tvLimitPeopleCount);
    }
    // Example: if only tv_limit_info_tips is absent, the twelve earlier lookups succeed, id is
    // left at that entry's value, and getResourceName turns it into the full name quoted in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
