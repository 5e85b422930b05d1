/*
 * Binds a RelativeLayout root that contains an included layout, a LinearLayout and a TextView. The
 * included layout is wrapped by BaseCommonCancelAndConfirmLayoutBinding from the common core
 * module. inflate creates the tree, optionally attaches it, and calls bind. bind looks up the
 * included root first, builds its nested binding, then resolves the remaining two views. It throws
 * with the resource name of the first id it cannot find among its own lookups.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.databinding.BaseCommonCancelAndConfirmLayoutBinding;
import com.zalvonix.map.R;

public final class TrafficTipDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holder produced by BaseCommonCancelAndConfirmLayoutBinding.bind for the included root. The
   * views inside that layout are reached through it rather than through this class.
   */
  @NonNull
  public final BaseCommonCancelAndConfirmLayoutBinding baseCommonCancelAndConfirmLayout;

  @NonNull
  public final LinearLayout llTrafficStatus;

  @NonNull
  public final TextView topLayout;

  private TrafficTipDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseCommonCancelAndConfirmLayoutBinding baseCommonCancelAndConfirmLayout,
      @NonNull LinearLayout llTrafficStatus, @NonNull TextView topLayout) {
    this.rootView = rootView;
    this.baseCommonCancelAndConfirmLayout = baseCommonCancelAndConfirmLayout;
    this.llTrafficStatus = llTrafficStatus;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficTipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a parent until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficTipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root; attaching to the parent
    // is done below only when requested.
    View root = inflater.inflate(R.layout.traffic_tip_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficTipDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base_common_cancel_and_confirm_layout;
      // Fetched as a plain View because only the included root is needed here; building the nested
      // holder is left to that binding's own bind.
      View baseCommonCancelAndConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonCancelAndConfirmLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. A later miss still discards it
      // and throws, and any exception from the nested bind propagates from here unchanged.
      BaseCommonCancelAndConfirmLayoutBinding binding_baseCommonCancelAndConfirmLayout = BaseCommonCancelAndConfirmLayoutBinding.bind(baseCommonCancelAndConfirmLayout);

      id = R.id.ll_traffic_status;
      LinearLayout llTrafficStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTrafficStatus == null) {
        break missingId;
      }

      // The last lookup; if it fails, id still holds top_layout and the message names it.
      id = R.id.top_layout;
      TextView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Only the outer root is cast here; the nested holder is passed as built.
      return new TrafficTipDialogFragmentBinding((RelativeLayout) rootView,
          binding_baseCommonCancelAndConfirmLayout, llTrafficStatus, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
