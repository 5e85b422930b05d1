/*
 * Wraps the main_bottom_layout view tree in a typed holder with its LinearLayout root and two tab
 * TextViews. Either inflate overload finishes in bind, which resolves the tabs by ID in order and
 * throws at the first that is missing.
 */
package com.zalvonix.limit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.limit.R;

/**
 * 底部View
 * @noinspection unused
 */
public final class MainBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 底部 限行 Tab
   */
  @NonNull
  public final TextView tvMainLimitTab;

  /**
   * 底部 用户信息 Tab
   */
  @NonNull
  public final TextView tvMainUserInfoTab;

  private MainBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMainLimitTab,
      @NonNull TextView tvMainUserInfoTab) {
    this.rootView = rootView;
    this.tvMainLimitTab = tvMainLimitTab;
    this.tvMainUserInfoTab = tvMainUserInfoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is manual, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.main_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, e.g. only the
    // user info tab missing names tv_main_user_info_tab.
    missingId: {
      id = R.id.tv_main_limit_tab;
      TextView tvMainLimitTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLimitTab == null) {
        break missingId;
      }

      id = R.id.tv_main_user_info_tab;
      TextView tvMainUserInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUserInfoTab == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast with ClassCastException.
      return new MainBottomLayoutBinding((LinearLayout) rootView, tvMainLimitTab,
          tvMainUserInfoTab);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
