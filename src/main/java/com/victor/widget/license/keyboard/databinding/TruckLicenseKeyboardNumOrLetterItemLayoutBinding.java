/*
 * Binds the item layout, a FrameLayout root with one TextView, either by inflating it or by
 * wrapping an existing view.
 */
package com.victor.widget.license.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.victor.widget.license.keyboard.R;

public final class TruckLicenseKeyboardNumOrLetterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTruckLicenseKeyboardNumOrLetter;

  private TruckLicenseKeyboardNumOrLetterItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTruckLicenseKeyboardNumOrLetter) {
    this.rootView = rootView;
    this.tvTruckLicenseKeyboardNumOrLetter = tvTruckLicenseKeyboardNumOrLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckLicenseKeyboardNumOrLetterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckLicenseKeyboardNumOrLetterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; when attaching,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.truck_license_keyboard_num_or_letter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckLicenseKeyboardNumOrLetterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it names the view that was missing.
      id = R.id.tv_truck_license_keyboard_num_or_letter;
      TextView tvTruckLicenseKeyboardNumOrLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckLicenseKeyboardNumOrLetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new TruckLicenseKeyboardNumOrLetterItemLayoutBinding((FrameLayout) rootView,
          tvTruckLicenseKeyboardNumOrLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here with its resource name instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
