/*
 * Binds a layout with a LinearLayout root, one ImageView and two RecyclerViews, either by
 * inflating it or by wrapping an existing view. bind looks up each child in turn. It either
 * returns a binding holding all three or throws, naming the first one absent.
 */
package com.victor.widget.license.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.victor.widget.license.keyboard.R;

public final class TruckLicenseKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTruckLicenseKeyBoardClose;

  @NonNull
  public final RecyclerView rvTruckLicenseKeyBoardLetter;

  @NonNull
  public final RecyclerView rvTruckLicenseKeyBoardNum;

  private TruckLicenseKeyboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTruckLicenseKeyBoardClose,
      @NonNull RecyclerView rvTruckLicenseKeyBoardLetter,
      @NonNull RecyclerView rvTruckLicenseKeyBoardNum) {
    this.rootView = rootView;
    this.ivTruckLicenseKeyBoardClose = ivTruckLicenseKeyBoardClose;
    this.rvTruckLicenseKeyBoardLetter = rvTruckLicenseKeyBoardLetter;
    this.rvTruckLicenseKeyBoardNum = rvTruckLicenseKeyBoardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckLicenseKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckLicenseKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; when attaching,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.truck_license_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckLicenseKeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first missing view breaks out with id still holding its
      // resource ID.
      id = R.id.iv_truck_license_key_board_close;
      ImageView ivTruckLicenseKeyBoardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTruckLicenseKeyBoardClose == null) {
        break missingId;
      }

      id = R.id.rv_truck_license_key_board_letter;
      RecyclerView rvTruckLicenseKeyBoardLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvTruckLicenseKeyBoardLetter == null) {
        break missingId;
      }

      id = R.id.rv_truck_license_key_board_num;
      RecyclerView rvTruckLicenseKeyBoardNum = ViewBindings.findChildViewById(rootView, id);
      if (rvTruckLicenseKeyBoardNum == null) {
        break missingId;
      }

      // Wraps the root as a LinearLayout, which throws ClassCastException for any other root type.
      return new TruckLicenseKeyboardLayoutBinding((LinearLayout) rootView,
          ivTruckLicenseKeyBoardClose, rvTruckLicenseKeyBoardLetter, rvTruckLicenseKeyBoardNum);
    }
    // getResourceName turns the missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
