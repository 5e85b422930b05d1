/*
 * Binds the two views of the truck_type_dialog_fragment layout, a RecyclerView and a title
 * TextView, to final fields. inflate creates the tree and attaches it when asked. bind then looks
 * up both ids and either returns a complete instance or throws, naming the id that is missing.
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

public final class TruckTypeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is required: without it, bind throws before it looks for the title.
   */
  @NonNull
  public final RecyclerView rvBaseCommonSelect;

  @NonNull
  public final TextView tvUpdateCarInfoTypeTitle;

  private TruckTypeDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBaseCommonSelect, @NonNull TextView tvUpdateCarInfoTypeTitle) {
    this.rootView = rootView;
    this.rvBaseCommonSelect = rvBaseCommonSelect;
    this.tvUpdateCarInfoTypeTitle = tvUpdateCarInfoTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so root is this layout's own view and not
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.truck_type_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckTypeDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in order, so if both views are missing, only rv_base_common_select is reported.
    missingId: {
      id = R.id.rv_base_common_select;
      RecyclerView rvBaseCommonSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseCommonSelect == null) {
        break missingId;
      }

      id = R.id.tv_update_car_info_type_title;
      TextView tvUpdateCarInfoTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCarInfoTypeTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. The cast fails otherwise, even when both children
      // exist.
      return new TruckTypeDialogFragmentBinding((LinearLayout) rootView, rvBaseCommonSelect,
          tvUpdateCarInfoTypeTitle);
    }
    // Reached only through a break, with id naming the lookup that failed. The thrown message
    // combines that resource's full name with the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
