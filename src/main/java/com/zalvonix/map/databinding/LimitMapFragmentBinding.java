/*
 * Binds the views of the limit_map_fragment layout, whose root is a RelativeLayout, to typed
 * public fields so callers reach them without their own id lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by id in a fixed
 * order and, once all are found, passes them to the private constructor. The view under
 * limit_detail_layout is wrapped in its own LimitDetailLayoutBinding instead of being stored as a
 * plain view. If any lookup finds nothing, bind throws a NullPointerException naming the first
 * missing id, so a binding either holds every view or is never created.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.widget.RatioImageView;
import com.zalvonix.common.core.widget.RatioRelativeLayout;
import com.zalvonix.map.R;

/**
 * Instances are immutable holders: each field is assigned once in the constructor, and nothing
 * here keeps listeners or other state.
 */
public final class LimitMapFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type before building
   * the object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbLimitMapTraffic;

  @NonNull
  public final RatioRelativeLayout fl;

  @NonNull
  public final FrameLayout flLimitBottomBar;

  @NonNull
  public final FrameLayout flLimitMapBannerLayout;

  @NonNull
  public final FrameLayout goCenterLocation;

  @NonNull
  public final ImageView ivLimitFunctionGuide;

  @NonNull
  public final ImageView ivLimitLoginGuideAvatar;

  @NonNull
  public final RatioImageView ivLimitMapBannerLayout;

  @NonNull
  public final ImageView ivLimitMapUserCenter;

  /**
   * Holds a binding for a nested layout rather than a View, so its own child views are reached
   * through this object instead of through fields here.
   */
  @NonNull
  public final LimitDetailLayoutBinding limitDetailLayout;

  @NonNull
  public final ProgressBar locationLoading;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final RadioButton rbLimitMapFilterAll;

  @NonNull
  public final RadioButton rbLimitMapFilterCamera;

  @NonNull
  public final RadioButton rbLimitMapFilterLimit;

  @NonNull
  public final RadioGroup rgLimitMapFilter;

  @NonNull
  public final RatioImageView rivLimitSearchAdBar;

  @NonNull
  public final RelativeLayout rlInfoAndHelp;

  @NonNull
  public final RelativeLayout rlLimitFunctionGuide;

  @NonNull
  public final RatioRelativeLayout rlLimitMapLoginBanner;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RecyclerView rvLimitShortcuts;

  @NonNull
  public final TextView tvLimitCustomerService;

  @NonNull
  public final TextView tvLimitFunctionAction;

  @NonNull
  public final TextView tvLimitFunctionTips;

  @NonNull
  public final TextView tvLimitMapHelp;

  @NonNull
  public final TextView tvLimitMapUserCenter;

  @NonNull
  public final TextView tvLimitSearch;

  @NonNull
  public final TextView tvLimitTruckInfo;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor only stores references.
   */
  private LimitMapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbLimitMapTraffic, @NonNull RatioRelativeLayout fl,
      @NonNull FrameLayout flLimitBottomBar, @NonNull FrameLayout flLimitMapBannerLayout,
      @NonNull FrameLayout goCenterLocation, @NonNull ImageView ivLimitFunctionGuide,
      @NonNull ImageView ivLimitLoginGuideAvatar, @NonNull RatioImageView ivLimitMapBannerLayout,
      @NonNull ImageView ivLimitMapUserCenter, @NonNull LimitDetailLayoutBinding limitDetailLayout,
      @NonNull ProgressBar locationLoading, @NonNull FrameLayout mapLayout,
      @NonNull RadioButton rbLimitMapFilterAll, @NonNull RadioButton rbLimitMapFilterCamera,
      @NonNull RadioButton rbLimitMapFilterLimit, @NonNull RadioGroup rgLimitMapFilter,
      @NonNull RatioImageView rivLimitSearchAdBar, @NonNull RelativeLayout rlInfoAndHelp,
      @NonNull RelativeLayout rlLimitFunctionGuide,
      @NonNull RatioRelativeLayout rlLimitMapLoginBanner, @NonNull RelativeLayout rlSearchBar,
      @NonNull RecyclerView rvLimitShortcuts, @NonNull TextView tvLimitCustomerService,
      @NonNull TextView tvLimitFunctionAction, @NonNull TextView tvLimitFunctionTips,
      @NonNull TextView tvLimitMapHelp, @NonNull TextView tvLimitMapUserCenter,
      @NonNull TextView tvLimitSearch, @NonNull TextView tvLimitTruckInfo) {
    this.rootView = rootView;
    this.cbLimitMapTraffic = cbLimitMapTraffic;
    this.fl = fl;
    this.flLimitBottomBar = flLimitBottomBar;
    this.flLimitMapBannerLayout = flLimitMapBannerLayout;
    this.goCenterLocation = goCenterLocation;
    this.ivLimitFunctionGuide = ivLimitFunctionGuide;
    this.ivLimitLoginGuideAvatar = ivLimitLoginGuideAvatar;
    this.ivLimitMapBannerLayout = ivLimitMapBannerLayout;
    this.ivLimitMapUserCenter = ivLimitMapUserCenter;
    this.limitDetailLayout = limitDetailLayout;
    this.locationLoading = locationLoading;
    this.mapLayout = mapLayout;
    this.rbLimitMapFilterAll = rbLimitMapFilterAll;
    this.rbLimitMapFilterCamera = rbLimitMapFilterCamera;
    this.rbLimitMapFilterLimit = rbLimitMapFilterLimit;
    this.rgLimitMapFilter = rgLimitMapFilter;
    this.rivLimitSearchAdBar = rivLimitSearchAdBar;
    this.rlInfoAndHelp = rlInfoAndHelp;
    this.rlLimitFunctionGuide = rlLimitFunctionGuide;
    this.rlLimitMapLoginBanner = rlLimitMapLoginBanner;
    this.rlSearchBar = rlSearchBar;
    this.rvLimitShortcuts = rvLimitShortcuts;
    this.tvLimitCustomerService = tvLimitCustomerService;
    this.tvLimitFunctionAction = tvLimitFunctionAction;
    this.tvLimitFunctionTips = tvLimitFunctionTips;
    this.tvLimitMapHelp = tvLimitMapHelp;
    this.tvLimitMapUserCenter = tvLimitMapUserCenter;
    this.tvLimitSearch = tvLimitSearch;
    this.tvLimitTruckInfo = tvLimitTruckInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and the root is
    // added by hand below, so bind receives the layout's own root and not the parent that
    // inflate(..., true) would return.
    View root = inflater.inflate(R.layout.limit_map_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; rootView must be a RelativeLayout, or the cast at the
   * end throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static LimitMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; for
    // example, if cb_limit_map_traffic is found but fl is not, the block exits with id equal to
    // R.id.fl.
    missingId: {
      id = R.id.cb_limit_map_traffic;
      CheckBox cbLimitMapTraffic = ViewBindings.findChildViewById(rootView, id);
      if (cbLimitMapTraffic == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, so when several views are missing, the
      // one earliest in that order is the one reported.
      id = R.id.fl;
      RatioRelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_limit_bottom_bar;
      FrameLayout flLimitBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (flLimitBottomBar == null) {
        break missingId;
      }

      id = R.id.fl_limit_map_banner_layout;
      FrameLayout flLimitMapBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLimitMapBannerLayout == null) {
        break missingId;
      }

      id = R.id.go_center_location;
      FrameLayout goCenterLocation = ViewBindings.findChildViewById(rootView, id);
      if (goCenterLocation == null) {
        break missingId;
      }

      id = R.id.iv_limit_function_guide;
      ImageView ivLimitFunctionGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitFunctionGuide == null) {
        break missingId;
      }

      id = R.id.iv_limit_login_guide_avatar;
      ImageView ivLimitLoginGuideAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitLoginGuideAvatar == null) {
        break missingId;
      }

      id = R.id.iv_limit_map_banner_layout;
      RatioImageView ivLimitMapBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitMapBannerLayout == null) {
        break missingId;
      }

      id = R.id.iv_limit_map_user_center;
      ImageView ivLimitMapUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitMapUserCenter == null) {
        break missingId;
      }

      id = R.id.limit_detail_layout;
      // Found as a plain View because the nested binding is built from it, and checked for null
      // before LimitDetailLayoutBinding.bind receives it.
      View limitDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitDetailLayout == null) {
        break missingId;
      }
      // Built as soon as its view is found, so an exception thrown by
      // LimitDetailLayoutBinding.bind stops this method before the remaining lookups run.
      LimitDetailLayoutBinding binding_limitDetailLayout = LimitDetailLayoutBinding.bind(limitDetailLayout);

      id = R.id.location_loading;
      ProgressBar locationLoading = ViewBindings.findChildViewById(rootView, id);
      if (locationLoading == null) {
        break missingId;
      }

      id = R.id.map_layout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.rb_limit_map_filter_all;
      RadioButton rbLimitMapFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbLimitMapFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_limit_map_filter_camera;
      RadioButton rbLimitMapFilterCamera = ViewBindings.findChildViewById(rootView, id);
      if (rbLimitMapFilterCamera == null) {
        break missingId;
      }

      id = R.id.rb_limit_map_filter_limit;
      RadioButton rbLimitMapFilterLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbLimitMapFilterLimit == null) {
        break missingId;
      }

      id = R.id.rg_limit_map_filter;
      RadioGroup rgLimitMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgLimitMapFilter == null) {
        break missingId;
      }

      id = R.id.riv_limit_search_ad_bar;
      RatioImageView rivLimitSearchAdBar = ViewBindings.findChildViewById(rootView, id);
      if (rivLimitSearchAdBar == null) {
        break missingId;
      }

      id = R.id.rl_info_and_help;
      RelativeLayout rlInfoAndHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoAndHelp == null) {
        break missingId;
      }

      id = R.id.rl_limit_function_guide;
      RelativeLayout rlLimitFunctionGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlLimitFunctionGuide == null) {
        break missingId;
      }

      id = R.id.rl_limit_map_login_banner;
      RatioRelativeLayout rlLimitMapLoginBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlLimitMapLoginBanner == null) {
        break missingId;
      }

      id = R.id.rl_search_bar;
      RelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.rv_limit_shortcuts;
      RecyclerView rvLimitShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitShortcuts == null) {
        break missingId;
      }

      id = R.id.tv_limit_customer_service;
      TextView tvLimitCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_limit_function_action;
      TextView tvLimitFunctionAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFunctionAction == null) {
        break missingId;
      }

      id = R.id.tv_limit_function_tips;
      TextView tvLimitFunctionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFunctionTips == null) {
        break missingId;
      }

      id = R.id.tv_limit_map_help;
      TextView tvLimitMapHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMapHelp == null) {
        break missingId;
      }

      id = R.id.tv_limit_map_user_center;
      TextView tvLimitMapUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMapUserCenter == null) {
        break missingId;
      }

      id = R.id.tv_limit_search;
      TextView tvLimitSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitSearch == null) {
        break missingId;
      }

      id = R.id.tv_limit_truck_info;
      TextView tvLimitTruckInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTruckInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's, since many parameters share a type and a swap would still compile.
      return new LimitMapFragmentBinding((RelativeLayout) rootView, cbLimitMapTraffic, fl,
          flLimitBottomBar, flLimitMapBannerLayout, goCenterLocation, ivLimitFunctionGuide,
          ivLimitLoginGuideAvatar, ivLimitMapBannerLayout, ivLimitMapUserCenter,
          binding_limitDetailLayout, locationLoading, mapLayout, rbLimitMapFilterAll,
          rbLimitMapFilterCamera, rbLimitMapFilterLimit, rgLimitMapFilter, rivLimitSearchAdBar,
          rlInfoAndHelp, rlLimitFunctionGuide, rlLimitMapLoginBanner, rlSearchBar, rvLimitShortcuts,
          tvLimitCustomerService, tvLimitFunctionAction, tvLimitFunctionTips, tvLimitMapHelp,
          tvLimitMapUserCenter, tvLimitSearch, tvLimitTruckInfo);
    }
    // Runs only after a break, so id holds the failing lookup's id; getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported here, in bind, instead of as a null field found later on use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
