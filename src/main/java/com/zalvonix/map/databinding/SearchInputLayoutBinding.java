/*
 * Binds a RelativeLayout root that holds an AutoCompleteTextView, two image views and a text view.
 * inflate creates the tree and optionally attaches it, then calls bind. bind resolves the four
 * children by id in order and stops at the first one missing, throwing with that id's resource
 * name. Other bindings can also call bind directly on an already inflated root.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class SearchInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AutoCompleteTextView, so the view found under et_search_input must be of that type or
   * a subclass.
   */
  @NonNull
  public final AutoCompleteTextView etSearchInput;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchContentClear;

  @NonNull
  public final TextView tvSearch;

  private SearchInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView etSearchInput, @NonNull ImageView ivSearchBack,
      @NonNull ImageView ivSearchContentClear, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchContentClear = ivSearchContentClear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; bind could not use the parent
    // that a true value would return.
    View root = inflater.inflate(R.layout.search_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById is generic, and the cast to AutoCompleteTextView happens at this
      // assignment. A view of another type under this id throws ClassCastException rather than the
      // missing-view exception.
      id = R.id.et_search_input;
      AutoCompleteTextView etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      // Each reassignment of id keeps the error message pointed at the current lookup; a missing
      // back image reports iv_search_back.
      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_content_clear;
      ImageView ivSearchContentClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContentClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; other root types throw
      // ClassCastException here.
      return new SearchInputLayoutBinding((RelativeLayout) rootView, etSearchInput, ivSearchBack,
          ivSearchContentClear, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
