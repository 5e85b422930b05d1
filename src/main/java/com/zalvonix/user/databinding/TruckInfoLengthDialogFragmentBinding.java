/*
 * Binds the views of the truck_info_length_dialog_fragment layout. inflate builds the tree without
 * attaching it, attaches it by hand when asked, and passes the root to bind. bind finds each
 * required id in turn and wraps the included cancel-and-confirm view in its own binding. It then
 * either returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.zalvonix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.databinding.BaseCommonCancelAndConfirmLayoutBinding;
import com.zalvonix.user.R;
import com.wheelpicker.SingleTextWheelPicker;

public final class TruckInfoLengthDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, so the included layout's children are reached through it, and its
   * own bind checks them.
   */
  @NonNull
  public final BaseCommonCancelAndConfirmLayoutBinding baseCommonCancelAndConfirmLayout;

  @NonNull
  public final ImageView ivBaseCommonWheelViewType;

  @NonNull
  public final LinearLayout llWheels;

  @NonNull
  public final TextView tvBaseCommonWheelViewTips;

  /**
   * Held as a plain View, so an element of any widget type under this id passes the lookup.
   */
  @NonNull
  public final View viewDividingLine;

  /**
   * Typed as SingleTextWheelPicker, so an element of another type under this id makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final SingleTextWheelPicker wvStart;

  private TruckInfoLengthDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCommonCancelAndConfirmLayoutBinding baseCommonCancelAndConfirmLayout,
      @NonNull ImageView ivBaseCommonWheelViewType, @NonNull LinearLayout llWheels,
      @NonNull TextView tvBaseCommonWheelViewTips, @NonNull View viewDividingLine,
      @NonNull SingleTextWheelPicker wvStart) {
    this.rootView = rootView;
    this.baseCommonCancelAndConfirmLayout = baseCommonCancelAndConfirmLayout;
    this.ivBaseCommonWheelViewType = ivBaseCommonWheelViewType;
    this.llWheels = llWheels;
    this.tvBaseCommonWheelViewTips = tvBaseCommonWheelViewTips;
    this.viewDividingLine = viewDividingLine;
    this.wvStart = wvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckInfoLengthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent true fails at addView, after inflation has
   * finished.
   */
  @NonNull
  public static TruckInfoLengthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so root is this layout's own view, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.truck_info_length_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckInfoLengthDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base_common_cancel_and_confirm_layout;
      View baseCommonCancelAndConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonCancelAndConfirmLayout == null) {
        break missingId;
      }
      // If a child is missing inside the included layout, this nested bind throws and reports that
      // child's id instead of one from this layout.
      BaseCommonCancelAndConfirmLayoutBinding binding_baseCommonCancelAndConfirmLayout = BaseCommonCancelAndConfirmLayoutBinding.bind(baseCommonCancelAndConfirmLayout);

      id = R.id.iv_base_common_wheel_view_type;
      ImageView ivBaseCommonWheelViewType = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCommonWheelViewType == null) {
        break missingId;
      }

      id = R.id.ll_wheels;
      LinearLayout llWheels = ViewBindings.findChildViewById(rootView, id);
      if (llWheels == null) {
        break missingId;
      }

      id = R.id.tv_base_common_wheel_view_tips;
      TextView tvBaseCommonWheelViewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonWheelViewTips == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      id = R.id.wv_start;
      SingleTextWheelPicker wvStart = ViewBindings.findChildViewById(rootView, id);
      if (wvStart == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout fails only after every child has
      // been found.
      return new TruckInfoLengthDialogFragmentBinding((LinearLayout) rootView,
          binding_baseCommonCancelAndConfirmLayout, ivBaseCommonWheelViewType, llWheels,
          tvBaseCommonWheelViewTips, viewDividingLine, wvStart);
    }
    // id still holds the lookup that failed. For example, if ll_wheels is the first absent view,
    // R.id.ll_wheels is the id named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
