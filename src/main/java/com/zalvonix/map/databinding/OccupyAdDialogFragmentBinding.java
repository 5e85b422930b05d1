/*
 * Binds the occupy_ad_dialog_fragment layout, a LinearLayout root holding an ImageView, a
 * RatioImageView and a TextView, to final fields. inflate builds the tree and passes its root to
 * bind, which looks up each child in order. A missing view makes bind throw a NullPointerException
 * naming the first missing id, so the private constructor only ever receives found views.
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

import com.zalvonix.common.core.widget.RatioImageView;
import com.zalvonix.map.R;

public final class OccupyAdDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOccupyAdClose;

  @NonNull
  public final RatioImageView rivOccupyAd;

  @NonNull
  public final TextView tvOccupyAdFlag;

  private OccupyAdDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOccupyAdClose, @NonNull RatioImageView rivOccupyAd,
      @NonNull TextView tvOccupyAdFlag) {
    this.rootView = rootView;
    this.ivOccupyAdClose = ivOccupyAdClose;
    this.rivOccupyAd = rivOccupyAd;
    this.tvOccupyAdFlag = tvOccupyAdFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OccupyAdDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OccupyAdDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand so bind works on this
    // layout's LinearLayout root.
    View root = inflater.inflate(R.layout.occupy_ad_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OccupyAdDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup; for example, if iv_occupy_ad_close is found but
    // riv_occupy_ad is not, the block exits with id equal to R.id.riv_occupy_ad.
    missingId: {
      id = R.id.iv_occupy_ad_close;
      ImageView ivOccupyAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOccupyAdClose == null) {
        break missingId;
      }

      id = R.id.riv_occupy_ad;
      RatioImageView rivOccupyAd = ViewBindings.findChildViewById(rootView, id);
      if (rivOccupyAd == null) {
        break missingId;
      }

      id = R.id.tv_occupy_ad_flag;
      TextView tvOccupyAdFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyAdFlag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new OccupyAdDialogFragmentBinding((LinearLayout) rootView, ivOccupyAdClose, rivOccupyAd,
          tvOccupyAdFlag);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
