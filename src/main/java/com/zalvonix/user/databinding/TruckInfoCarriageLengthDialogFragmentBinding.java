/*
 * Turns the truck_info_carriage_length_dialog_fragment layout into an object holding a nested
 * cancel-and-confirm binding and one FrameLayout. Both inflate overloads pass the inflated root to
 * bind. bind finds the nested layout first and wraps it with that layout's own bind. Then it finds
 * the frame. If either id is absent, it throws naming that id.
 */
package com.zalvonix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.databinding.BaseCommonCancelAndConfirmLayoutBinding;
import com.zalvonix.user.R;

public final class TruckInfoCarriageLengthDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so this layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the nested binding object, so the included layout's views are reached through this
   * field's members.
   */
  @NonNull
  public final BaseCommonCancelAndConfirmLayoutBinding baseCommonCancelAndConfirmLayout;

  @NonNull
  public final FrameLayout flWheels;

  private TruckInfoCarriageLengthDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCommonCancelAndConfirmLayoutBinding baseCommonCancelAndConfirmLayout,
      @NonNull FrameLayout flWheels) {
    this.rootView = rootView;
    this.baseCommonCancelAndConfirmLayout = baseCommonCancelAndConfirmLayout;
    this.flWheels = flWheels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckInfoCarriageLengthDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, so
   * parent must be non-null in that case or addView throws.
   */
  @NonNull
  public static TruckInfoCarriageLengthDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.truck_info_carriage_length_dialog_fragment, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckInfoCarriageLengthDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id at whichever lookup failed; if fl_wheels is
    // missing, the nested binding has already been built and id names fl_wheels.
    missingId: {
      id = R.id.base_common_cancel_and_confirm_layout;
      View baseCommonCancelAndConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonCancelAndConfirmLayout == null) {
        break missingId;
      }
      // Only the binding built from the found view is kept; the raw view is not stored.
      BaseCommonCancelAndConfirmLayoutBinding baseCommonCancelAndConfirmLayoutBinding = BaseCommonCancelAndConfirmLayoutBinding.bind(baseCommonCancelAndConfirmLayout);

      id = R.id.fl_wheels;
      FrameLayout flWheels = ViewBindings.findChildViewById(rootView, id);
      if (flWheels == null) {
        break missingId;
      }

      return new TruckInfoCarriageLengthDialogFragmentBinding((LinearLayout) rootView,
          baseCommonCancelAndConfirmLayoutBinding, flWheels);
    }
    // The id is resolved to its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
