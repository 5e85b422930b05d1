/*
 * Holds typed references to the user-center screen's views, plus a nested holder for its top
 * section. inflate builds the view tree from the layout and passes its root to bind. bind looks up
 * each child by id in a fixed order, binds the top section through
 * UserCenterTopLayoutBinding.bind, and only then constructs the holder. If any lookup fails, bind
 * throws a NullPointerException naming the id instead of returning a partially filled holder.
 */
package com.zalvonix.user.databinding;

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

import com.zalvonix.user.R;

public final class UserCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flUserCenterTopBg;

  @NonNull
  public final ImageView ivBaseCommonBack;

  @NonNull
  public final ImageView ivUserInfoGoToVip;

  @NonNull
  public final LinearLayout llUserInfoTruckInfo;

  @NonNull
  public final TextView tvUserInfoAboutUs;

  @NonNull
  public final TextView tvUserInfoAccountManagement;

  @NonNull
  public final TextView tvUserInfoContactCustomerService;

  @NonNull
  public final TextView tvUserInfoMineOrder;

  @NonNull
  public final TextView tvUserInfoOperationGuide;

  @NonNull
  public final TextView tvUserInfoTruckInfo;

  @NonNull
  public final TextView tvUserInfoTruckInfoStatus;

  /**
   * Nested holder for the included top section; its root is the view found by id
   * user_center_top_layout itself, not a child of it.
   */
  @NonNull
  public final UserCenterTopLayoutBinding userCenterTopLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded, which is why
   * each argument is non-null.
   */
  private UserCenterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flUserCenterTopBg, @NonNull ImageView ivBaseCommonBack,
      @NonNull ImageView ivUserInfoGoToVip, @NonNull LinearLayout llUserInfoTruckInfo,
      @NonNull TextView tvUserInfoAboutUs, @NonNull TextView tvUserInfoAccountManagement,
      @NonNull TextView tvUserInfoContactCustomerService, @NonNull TextView tvUserInfoMineOrder,
      @NonNull TextView tvUserInfoOperationGuide, @NonNull TextView tvUserInfoTruckInfo,
      @NonNull TextView tvUserInfoTruckInfoStatus,
      @NonNull UserCenterTopLayoutBinding userCenterTopLayout) {
    this.rootView = rootView;
    this.flUserCenterTopBg = flUserCenterTopBg;
    this.ivBaseCommonBack = ivBaseCommonBack;
    this.ivUserInfoGoToVip = ivUserInfoGoToVip;
    this.llUserInfoTruckInfo = llUserInfoTruckInfo;
    this.tvUserInfoAboutUs = tvUserInfoAboutUs;
    this.tvUserInfoAccountManagement = tvUserInfoAccountManagement;
    this.tvUserInfoContactCustomerService = tvUserInfoContactCustomerService;
    this.tvUserInfoMineOrder = tvUserInfoMineOrder;
    this.tvUserInfoOperationGuide = tvUserInfoOperationGuide;
    this.tvUserInfoTruckInfo = tvUserInfoTruckInfo;
    this.tvUserInfoTruckInfoStatus = tvUserInfoTruckInfoStatus;
    this.userCenterTopLayout = userCenterTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets matching layout
   * parameters; attachment stays false so the returned view is the layout root, and addView
   * attaches it afterward when attachToParent is true.
   */
  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed;
    // lookups run top to bottom, so if several views are absent the first one in this order is the
    // one reported.
    missingId: {
      id = R.id.fl_user_center_top_bg;
      // findChildViewById searches only below rootView, so the root's own id would not match here.
      FrameLayout flUserCenterTopBg = ViewBindings.findChildViewById(rootView, id);
      if (flUserCenterTopBg == null) {
        break missingId;
      }

      id = R.id.iv_base_common_back;
      ImageView ivBaseCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_user_info_go_to_vip;
      ImageView ivUserInfoGoToVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoGoToVip == null) {
        break missingId;
      }

      id = R.id.ll_user_info_truck_info;
      LinearLayout llUserInfoTruckInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoTruckInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info_about_us;
      TextView tvUserInfoAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_user_info_account_management;
      TextView tvUserInfoAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoAccountManagement == null) {
        break missingId;
      }

      id = R.id.tv_user_info_contact_customer_service;
      TextView tvUserInfoContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_user_info_mine_order;
      TextView tvUserInfoMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoMineOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_info_operation_guide;
      TextView tvUserInfoOperationGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoOperationGuide == null) {
        break missingId;
      }

      id = R.id.tv_user_info_truck_info;
      TextView tvUserInfoTruckInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTruckInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info_truck_info_status;
      TextView tvUserInfoTruckInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTruckInfoStatus == null) {
        break missingId;
      }

      // The top section is found as a plain View and handed to its own binding class, which checks
      // its own children and may throw its own missing-view error.
      id = R.id.user_center_top_layout;
      View userCenterTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCenterTopLayout == null) {
        break missingId;
      }
      UserCenterTopLayoutBinding binding_userCenterTopLayout = UserCenterTopLayoutBinding.bind(userCenterTopLayout);

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; it
      // runs only after all lookups have passed.
      return new UserCenterFragmentBinding((RelativeLayout) rootView, flUserCenterTopBg,
          ivBaseCommonBack, ivUserInfoGoToVip, llUserInfoTruckInfo, tvUserInfoAboutUs,
          tvUserInfoAccountManagement, tvUserInfoContactCustomerService, tvUserInfoMineOrder,
          tvUserInfoOperationGuide, tvUserInfoTruckInfo, tvUserInfoTruckInfoStatus,
          binding_userCenterTopLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so an absent about-us view is reported with a name ending in id/tv_user_info_about_us rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
