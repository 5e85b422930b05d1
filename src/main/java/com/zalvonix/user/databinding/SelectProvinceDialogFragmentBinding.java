/*
 * Turns the select_province_dialog_fragment layout into an object holding its list view and its
 * cancel text view in final fields. Both inflate overloads pass the inflated root to bind. bind
 * finds each view by id and throws, naming the id, if either is absent.
 */
package com.zalvonix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.user.R;

public final class SelectProvinceDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectProvince;

  @NonNull
  public final TextView tvSelectProvinceCancel;

  private SelectProvinceDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectProvince, @NonNull TextView tvSelectProvinceCancel) {
    this.rootView = rootView;
    this.rvSelectProvince = rvSelectProvince;
    this.tvSelectProvinceCancel = tvSelectProvinceCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProvinceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added with addView
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static SelectProvinceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_province_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProvinceDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it at the failing lookup; if only
    // tv_select_province_cancel is missing, the list lookup succeeds and that id is reported.
    missingId: {
      id = R.id.rv_select_province;
      RecyclerView rvSelectProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProvince == null) {
        break missingId;
      }

      id = R.id.tv_select_province_cancel;
      TextView tvSelectProvinceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProvinceCancel == null) {
        break missingId;
      }

      return new SelectProvinceDialogFragmentBinding((LinearLayout) rootView, rvSelectProvince,
          tvSelectProvinceCancel);
    }
    // getResourceName converts the int id into its readable package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
