/*
 * Binds a RelativeLayout row holding an image, a LinearLayout and four text views into a holder of
 * view references. The root is exposed both through getRoot and through rlSearchContentResultItem,
 * which point to the same object. inflate creates the row, attaches it only when asked, and passes
 * the root to bind. bind resolves each child by id in order and throws at the first miss, so no
 * partly filled holder is ever returned.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class SearchContentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearchContentResultInMap;

  @NonNull
  public final LinearLayout llSearchContentResultToNav;

  /**
   * Same object as rootView, because bind assigns the cast root instead of searching for a child
   * with this id.
   */
  @NonNull
  public final RelativeLayout rlSearchContentResultItem;

  @NonNull
  public final TextView tvSearchContentResultAddress;

  @NonNull
  public final TextView tvSearchContentResultDistance;

  @NonNull
  public final TextView tvSearchContentResultTitle;

  @NonNull
  public final TextView tvSearchContentResultToNav;

  private SearchContentItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSearchContentResultInMap,
      @NonNull LinearLayout llSearchContentResultToNav,
      @NonNull RelativeLayout rlSearchContentResultItem,
      @NonNull TextView tvSearchContentResultAddress,
      @NonNull TextView tvSearchContentResultDistance,
      @NonNull TextView tvSearchContentResultTitle, @NonNull TextView tvSearchContentResultToNav) {
    this.rootView = rootView;
    this.ivSearchContentResultInMap = ivSearchContentResultInMap;
    this.llSearchContentResultToNav = llSearchContentResultToNav;
    this.rlSearchContentResultItem = rlSearchContentResultItem;
    this.tvSearchContentResultAddress = tvSearchContentResultAddress;
    this.tvSearchContentResultDistance = tvSearchContentResultDistance;
    this.tvSearchContentResultTitle = tvSearchContentResultTitle;
    this.tvSearchContentResultToNav = tvSearchContentResultToNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row receives no layout params from a
    // parent until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; keeping attachToRoot false makes the inflater
    // return the row root, which is what bind must receive.
    View root = inflater.inflate(R.layout.search_content_item_layout, parent, false);
    // Added after inflation instead of by the inflater so the return value above stays the row
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContentItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup. For example, if the image and the LinearLayout are
      // found but the address text is not, the exception names tv_search_content_result_address.
      id = R.id.iv_search_content_result_in_map;
      ImageView ivSearchContentResultInMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContentResultInMap == null) {
        break missingId;
      }

      id = R.id.ll_search_content_result_to_nav;
      LinearLayout llSearchContentResultToNav = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContentResultToNav == null) {
        break missingId;
      }

      // Cast without a lookup. It throws ClassCastException when the root is not a RelativeLayout,
      // before the remaining text views are searched.
      RelativeLayout rlSearchContentResultItem = (RelativeLayout) rootView;

      id = R.id.tv_search_content_result_address;
      TextView tvSearchContentResultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContentResultAddress == null) {
        break missingId;
      }

      id = R.id.tv_search_content_result_distance;
      TextView tvSearchContentResultDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContentResultDistance == null) {
        break missingId;
      }

      // Each remaining lookup can still abort the whole bind. Views found earlier are then dropped
      // with the local variables.
      id = R.id.tv_search_content_result_title;
      TextView tvSearchContentResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContentResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_content_result_to_nav;
      TextView tvSearchContentResultToNav = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContentResultToNav == null) {
        break missingId;
      }

      // Seven references are passed in the constructor's parameter order; rootView and
      // rlSearchContentResultItem receive the same instance.
      return new SearchContentItemLayoutBinding((RelativeLayout) rootView,
          ivSearchContentResultInMap, llSearchContentResultToNav, rlSearchContentResultItem,
          tvSearchContentResultAddress, tvSearchContentResultDistance, tvSearchContentResultTitle,
          tvSearchContentResultToNav);
    }
    // Only reached via break, so id is the lookup that returned null and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
