/*
 * Binds the cancel-and-confirm bar layout to typed fields. inflate builds the view tree from
 * R.layout.base_common_cancel_and_confirm_layout and passes its root to bind. bind looks up each
 * required child by id and returns a binding holding them, or throws if one is absent. The root
 * must be a LinearLayout, and it is stored both as the root and as llBaseCommonCancelAndConfirm,
 * so both refer to the same object.
 */
package com.zalvonix.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.R;

public final class BaseCommonCancelAndConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseCommonCenterVerticalLine;

  @NonNull
  public final View baseCommonDivider;

  @NonNull
  public final LinearLayout llBaseCommonCancelAndConfirm;

  @NonNull
  public final TextView tvBaseCommonCancel;

  @NonNull
  public final TextView tvBaseCommonConfirm;

  private BaseCommonCancelAndConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View baseCommonCenterVerticalLine, @NonNull View baseCommonDivider,
      @NonNull LinearLayout llBaseCommonCancelAndConfirm, @NonNull TextView tvBaseCommonCancel,
      @NonNull TextView tvBaseCommonConfirm) {
    this.rootView = rootView;
    this.baseCommonCenterVerticalLine = baseCommonCenterVerticalLine;
    this.baseCommonDivider = baseCommonDivider;
    this.llBaseCommonCancelAndConfirm = llBaseCommonCancelAndConfirm;
    this.tvBaseCommonCancel = tvBaseCommonCancel;
    this.tvBaseCommonConfirm = tvBaseCommonConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonCancelAndConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonCancelAndConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false and attaching happens through addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_common_cancel_and_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonCancelAndConfirmLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in order, and the first null breaks out of the block with id still set to that
    // view's id. For example, if the divider is absent, the exception names
    // R.id.base_common_divider and the two text views are never searched.
    missingId: {
      id = R.id.base_common_center_vertical_line;
      View baseCommonCenterVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonCenterVerticalLine == null) {
        break missingId;
      }

      id = R.id.base_common_divider;
      View baseCommonDivider = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonDivider == null) {
        break missingId;
      }

      // The root is not looked up by id: the cast reuses rootView itself. A root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view message.
      LinearLayout llBaseCommonCancelAndConfirm = (LinearLayout) rootView;

      id = R.id.tv_base_common_cancel;
      TextView tvBaseCommonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonCancel == null) {
        break missingId;
      }

      id = R.id.tv_base_common_confirm;
      TextView tvBaseCommonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonConfirm == null) {
        break missingId;
      }

      return new BaseCommonCancelAndConfirmLayoutBinding((LinearLayout) rootView,
          baseCommonCenterVerticalLine, baseCommonDivider, llBaseCommonCancelAndConfirm,
          tvBaseCommonCancel, tvBaseCommonConfirm);
    }
    // Reached only by a break. getResourceName turns the stored numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
