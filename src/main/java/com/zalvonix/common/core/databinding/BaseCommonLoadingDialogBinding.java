/*
 * Binds the loading dialog layout to typed fields: a LinearLayout root holding a loading image and
 * a tips text. inflate builds it from R.layout.base_common_loading_dialog and hands the root to
 * bind. bind checks that both children exist and throws with the resource name of the first one
 * missing.
 */
package com.zalvonix.common.core.databinding;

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

import com.zalvonix.common.core.R;

public final class BaseCommonLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseCommonTrackLoading;

  @NonNull
  public final TextView tvBaseCommonTrackLoadingTips;

  private BaseCommonLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaseCommonTrackLoading,
      @NonNull TextView tvBaseCommonTrackLoadingTips) {
    this.rootView = rootView;
    this.ivBaseCommonTrackLoading = ivBaseCommonTrackLoading;
    this.tvBaseCommonTrackLoadingTips = tvBaseCommonTrackLoadingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.base_common_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonLoadingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The image is checked before the tips text, so if both are absent the message names the image
    // id.
    missingId: {
      id = R.id.iv_base_common_track_loading;
      ImageView ivBaseCommonTrackLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCommonTrackLoading == null) {
        break missingId;
      }

      id = R.id.tv_base_common_track_loading_tips;
      TextView tvBaseCommonTrackLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonTrackLoadingTips == null) {
        break missingId;
      }

      // The root is not searched by id but cast, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new BaseCommonLoadingDialogBinding((LinearLayout) rootView, ivBaseCommonTrackLoading,
          tvBaseCommonTrackLoadingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
