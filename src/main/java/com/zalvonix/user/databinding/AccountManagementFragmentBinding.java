/*
 * Turns the account_management_fragment layout into an object whose four child views sit in final
 * fields, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds each view by id in a fixed order and then either
 * calls the private constructor or throws, naming the first id it could not find.
 */
package com.zalvonix.user.databinding;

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

import com.zalvonix.user.R;

public final class AccountManagementFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountManagerAvatar;

  @NonNull
  public final LinearLayout llAccountManagementAvatar;

  @NonNull
  public final TextView tvAccountManagementLogOff;

  @NonNull
  public final TextView tvAccountManagementLogOut;

  private AccountManagementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountManagerAvatar, @NonNull LinearLayout llAccountManagementAvatar,
      @NonNull TextView tvAccountManagementLogOff, @NonNull TextView tvAccountManagementLogOut) {
    this.rootView = rootView;
    this.ivAccountManagerAvatar = ivAccountManagerAvatar;
    this.llAccountManagementAvatar = llAccountManagementAvatar;
    this.tvAccountManagementLogOff = tvAccountManagementLogOff;
    this.tvAccountManagementLogOut = tvAccountManagementLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent only supplies layout parameters; the root
   * is then added by hand when attachToParent is true, which means parent must be non-null in that
   * case or addView throws NullPointerException.
   */
  @NonNull
  public static AccountManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountManagementFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the lookup that failed;
    // if only tv_account_management_log_off is absent, the first two lookups succeed and the
    // exception names that id.
    missingId: {
      id = R.id.iv_account_manager_avatar;
      ImageView ivAccountManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountManagerAvatar == null) {
        break missingId;
      }

      id = R.id.ll_account_management_avatar;
      LinearLayout llAccountManagementAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAccountManagementAvatar == null) {
        break missingId;
      }

      id = R.id.tv_account_management_log_off;
      TextView tvAccountManagementLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManagementLogOff == null) {
        break missingId;
      }

      id = R.id.tv_account_management_log_out;
      TextView tvAccountManagementLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManagementLogOut == null) {
        break missingId;
      }

      return new AccountManagementFragmentBinding((LinearLayout) rootView, ivAccountManagerAvatar,
          llAccountManagementAvatar, tvAccountManagementLogOff, tvAccountManagementLogOut);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
