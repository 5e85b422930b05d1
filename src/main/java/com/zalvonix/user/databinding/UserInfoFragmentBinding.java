/*
 * Binds a layout that exposes no child views, only its root, which must be a LinearLayout; inflate
 * creates the view and bind wraps it.
 */
package com.zalvonix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvonix.user.R;

public final class UserInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserInfoFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFragmentBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null from callers that ignore it fails at once
    // with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is another type.
    return new UserInfoFragmentBinding((LinearLayout) rootView);
  }
}
