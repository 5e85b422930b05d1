/*
 * Binds the single-selection item layout, whose root is itself a TextView, so no child lookup is
 * done. bind casts the root and stores it both as the root and as tvCommonSingleSelectedTitle.
 */
package com.zalvonix.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvonix.common.core.R;

public final class BaseCommonSingleSelectedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCommonSingleSelectedTitle;

  private BaseCommonSingleSelectedItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvCommonSingleSelectedTitle) {
    this.rootView = rootView;
    this.tvCommonSingleSelectedTitle = tvCommonSingleSelectedTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonSingleSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonSingleSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.base_common_single_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonSingleSelectedItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with null fields would be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException. Both fields then hold the same
    // view.
    TextView tvCommonSingleSelectedTitle = (TextView) rootView;

    return new BaseCommonSingleSelectedItemBinding((TextView) rootView, tvCommonSingleSelectedTitle
        );
  }
}
