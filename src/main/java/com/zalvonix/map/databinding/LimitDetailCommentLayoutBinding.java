/*
 * Inflates limit_detail_comment_layout and binds ten views found by id plus the LinearLayout root,
 * which is also exposed as llLimitDetailComment. bind walks the ids in a fixed order and breaks
 * out of its labeled block at the first null lookup, so the throw can name that id. It builds the
 * binding only when all lookups succeed. The two inflate overloads differ only in whether a parent
 * is supplied and the root is added to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class LimitDetailCommentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as llLimitDetailComment.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannedWritingExperience;

  @NonNull
  public final LinearLayout llLimitCommentData;

  @NonNull
  public final LinearLayout llLimitCommentLayout;

  @NonNull
  public final LinearLayout llLimitCommentNoData;

  /**
   * Refers to the root view itself and is not looked up by id, so it can never be the one named in
   * the missing-view message.
   */
  @NonNull
  public final LinearLayout llLimitDetailComment;

  @NonNull
  public final RecyclerView rvLimitComment;

  @NonNull
  public final TextView tvExperience;

  /**
   * Typed ImageView; the inferred cast in bind fails with ClassCastException if
   * tv_experience_vip_flag resolves to another view class.
   */
  @NonNull
  public final ImageView tvExperienceVipFlag;

  @NonNull
  public final TextView tvLimitCommentMore;

  @NonNull
  public final TextView tvLimitCommentVipGuide;

  @NonNull
  public final TextView tvLimitCommentWriting;

  private LimitDetailCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannedWritingExperience, @NonNull LinearLayout llLimitCommentData,
      @NonNull LinearLayout llLimitCommentLayout, @NonNull LinearLayout llLimitCommentNoData,
      @NonNull LinearLayout llLimitDetailComment, @NonNull RecyclerView rvLimitComment,
      @NonNull TextView tvExperience, @NonNull ImageView tvExperienceVipFlag,
      @NonNull TextView tvLimitCommentMore, @NonNull TextView tvLimitCommentVipGuide,
      @NonNull TextView tvLimitCommentWriting) {
    this.rootView = rootView;
    this.bannedWritingExperience = bannedWritingExperience;
    this.llLimitCommentData = llLimitCommentData;
    this.llLimitCommentLayout = llLimitCommentLayout;
    this.llLimitCommentNoData = llLimitCommentNoData;
    this.llLimitDetailComment = llLimitDetailComment;
    this.rvLimitComment = rvLimitComment;
    this.tvExperience = tvExperience;
    this.tvExperienceVipFlag = tvExperienceVipFlag;
    this.tvLimitCommentMore = tvLimitCommentMore;
    this.tvLimitCommentVipGuide = tvLimitCommentVipGuide;
    this.tvLimitCommentWriting = tvLimitCommentWriting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.limit_detail_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitDetailCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId skips the return below and lands on the throw, with id holding whichever
    // lookup came back null.
    missingId: {
      id = R.id.banned_writing_experience;
      TextView bannedWritingExperience = ViewBindings.findChildViewById(rootView, id);
      if (bannedWritingExperience == null) {
        break missingId;
      }

      id = R.id.ll_limit_comment_data;
      LinearLayout llLimitCommentData = ViewBindings.findChildViewById(rootView, id);
      if (llLimitCommentData == null) {
        break missingId;
      }

      id = R.id.ll_limit_comment_layout;
      LinearLayout llLimitCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLimitCommentLayout == null) {
        break missingId;
      }

      id = R.id.ll_limit_comment_no_data;
      LinearLayout llLimitCommentNoData = ViewBindings.findChildViewById(rootView, id);
      if (llLimitCommentNoData == null) {
        break missingId;
      }

      // Taken from the root with no lookup, after the first four ids have been found; a root that
      // is not a LinearLayout fails here with ClassCastException rather than the missing-view
      // exception.
      LinearLayout llLimitDetailComment = (LinearLayout) rootView;

      id = R.id.rv_limit_comment;
      RecyclerView rvLimitComment = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitComment == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_experience_vip_flag;
      ImageView tvExperienceVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceVipFlag == null) {
        break missingId;
      }

      id = R.id.tv_limit_comment_more;
      TextView tvLimitCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_limit_comment_vip_guide;
      TextView tvLimitCommentVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCommentVipGuide == null) {
        break missingId;
      }

      id = R.id.tv_limit_comment_writing;
      TextView tvLimitCommentWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCommentWriting == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the root is cast again, giving the
      // same object as llLimitDetailComment.
      return new LimitDetailCommentLayoutBinding((LinearLayout) rootView, bannedWritingExperience,
          llLimitCommentData, llLimitCommentLayout, llLimitCommentNoData, llLimitDetailComment,
          rvLimitComment, tvExperience, tvExperienceVipFlag, tvLimitCommentMore,
          tvLimitCommentVipGuide, tvLimitCommentWriting);
    }
    // For example, if only tv_limit_comment_more is absent, the first seven lookups pass, id is
    // set to its value, the break fires and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
