/*
 * Wraps a layout whose FrameLayout root holds a single TextView in an immutable holder of view
 * references. Both inflate overloads create the view tree and end in bind, which finds the text
 * view by id and either returns the holder or throws naming the missing id.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class SearchContentCityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSearchContentCity;

  private SearchContentCityItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSearchContentCity) {
    this.rootView = rootView;
    this.tvSearchContentCity = tvSearchContentCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContentCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContentCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true the inflater would return the parent rather
    // than the layout root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.search_content_city_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContentCityItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, the code after the labeled block reports
      // the id that was actually searched for.
      id = R.id.tv_search_content_city;
      TextView tvSearchContentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContentCity == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new SearchContentCityItemLayoutBinding((FrameLayout) rootView, tvSearchContentCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
