/*
 * Binds the three text views of the limit_detail_violation_item_layout resource to final fields on
 * one object. inflate creates the layout and hands its root to bind, which looks up each ID in
 * turn and either returns the binding or throws, naming the first ID it could not find.
 */
package com.zalvonix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.map.R;

public final class LimitDetailViolationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView violationCarnum;

  @NonNull
  public final TextView violationContent;

  @NonNull
  public final TextView violationData;

  private LimitDetailViolationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView violationCarnum, @NonNull TextView violationContent,
      @NonNull TextView violationData) {
    this.rootView = rootView;
    this.violationCarnum = violationCarnum;
    this.violationContent = violationContent;
    this.violationData = violationData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitDetailViolationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so the parent only shapes its layout parameters. With
   * attachToParent true, the root is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static LimitDetailViolationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limit_detail_violation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitDetailViolationItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both violation_carnum and violation_data are
      // absent, the exception names violation_carnum.
      id = R.id.violation_carnum;
      TextView violationCarnum = ViewBindings.findChildViewById(rootView, id);
      if (violationCarnum == null) {
        break missingId;
      }

      id = R.id.violation_content;
      TextView violationContent = ViewBindings.findChildViewById(rootView, id);
      if (violationContent == null) {
        break missingId;
      }

      id = R.id.violation_data;
      TextView violationData = ViewBindings.findChildViewById(rootView, id);
      if (violationData == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new LimitDetailViolationItemLayoutBinding((LinearLayout) rootView, violationCarnum,
          violationContent, violationData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
