/*
 * Inflates limit_detail_comment_item_layout and exposes ten of its views as typed fields: three
 * text views, two image views, two layouts and three RatioImageView instances. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks each view up by id, stops at
 * the first one that is absent and throws a NullPointerException naming it. A binding exists only
 * when every lookup succeeded, so callers can use any field without a null check.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.widget.RatioImageView;
import com.zalvonix.map.R;

public final class LimitDetailCommentItemLayoutBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentData;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final FrameLayout flCommentImgList;

  @NonNull
  public final ImageView imgLarge;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final RatioImageView imgOne;

  @NonNull
  public final RatioImageView imgThree;

  @NonNull
  public final RatioImageView imgTwo;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LimitDetailCommentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentData,
      @NonNull ImageView commentIcon, @NonNull TextView commentName,
      @NonNull FrameLayout flCommentImgList, @NonNull ImageView imgLarge,
      @NonNull LinearLayout imgLayout, @NonNull RatioImageView imgOne,
      @NonNull RatioImageView imgThree, @NonNull RatioImageView imgTwo) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentData = commentData;
    this.commentIcon = commentIcon;
    this.commentName = commentName;
    this.flCommentImgList = flCommentImgList;
    this.imgLarge = imgLarge;
    this.imgLayout = imgLayout;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitDetailCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitDetailCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.limit_detail_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitDetailCommentItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order below, comment_content through img_two; only the first missing id
      // is reported, even if several are absent.
      id = R.id.comment_content;
      // The result type is inferred from the local variable, so a view of another class under this
      // id fails with ClassCastException, not with the missing-view message.
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_data;
      TextView commentData = ViewBindings.findChildViewById(rootView, id);
      if (commentData == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.fl_comment_img_list;
      FrameLayout flCommentImgList = ViewBindings.findChildViewById(rootView, id);
      if (flCommentImgList == null) {
        break missingId;
      }

      id = R.id.img_large;
      ImageView imgLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgLarge == null) {
        break missingId;
      }

      id = R.id.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_one;
      RatioImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_three;
      RatioImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      RatioImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so the children of a non-LinearLayout
      // root are still checked first.
      return new LimitDetailCommentItemLayoutBinding((LinearLayout) rootView, commentContent,
          commentData, commentIcon, commentName, flCommentImgList, imgLarge, imgLayout, imgOne,
          imgThree, imgTwo);
    }
    // getResourceName gives the full name, in the form package:type/entry, of the id left by the
    // failed lookup; for example, it names the img_two entry when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
