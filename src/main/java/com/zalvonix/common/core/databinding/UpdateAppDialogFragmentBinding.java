/*
 * Binds the update-app dialog layout to typed fields: a RatioImageView, a FrameLayout, a
 * ProgressBar and six text views, among them the version number and the progress text. inflate
 * builds the tree from R.layout.update_app_dialog_fragment and hands the root to bind. bind
 * resolves all nine children by id in a fixed order and returns the binding, or throws naming the
 * first id not found. The root must be a LinearLayout and, unlike some sibling bindings, is not
 * also exposed as one of the public fields.
 */
package com.zalvonix.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.R;
import com.zalvonix.common.core.widget.RatioImageView;

public final class UpdateAppDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the module's own RatioImageView, so the view under this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final RatioImageView ivBaseCommonAppNoticeDialogTitle;

  /**
   * A separate field from pbVersionUpdate; both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout layoutVersionProgress;

  @NonNull
  public final ProgressBar pbVersionUpdate;

  @NonNull
  public final TextView tvBaseCommonAppNoticeDialogBottom;

  @NonNull
  public final TextView tvBaseCommonAppNoticeDialogContent;

  @NonNull
  public final TextView tvBaseCommonAppNoticeDialogTitle;

  @NonNull
  public final TextView tvBaseCommonAppNoticeDialogTop;

  @NonNull
  public final TextView tvVersionNum;

  @NonNull
  public final TextView tvVersionProgress;

  private UpdateAppDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView ivBaseCommonAppNoticeDialogTitle,
      @NonNull FrameLayout layoutVersionProgress, @NonNull ProgressBar pbVersionUpdate,
      @NonNull TextView tvBaseCommonAppNoticeDialogBottom,
      @NonNull TextView tvBaseCommonAppNoticeDialogContent,
      @NonNull TextView tvBaseCommonAppNoticeDialogTitle,
      @NonNull TextView tvBaseCommonAppNoticeDialogTop, @NonNull TextView tvVersionNum,
      @NonNull TextView tvVersionProgress) {
    this.rootView = rootView;
    this.ivBaseCommonAppNoticeDialogTitle = ivBaseCommonAppNoticeDialogTitle;
    this.layoutVersionProgress = layoutVersionProgress;
    this.pbVersionUpdate = pbVersionUpdate;
    this.tvBaseCommonAppNoticeDialogBottom = tvBaseCommonAppNoticeDialogBottom;
    this.tvBaseCommonAppNoticeDialogContent = tvBaseCommonAppNoticeDialogContent;
    this.tvBaseCommonAppNoticeDialogTitle = tvBaseCommonAppNoticeDialogTitle;
    this.tvBaseCommonAppNoticeDialogTop = tvBaseCommonAppNoticeDialogTop;
    this.tvVersionNum = tvVersionNum;
    this.tvVersionProgress = tvVersionProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so that attaching
    // happens once, through addView below.
    View root = inflater.inflate(R.layout.update_app_dialog_fragment, parent, false);
    // attachToParent true with a null parent fails at addView, because nothing here checks the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in the order written below. For example, if both the progress bar and
    // tv_version_num are absent, the break fires at pb_version_update and the message names only
    // that id.
    missingId: {
      id = R.id.iv_base_common_app_notice_dialog_title;
      // The assignment casts the found view to RatioImageView. A plain image view under this id
      // throws ClassCastException, not the missing-view message.
      RatioImageView ivBaseCommonAppNoticeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCommonAppNoticeDialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_version_progress;
      FrameLayout layoutVersionProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersionProgress == null) {
        break missingId;
      }

      id = R.id.pb_version_update;
      ProgressBar pbVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_base_common_app_notice_dialog_bottom;
      TextView tvBaseCommonAppNoticeDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonAppNoticeDialogBottom == null) {
        break missingId;
      }

      id = R.id.tv_base_common_app_notice_dialog_content;
      TextView tvBaseCommonAppNoticeDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonAppNoticeDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_base_common_app_notice_dialog_title;
      TextView tvBaseCommonAppNoticeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonAppNoticeDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_common_app_notice_dialog_top;
      TextView tvBaseCommonAppNoticeDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommonAppNoticeDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_version_num;
      TextView tvVersionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNum == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all nine children were found.
      id = R.id.tv_version_progress;
      TextView tvVersionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionProgress == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of a class other than LinearLayout throws
      // ClassCastException here.
      return new UpdateAppDialogFragmentBinding((LinearLayout) rootView,
          ivBaseCommonAppNoticeDialogTitle, layoutVersionProgress, pbVersionUpdate,
          tvBaseCommonAppNoticeDialogBottom, tvBaseCommonAppNoticeDialogContent,
          tvBaseCommonAppNoticeDialogTitle, tvBaseCommonAppNoticeDialogTop, tvVersionNum,
          tvVersionProgress);
    }
    // Reached only through a break, with id still holding the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
