/*
 * Binds the map_fragment layout, a FrameLayout root with one required FrameLayout child under
 * map_view_layout. With a single lookup, bind needs no labeled block: if the child is absent, it
 * throws a NullPointerException with that resource name at once.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapViewLayout;

  private MapFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mapViewLayout) {
    this.rootView = rootView;
    this.mapViewLayout = mapViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so bind gets the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.map_view_layout;
    FrameLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
    if (mapViewLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; any other root type throws ClassCastException here.
    return new MapFragmentBinding((FrameLayout) rootView, mapViewLayout);
  }
}
