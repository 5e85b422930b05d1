/*
 * Binds the limit_shortcuts_item_layout layout, whose root is a RelativeLayout holding two
 * ImageViews and a TextView, to final fields. inflate builds the tree and passes its root to bind,
 * which finds each view by id in order. If a view is missing, bind throws a NullPointerException
 * naming the first missing id; only a complete set reaches the private constructor.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class LimitShortcutsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserCenterCarFunctionImg;

  @NonNull
  public final ImageView ivUserCenterCarFunctionMarker;

  @NonNull
  public final TextView tvUserCenterCarFunctionName;

  private LimitShortcutsItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserCenterCarFunctionImg,
      @NonNull ImageView ivUserCenterCarFunctionMarker,
      @NonNull TextView tvUserCenterCarFunctionName) {
    this.rootView = rootView;
    this.ivUserCenterCarFunctionImg = ivUserCenterCarFunctionImg;
    this.ivUserCenterCarFunctionMarker = ivUserCenterCarFunctionMarker;
    this.tvUserCenterCarFunctionName = tvUserCenterCarFunctionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitShortcutsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitShortcutsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand below, so bind receives
    // the item's own root and not the parent.
    View root = inflater.inflate(R.layout.limit_shortcuts_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitShortcutsItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup; for example, if the first image is found but the marker
    // is not, the block exits with id equal to R.id.iv_user_center_car_function_marker.
    missingId: {
      id = R.id.iv_user_center_car_function_img;
      ImageView ivUserCenterCarFunctionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCenterCarFunctionImg == null) {
        break missingId;
      }

      id = R.id.iv_user_center_car_function_marker;
      ImageView ivUserCenterCarFunctionMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCenterCarFunctionMarker == null) {
        break missingId;
      }

      id = R.id.tv_user_center_car_function_name;
      TextView tvUserCenterCarFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCenterCarFunctionName == null) {
        break missingId;
      }

      return new LimitShortcutsItemLayoutBinding((RelativeLayout) rootView, ivUserCenterCarFunctionImg,
          ivUserCenterCarFunctionMarker, tvUserCenterCarFunctionName);
    }
    // Reached only through a break, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
