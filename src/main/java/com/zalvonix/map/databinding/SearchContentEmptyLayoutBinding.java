/*
 * Binds a LinearLayout root holding an image and two text views, and exposes the root a second
 * time as noDataRootLayout. inflate builds the tree, optionally attaches it to a parent, and hands
 * the root to bind. bind resolves the three children by id one at a time and stops at the first
 * one it cannot find. It then throws with that id's resource name, so callers get either a fully
 * populated holder or an exception.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class SearchContentEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseCommonNoData;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final LinearLayout noDataRootLayout;

  @NonNull
  public final TextView tvBaseCommonNoDataContent;

  @NonNull
  public final TextView tvBaseCommonNoDataTitle;

  private SearchContentEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaseCommonNoData, @NonNull LinearLayout noDataRootLayout,
      @NonNull TextView tvBaseCommonNoDataContent, @NonNull TextView tvBaseCommonNoDataTitle) {
    this.rootView = rootView;
    this.ivBaseCommonNoData = ivBaseCommonNoData;
    this.noDataRootLayout = noDataRootLayout;
    this.tvBaseCommonNoDataContent = tvBaseCommonNoDataContent;
    this.tvBaseCommonNoDataTitle = tvBaseCommonNoDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; passing true would make the inflater return the
    // parent, so attaching happens separately and bind still receives the layout root.
    View root = inflater.inflate(R.layout.search_content_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContentEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order image, content text, title text, and id always holds the most
      // recent one. For example, if the image is found but the content text is not, the message
      // names tv_base_common_no_data_content.
      id = R.id.iv_base_common_no_data;
      ImageView ivBaseCommonNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCommonNoData == null) {
        break missingId;
      }

      // No lookup is needed for the root itself. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout noDataRootLayout = (LinearLayout) rootView;

      id = R.id.tv_base_common_no_data_content;
      TextView tvBaseCommonNoDataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonNoDataContent == null) {
        break missingId;
      }

      id = R.id.tv_base_common_no_data_title;
      TextView tvBaseCommonNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonNoDataTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field of the returned binding is ever
      // null.
      return new SearchContentEmptyLayoutBinding((LinearLayout) rootView, ivBaseCommonNoData,
          noDataRootLayout, tvBaseCommonNoDataContent, tvBaseCommonNoDataTitle);
    }
    // Runs only after a break out of the labeled block; a successful bind returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
