/*
 * Binds the item layout, a FrameLayout root holding one ImageView, either by inflating it or by
 * wrapping an existing view.
 */
package com.victor.widget.license.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.victor.widget.license.keyboard.R;

public final class TruckLicenseKeyboardBackItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvTruckLicenseKeyboardBack;

  private TruckLicenseKeyboardBackItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tvTruckLicenseKeyboardBack) {
    this.rootView = rootView;
    this.tvTruckLicenseKeyboardBack = tvTruckLicenseKeyboardBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckLicenseKeyboardBackItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckLicenseKeyboardBackItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; when attaching,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.truck_license_keyboard_back_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckLicenseKeyboardBackItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it names the view that was missing.
      id = R.id.tv_truck_license_keyboard_back;
      ImageView tvTruckLicenseKeyboardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckLicenseKeyboardBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new TruckLicenseKeyboardBackItemLayoutBinding((FrameLayout) rootView,
          tvTruckLicenseKeyboardBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here with its resource name instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
