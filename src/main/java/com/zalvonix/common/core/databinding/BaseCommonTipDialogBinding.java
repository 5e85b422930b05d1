/*
 * Binds the tip dialog layout: a LinearLayout root with a title text, a content text and an
 * included cancel-and-confirm bar. inflate builds the tree from R.layout.base_common_tip_dialog
 * and passes the root to bind. bind finds the included bar by id and binds it through
 * BaseCommonCancelAndConfirmLayoutBinding.bind, so its buttons are reached through
 * commonCancelAndConfirmLayout. It then finds the two texts, throwing with the name of the first
 * view missing.
 */
package com.zalvonix.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.R;

public final class BaseCommonTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its root is the included bar, and its own fields hold the
   * bar's children.
   */
  @NonNull
  public final BaseCommonCancelAndConfirmLayoutBinding commonCancelAndConfirmLayout;

  @NonNull
  public final TextView tvBaseCommonTipDialogContent;

  @NonNull
  public final TextView tvBaseCommonTipDialogTitle;

  private BaseCommonTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCommonCancelAndConfirmLayoutBinding commonCancelAndConfirmLayout,
      @NonNull TextView tvBaseCommonTipDialogContent, @NonNull TextView tvBaseCommonTipDialogTitle) {
    this.rootView = rootView;
    this.commonCancelAndConfirmLayout = commonCancelAndConfirmLayout;
    this.tvBaseCommonTipDialogContent = tvBaseCommonTipDialogContent;
    this.tvBaseCommonTipDialogTitle = tvBaseCommonTipDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only shapes layout params, and attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_common_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonTipDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_cancel_and_confirm_layout;
      // The bar is found as a plain View and handed to the nested bind. That bind needs it to be a
      // LinearLayout containing the bar's own child ids.
      View commonCancelAndConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonCancelAndConfirmLayout == null) {
        break missingId;
      }
      // If the included bar lacks one of its children, this nested bind throws its own exception
      // naming that child. This happens before the content and title here are checked.
      BaseCommonCancelAndConfirmLayoutBinding binding_commonCancelAndConfirmLayout = BaseCommonCancelAndConfirmLayoutBinding.bind(commonCancelAndConfirmLayout);

      id = R.id.tv_base_common_tip_dialog_content;
      TextView tvBaseCommonTipDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonTipDialogContent == null) {
        break missingId;
      }

      // Checked last; if only the title is absent, the nested bar and the content have already
      // been bound when the exception names the title id.
      id = R.id.tv_base_common_tip_dialog_title;
      TextView tvBaseCommonTipDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonTipDialogTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new BaseCommonTipDialogBinding((LinearLayout) rootView,
          binding_commonCancelAndConfirmLayout, tvBaseCommonTipDialogContent,
          tvBaseCommonTipDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
