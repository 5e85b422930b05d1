/*
 * Turns the login_fragment layout into an object holding thirteen child views and one nested title
 * binding in final fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks the views up by id in a fixed order. A missing view stops the lookup and throws,
 * naming that id. If every view is found, bind builds the instance through the private
 * constructor. The title area is different from the other views: its found view goes to
 * BaseCommonCompatTitleBinding.bind, and that nested binding object is what gets stored, not the
 * raw view.
 */
package com.zalvonix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.databinding.BaseCommonCompatTitleBinding;
import com.zalvonix.user.R;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of another
   * type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a view, so the title's own children are reached through this
   * field's members.
   */
  @NonNull
  public final BaseCommonCompatTitleBinding baseCommonCompatTitle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbLoginServiceProtocol;

  @NonNull
  public final EditText etLoginInputAccount;

  @NonNull
  public final EditText etLoginInputSmsCode;

  @NonNull
  public final ImageView ivLoginInputAccountClear;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llInputInfo;

  @NonNull
  public final LinearLayout llLoginInputSmsCode;

  @NonNull
  public final LinearLayout llLoginServiceProtocol;

  @NonNull
  public final TextView tvLoginContactCustomerService;

  @NonNull
  public final TextView tvLoginGetSmsCode;

  @NonNull
  public final TextView tvLoginServiceProtocol;

  private LoginFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCommonCompatTitleBinding baseCommonCompatTitle, @NonNull Button btnLogin,
      @NonNull CheckBox cbLoginServiceProtocol, @NonNull EditText etLoginInputAccount,
      @NonNull EditText etLoginInputSmsCode, @NonNull ImageView ivLoginInputAccountClear,
      @NonNull ImageView ivLoginLogo, @NonNull LinearLayout llInputInfo,
      @NonNull LinearLayout llLoginInputSmsCode, @NonNull LinearLayout llLoginServiceProtocol,
      @NonNull TextView tvLoginContactCustomerService, @NonNull TextView tvLoginGetSmsCode,
      @NonNull TextView tvLoginServiceProtocol) {
    this.rootView = rootView;
    this.baseCommonCompatTitle = baseCommonCompatTitle;
    this.btnLogin = btnLogin;
    this.cbLoginServiceProtocol = cbLoginServiceProtocol;
    this.etLoginInputAccount = etLoginInputAccount;
    this.etLoginInputSmsCode = etLoginInputSmsCode;
    this.ivLoginInputAccountClear = ivLoginInputAccountClear;
    this.ivLoginLogo = ivLoginLogo;
    this.llInputInfo = llInputInfo;
    this.llLoginInputSmsCode = llLoginInputSmsCode;
    this.llLoginServiceProtocol = llLoginServiceProtocol;
    this.tvLoginContactCustomerService = tvLoginContactCustomerService;
    this.tvLoginGetSmsCode = tvLoginGetSmsCode;
    this.tvLoginServiceProtocol = tvLoginServiceProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout parameters; when attachToParent is
   * true the root is added afterwards with addView, so parent must then be non-null or a
   * NullPointerException follows.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every search means a break leaves id at the failing lookup; for example,
    // if tv_login_get_sms_code is absent, the eleven lookups before it succeed, id stays at that
    // value, and the code after the block reports it.
    missingId: {
      id = R.id.base_common_compat_title;
      // Typed as plain View because it is only handed on to the nested binding's bind, not stored.
      View baseCommonCompatTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonCompatTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later view
      // turns out to be missing and the method throws.
      BaseCommonCompatTitleBinding baseCommonCompatTitleBinding = BaseCommonCompatTitleBinding.bind(baseCommonCompatTitle);

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_login_service_protocol;
      CheckBox cbLoginServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginServiceProtocol == null) {
        break missingId;
      }

      id = R.id.et_login_input_account;
      EditText etLoginInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputAccount == null) {
        break missingId;
      }

      id = R.id.et_login_input_sms_code;
      EditText etLoginInputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_login_input_account_clear;
      ImageView ivLoginInputAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginInputAccountClear == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_input_info;
      LinearLayout llInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInputInfo == null) {
        break missingId;
      }

      id = R.id.ll_login_input_sms_code;
      LinearLayout llLoginInputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInputSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_login_service_protocol;
      LinearLayout llLoginServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llLoginServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tv_login_contact_customer_service;
      TextView tvLoginContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_login_get_sms_code;
      TextView tvLoginGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_login_service_protocol;
      TextView tvLoginServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginServiceProtocol == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the two EditText views, would compile but fill the wrong fields.
      return new LoginFragmentBinding((LinearLayout) rootView, baseCommonCompatTitleBinding,
          btnLogin, cbLoginServiceProtocol, etLoginInputAccount, etLoginInputSmsCode,
          ivLoginInputAccountClear, ivLoginLogo, llInputInfo, llLoginInputSmsCode,
          llLoginServiceProtocol, tvLoginContactCustomerService, tvLoginGetSmsCode,
          tvLoginServiceProtocol);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the fixed
    // prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
