/*
 * Wraps a layout whose root is a single TextView, so the root and the title field are one object;
 * inflate creates the view and passes it to bind, which casts the root and builds the holder.
 */
package com.zalvonix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvonix.user.R;

public final class TruckTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTruckInfoTypeTitle;

  private TruckTypeItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvTruckInfoTypeTitle) {
    this.rootView = rootView;
    this.tvTruckInfoTypeTitle = tvTruckInfoTypeTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent; attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.truck_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckTypeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a TextView.
    TextView tvTruckInfoTypeTitle = (TextView) rootView;

    return new TruckTypeItemBinding((TextView) rootView, tvTruckInfoTypeTitle);
  }
}
