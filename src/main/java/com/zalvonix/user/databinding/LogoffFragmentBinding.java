/*
 * Turns the logoff_fragment layout into an object whose nine child views sit in final fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind searches for each id in a
 * fixed order. The first id it cannot find ends the search and is named in a NullPointerException.
 * Otherwise bind builds the instance through the private constructor. Several ids, such as
 * iv_login_logo and ll_input_info, use the same names as in the login layout. Each lookup here
 * runs only against this layout's own tree.
 */
package com.zalvonix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.user.R;

public final class LogoffFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts its argument to LinearLayout, so this layout's root must
   * be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogoff;

  @NonNull
  public final EditText etLogoffInputAccount;

  @NonNull
  public final EditText etLogoffInputSmsCode;

  /**
   * Looked up with R.id.iv_login_logo, not a logoff-specific id, so renaming that id in the layout
   * would change this lookup.
   */
  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLogoffInputAccountClear;

  @NonNull
  public final LinearLayout llInputInfo;

  @NonNull
  public final LinearLayout llLogoffInputSmsCode;

  @NonNull
  public final TextView tvLogoffContactCustomerService;

  @NonNull
  public final TextView tvLogoffGetSmsCode;

  private LogoffFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogoff,
      @NonNull EditText etLogoffInputAccount, @NonNull EditText etLogoffInputSmsCode,
      @NonNull ImageView ivLoginLogo, @NonNull ImageView ivLogoffInputAccountClear,
      @NonNull LinearLayout llInputInfo, @NonNull LinearLayout llLogoffInputSmsCode,
      @NonNull TextView tvLogoffContactCustomerService, @NonNull TextView tvLogoffGetSmsCode) {
    this.rootView = rootView;
    this.btnLogoff = btnLogoff;
    this.etLogoffInputAccount = etLogoffInputAccount;
    this.etLogoffInputSmsCode = etLogoffInputSmsCode;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLogoffInputAccountClear = ivLogoffInputAccountClear;
    this.llInputInfo = llInputInfo;
    this.llLogoffInputSmsCode = llLogoffInputSmsCode;
    this.tvLogoffContactCustomerService = tvLogoffContactCustomerService;
    this.tvLogoffGetSmsCode = tvLogoffGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent only when attachToParent is true; parent
   * is marked nullable, but in that case a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static LogoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logoff_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoffFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id first, so a break leaves id holding the id that failed; with
    // et_logoff_input_sms_code absent, the first two lookups pass and the third breaks, leaving id
    // at that value.
    missingId: {
      id = R.id.btn_logoff;
      Button btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.et_logoff_input_account;
      EditText etLogoffInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLogoffInputAccount == null) {
        break missingId;
      }

      id = R.id.et_logoff_input_sms_code;
      EditText etLogoffInputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etLogoffInputSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_logoff_input_account_clear;
      ImageView ivLogoffInputAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoffInputAccountClear == null) {
        break missingId;
      }

      id = R.id.ll_input_info;
      LinearLayout llInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInputInfo == null) {
        break missingId;
      }

      id = R.id.ll_logoff_input_sms_code;
      LinearLayout llLogoffInputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llLogoffInputSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_logoff_contact_customer_service;
      TextView tvLogoffContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_logoff_get_sms_code;
      TextView tvLogoffGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffGetSmsCode == null) {
        break missingId;
      }

      // The constructor only stores references, so the view order here must match its parameter
      // list exactly.
      return new LogoffFragmentBinding((LinearLayout) rootView, btnLogoff, etLogoffInputAccount,
          etLogoffInputSmsCode, ivLoginLogo, ivLogoffInputAccountClear, llInputInfo,
          llLogoffInputSmsCode, tvLogoffContactCustomerService, tvLogoffGetSmsCode);
    }
    // The resolved name, in package:type/entry form, is what makes the failure message readable
    // instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
