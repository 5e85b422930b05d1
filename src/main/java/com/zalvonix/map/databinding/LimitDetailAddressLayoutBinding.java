/*
 * Inflates limit_detail_address_layout and holds typed references to its LinearLayout root and two
 * TextViews. Both inflate overloads funnel into bind, which can also be called on an existing view
 * tree. bind returns a binding only when every view is found; otherwise it throws.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class LimitDetailAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llLimitDetailAddress;

  @NonNull
  public final TextView tvLimitDetailAddressTitle;

  @NonNull
  public final TextView tvLimitDetailDistanceAndAddress;

  private LimitDetailAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLimitDetailAddress, @NonNull TextView tvLimitDetailAddressTitle,
      @NonNull TextView tvLimitDetailDistanceAndAddress) {
    this.rootView = rootView;
    this.llLimitDetailAddress = llLimitDetailAddress;
    this.tvLimitDetailAddressTitle = tvLimitDetailAddressTitle;
    this.tvLimitDetailDistanceAndAddress = tvLimitDetailDistanceAndAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitDetailAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitDetailAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself; parent is
    // passed only so the inflater can build the root's layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.limit_detail_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitDetailAddressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout llLimitDetailAddress = (LinearLayout) rootView;

      id = R.id.tv_limit_detail_address_title;
      TextView tvLimitDetailAddressTitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvLimitDetailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_detail_distance_and_address;
      TextView tvLimitDetailDistanceAndAddress = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvLimitDetailDistanceAndAddress == null) {
        break missingId;
      }

      return new LimitDetailAddressLayoutBinding((LinearLayout) rootView, llLimitDetailAddress,
          tvLimitDetailAddressTitle, tvLimitDetailDistanceAndAddress);
    }
    // Reached only by a break, with id still set to the failed lookup: if
    // tv_limit_detail_distance_and_address is absent, the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
