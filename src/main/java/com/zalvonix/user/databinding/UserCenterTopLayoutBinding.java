/*
 * Binds the top section of the user-center screen: bind looks up the logo image and three text
 * views under the root, reuses the root itself as llUserInfoTop, and builds the holder only when
 * every lookup succeeds. UserCenterFragmentBinding.bind calls it on the included view, so a
 * failure here surfaces while binding that screen.
 */
package com.zalvonix.user.databinding;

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

import com.zalvonix.user.R;

public final class UserCenterTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserCenterLogo;

  /**
   * Same object as rootView, exposed under this name as well.
   */
  @NonNull
  public final RelativeLayout llUserInfoTop;

  @NonNull
  public final TextView tvUserInfoDescription;

  @NonNull
  public final TextView tvUserInfoNick;

  @NonNull
  public final TextView tvUserInfoVip;

  private UserCenterTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserCenterLogo, @NonNull RelativeLayout llUserInfoTop,
      @NonNull TextView tvUserInfoDescription, @NonNull TextView tvUserInfoNick,
      @NonNull TextView tvUserInfoVip) {
    this.rootView = rootView;
    this.ivUserCenterLogo = ivUserCenterLogo;
    this.llUserInfoTop = llUserInfoTop;
    this.tvUserInfoDescription = tvUserInfoDescription;
    this.tvUserInfoNick = tvUserInfoNick;
    this.tvUserInfoVip = tvUserInfoVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater so the return value is always the
   * inflated root.
   */
  @NonNull
  public static UserCenterTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_center_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterTopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is set before its lookup so a break reports the view that was not found; when
    // several are absent, the first in this order is reported.
    missingId: {
      id = R.id.iv_user_center_logo;
      ImageView ivUserCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCenterLogo == null) {
        break missingId;
      }

      // No lookup for this one: the root is not its own child, so findChildViewById could not
      // return it and the cast is used instead; a root of another type throws ClassCastException
      // here, before the remaining lookups.
      RelativeLayout llUserInfoTop = (RelativeLayout) rootView;

      id = R.id.tv_user_info_description;
      TextView tvUserInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_user_info_nick;
      TextView tvUserInfoNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoNick == null) {
        break missingId;
      }

      id = R.id.tv_user_info_vip;
      TextView tvUserInfoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoVip == null) {
        break missingId;
      }

      return new UserCenterTopLayoutBinding((RelativeLayout) rootView, ivUserCenterLogo,
          llUserInfoTop, tvUserInfoDescription, tvUserInfoNick, tvUserInfoVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
