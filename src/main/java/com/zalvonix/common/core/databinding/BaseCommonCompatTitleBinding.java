/*
 * Binds the compat title bar layout to typed fields: a status bar view, a divider, back and close
 * icons, a back container, and tips and title texts. inflate builds the tree from
 * R.layout.base_common_compat_title and passes its root to bind. bind resolves the seven children
 * by id in a fixed order and returns a binding, or throws naming the first one absent. The root
 * must be a RelativeLayout and is held twice, as the root and as rlBaseCommonCompatTitle.
 */
package com.zalvonix.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.R;

public final class BaseCommonCompatTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View baseCommonStatusBar;

  @NonNull
  public final View baseCommonTitleDivider;

  @NonNull
  public final ImageView ivBaseCommonBack;

  @NonNull
  public final ImageView ivBaseCommonWebClose;

  @NonNull
  public final LinearLayout llBaseCommonBack;

  /**
   * Same object as the one getRoot returns; bind does not search for it by id.
   */
  @NonNull
  public final RelativeLayout rlBaseCommonCompatTitle;

  @NonNull
  public final TextView tvBaseCommonTips;

  @NonNull
  public final TextView tvBaseCommonTitle;

  private BaseCommonCompatTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull View baseCommonStatusBar, @NonNull View baseCommonTitleDivider,
      @NonNull ImageView ivBaseCommonBack, @NonNull ImageView ivBaseCommonWebClose,
      @NonNull LinearLayout llBaseCommonBack, @NonNull RelativeLayout rlBaseCommonCompatTitle,
      @NonNull TextView tvBaseCommonTips, @NonNull TextView tvBaseCommonTitle) {
    this.rootView = rootView;
    this.baseCommonStatusBar = baseCommonStatusBar;
    this.baseCommonTitleDivider = baseCommonTitleDivider;
    this.ivBaseCommonBack = ivBaseCommonBack;
    this.ivBaseCommonWebClose = ivBaseCommonWebClose;
    this.llBaseCommonBack = llBaseCommonBack;
    this.rlBaseCommonCompatTitle = rlBaseCommonCompatTitle;
    this.tvBaseCommonTips = tvBaseCommonTips;
    this.tvBaseCommonTitle = tvBaseCommonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonCompatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no layout params are taken from a parent and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonCompatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.base_common_compat_title, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonCompatTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow field order. If only tv_base_common_title is absent, all six earlier views
    // are found, the break fires at the last check, and the message names that title id.
    missingId: {
      id = R.id.base_common_status_bar;
      View baseCommonStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonStatusBar == null) {
        break missingId;
      }

      id = R.id.base_common_title_divider;
      View baseCommonTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonTitleDivider == null) {
        break missingId;
      }

      id = R.id.iv_base_common_back;
      // The declared type forces a cast of the found view. A view of another class under this id
      // throws ClassCastException instead of reaching the missing-view message.
      ImageView ivBaseCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_base_common_web_close;
      ImageView ivBaseCommonWebClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCommonWebClose == null) {
        break missingId;
      }

      id = R.id.ll_base_common_back;
      LinearLayout llBaseCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (llBaseCommonBack == null) {
        break missingId;
      }

      // Takes the root itself, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlBaseCommonCompatTitle = (RelativeLayout) rootView;

      id = R.id.tv_base_common_tips;
      TextView tvBaseCommonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonTips == null) {
        break missingId;
      }

      id = R.id.tv_base_common_title;
      TextView tvBaseCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonTitle == null) {
        break missingId;
      }

      return new BaseCommonCompatTitleBinding((RelativeLayout) rootView, baseCommonStatusBar,
          baseCommonTitleDivider, ivBaseCommonBack, ivBaseCommonWebClose, llBaseCommonBack,
          rlBaseCommonCompatTitle, tvBaseCommonTips, tvBaseCommonTitle);
    }
    // Reached only by a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
