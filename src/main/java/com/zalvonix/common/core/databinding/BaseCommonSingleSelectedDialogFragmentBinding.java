/*
 * Binds the single-selection dialog layout to typed fields: a LinearLayout root with a
 * RecyclerView for the choices and a title text. inflate builds the tree from
 * R.layout.base_common_single_selected_dialog_fragment and passes the root to bind. bind finds
 * both children by id and returns the binding, or throws naming the first absent id.
 */
package com.zalvonix.common.core.databinding;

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

import com.zalvonix.common.core.R;

public final class BaseCommonSingleSelectedDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommonSingleSelected;

  @NonNull
  public final TextView tvCommonSingleSelectedTitle;

  private BaseCommonSingleSelectedDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCommonSingleSelected,
      @NonNull TextView tvCommonSingleSelectedTitle) {
    this.rootView = rootView;
    this.rvCommonSingleSelected = rvCommonSingleSelected;
    this.tvCommonSingleSelectedTitle = tvCommonSingleSelectedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonSingleSelectedDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonSingleSelectedDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_common_single_selected_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonSingleSelectedDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The RecyclerView is checked first; if it is missing, the title lookup is skipped and the
    // message names the RecyclerView's id.
    missingId: {
      id = R.id.rv_common_single_selected;
      // A view under this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of producing the missing-view message.
      RecyclerView rvCommonSingleSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonSingleSelected == null) {
        break missingId;
      }

      id = R.id.tv_common_single_selected_title;
      TextView tvCommonSingleSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSingleSelectedTitle == null) {
        break missingId;
      }

      // The cast of rootView means a root of any other class than LinearLayout fails here.
      return new BaseCommonSingleSelectedDialogFragmentBinding((LinearLayout) rootView,
          rvCommonSingleSelected, tvCommonSingleSelectedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
