/*
 * Binds a RelativeLayout screen containing a LinearLayout, three RecyclerViews and two included
 * layouts. The included layouts are wrapped in their own bindings rather than kept as plain views.
 * bind looks up each child by id in a fixed order. For the two included roots it delegates to
 * SearchContentEmptyLayoutBinding.bind and SearchInputLayoutBinding.bind, so it returns only when
 * the outer views and the nested ones are all present. Both inflate overloads end in bind and
 * share its checks.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class SearchContentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearchContentCity;

  @NonNull
  public final RecyclerView rvSearchContentCityResult;

  @NonNull
  public final RecyclerView rvSearchContentResult;

  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * Built from the included root by SearchContentEmptyLayoutBinding.bind; that holder's own
   * fields, not this class, give access to the image and text views inside.
   */
  @NonNull
  public final SearchContentEmptyLayoutBinding searchContentEmptyLayout;

  /**
   * Built by SearchInputLayoutBinding.bind from the included root, so the input field and its
   * buttons are reached through this nested holder.
   */
  @NonNull
  public final SearchInputLayoutBinding searchInputLayout;

  private SearchContentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearchContentCity,
      @NonNull RecyclerView rvSearchContentCityResult, @NonNull RecyclerView rvSearchContentResult,
      @NonNull RecyclerView rvSearchHistory,
      @NonNull SearchContentEmptyLayoutBinding searchContentEmptyLayout,
      @NonNull SearchInputLayoutBinding searchInputLayout) {
    this.rootView = rootView;
    this.llSearchContentCity = llSearchContentCity;
    this.rvSearchContentCityResult = rvSearchContentCityResult;
    this.rvSearchContentResult = rvSearchContentResult;
    this.rvSearchHistory = rvSearchHistory;
    this.searchContentEmptyLayout = searchContentEmptyLayout;
    this.searchInputLayout = searchInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects; with
    // true it would return the parent.
    View root = inflater.inflate(R.layout.search_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress. If, say, the three RecyclerViews are found but the empty
      // layout's root is not, the exception names search_content_empty_layout.
      id = R.id.ll_search_content_city;
      LinearLayout llSearchContentCity = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContentCity == null) {
        break missingId;
      }

      id = R.id.rv_search_content_city_result;
      RecyclerView rvSearchContentCityResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchContentCityResult == null) {
        break missingId;
      }

      id = R.id.rv_search_content_result;
      RecyclerView rvSearchContentResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchContentResult == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.search_content_empty_layout;
      // Fetched as a plain View because only the included root is needed here; its type and
      // children are checked by the nested bind.
      View searchContentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentEmptyLayout == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and checks its own three children. A
      // failure there throws from that method with its own id and leaves this method without
      // reaching the code after the block.
      SearchContentEmptyLayoutBinding binding_searchContentEmptyLayout = SearchContentEmptyLayoutBinding.bind(searchContentEmptyLayout);

      id = R.id.search_input_layout;
      View searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }
      // The nested bind requires this root to be a RelativeLayout with four specific children, and
      // throws otherwise.
      SearchInputLayoutBinding binding_searchInputLayout = SearchInputLayoutBinding.bind(searchInputLayout);

      // The cast throws ClassCastException if the outer root is not a RelativeLayout.
      return new SearchContentFragmentBinding((RelativeLayout) rootView, llSearchContentCity,
          rvSearchContentCityResult, rvSearchContentResult, rvSearchHistory,
          binding_searchContentEmptyLayout, binding_searchInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
