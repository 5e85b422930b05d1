/*
 * Binds a LinearLayout root holding one image and two text views, and keeps the root a second time
 * as noDataRootLayout. inflate creates the tree, attaches it only if asked, and always finishes in
 * bind. bind resolves the children by id in a fixed order and throws with the resource name of the
 * first id it cannot find.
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

public final class SearchHistoryEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseCommonNoData;

  /**
   * Holds the root itself, so it is always the same object that getRoot returns; bind never
   * searches for it.
   */
  @NonNull
  public final LinearLayout noDataRootLayout;

  @NonNull
  public final TextView tvBaseCommonNoDataContent;

  @NonNull
  public final TextView tvBaseCommonNoDataTitle;

  private SearchHistoryEmptyLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SearchHistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a parent until it is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, so false is passed and the root
    // is added by hand below when requested.
    View root = inflater.inflate(R.layout.search_history_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for the message: image first, then content text, then title. id holds
      // whichever was searched last, so a missing title yields tv_base_common_no_data_title.
      id = R.id.iv_base_common_no_data;
      ImageView ivBaseCommonNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCommonNoData == null) {
        break missingId;
      }

      // Assigned by casting the root; throws ClassCastException if the root is not a LinearLayout.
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

      // Reached only after all three lookups succeeded, so every field is non-null as annotated.
      return new SearchHistoryEmptyLayoutBinding((LinearLayout) rootView, ivBaseCommonNoData,
          noDataRootLayout, tvBaseCommonNoDataContent, tvBaseCommonNoDataTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, not the numeric id, which makes
    // the missing view identifiable in a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
