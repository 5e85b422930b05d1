/*
 * Binds the views of the truck_info_fragment layout to typed final fields, so callers can reach
 * them without doing their own lookups. The inflate overloads build the view tree and pass its
 * root to bind. bind searches that tree for each required id in a fixed order, wraps the included
 * title view in its own binding, and builds one instance from the results. If any id is not found,
 * bind throws instead of returning a partly filled binding, so every field of a returned instance
 * is non-null. The instance holds no state beyond these final references.
 */
package com.zalvonix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.common.core.databinding.BaseCommonCompatTitleBinding;
import com.zalvonix.user.R;
import com.zalvonix.widget.VerifyEditText;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Every instance therefore has passed the full set of lookups.
 */
public final class TruckInfoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's own root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the included title view, not a View. The title's children are
   * reached through it and are checked by BaseCommonCompatTitleBinding.bind, not by the lookups in
   * this class.
   */
  @NonNull
  public final BaseCommonCompatTitleBinding baseCommonCompatTitle;

  @NonNull
  public final EditText etTruckInfoNuclearWeight;

  @NonNull
  public final EditText etTruckInfoTotalWeight;

  @NonNull
  public final EditText etTruckInfoTruckType;

  @NonNull
  public final LinearLayout llTruckInfoEmissionStandard;

  @NonNull
  public final LinearLayout llTruckInfoFuelType;

  @NonNull
  public final LinearLayout llTruckInfoNumOfAxis;

  /**
   * The three buttons are bound on their own as well as through their group
   * rgTruckInfoLicenseColor. Callers can check or read one button directly without asking the
   * group for its checked id.
   */
  @NonNull
  public final RadioButton rbTruckInfoLicenseBlue;

  @NonNull
  public final RadioButton rbTruckInfoLicenseGreen;

  @NonNull
  public final RadioButton rbTruckInfoLicenseYellow;

  @NonNull
  public final RadioGroup rgTruckInfoLicenseColor;

  /**
   * Required like every other field: a layout with no element of id rl makes bind throw.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvTruckCommonInfoSubmit;

  @NonNull
  public final TextView tvTruckInfoCarriageLength;

  @NonNull
  public final TextView tvTruckInfoCarriageLengthTitle;

  @NonNull
  public final TextView tvTruckInfoEmissionStandard;

  @NonNull
  public final TextView tvTruckInfoEmissionStandardTitle;

  @NonNull
  public final TextView tvTruckInfoFuelType;

  @NonNull
  public final TextView tvTruckInfoHeight;

  @NonNull
  public final TextView tvTruckInfoHeightTitle;

  @NonNull
  public final TextView tvTruckInfoNuclearWeight;

  @NonNull
  public final TextView tvTruckInfoNuclearWeightUnit;

  @NonNull
  public final TextView tvTruckInfoNumOfAxis;

  @NonNull
  public final TextView tvTruckInfoNumOfAxisTitle;

  @NonNull
  public final TextView tvTruckInfoTotalWeight;

  @NonNull
  public final TextView tvTruckInfoTotalWeightUnit;

  @NonNull
  public final TextView tvTruckInfoTruckType;

  @NonNull
  public final TextView tvTruckInfoTruckTypePoint;

  @NonNull
  public final TextView tvTruckInfoTruckTypeTitle;

  @NonNull
  public final TextView tvTruckInfoWidth;

  @NonNull
  public final TextView tvTruckInfoWidthTitle;

  @NonNull
  public final TextView tvUpdateTruckCommonInfoLicenseStar;

  @NonNull
  public final TextView tvUpdateTruckInfoLicenceNumTitle;

  /**
   * Typed as VerifyEditText, not EditText. If the layout element with this id is some other widget
   * type, bind fails with ClassCastException at the point where this value is assigned.
   */
  @NonNull
  public final VerifyEditText vetTruckInfoLicense;

  /**
   * Parameters follow the same order as the fields. Many of them share the TextView type, so two
   * swapped arguments in bind would still compile and would quietly bind the wrong widgets.
   */
  private TruckInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCommonCompatTitleBinding baseCommonCompatTitle,
      @NonNull EditText etTruckInfoNuclearWeight, @NonNull EditText etTruckInfoTotalWeight,
      @NonNull EditText etTruckInfoTruckType, @NonNull LinearLayout llTruckInfoEmissionStandard,
      @NonNull LinearLayout llTruckInfoFuelType, @NonNull LinearLayout llTruckInfoNumOfAxis,
      @NonNull RadioButton rbTruckInfoLicenseBlue, @NonNull RadioButton rbTruckInfoLicenseGreen,
      @NonNull RadioButton rbTruckInfoLicenseYellow,
      @NonNull RadioGroup rgTruckInfoLicenseColor, @NonNull RelativeLayout rl,
      @NonNull TextView tvTruckCommonInfoSubmit, @NonNull TextView tvTruckInfoCarriageLength,
      @NonNull TextView tvTruckInfoCarriageLengthTitle, @NonNull TextView tvTruckInfoEmissionStandard,
      @NonNull TextView tvTruckInfoEmissionStandardTitle, @NonNull TextView tvTruckInfoFuelType,
      @NonNull TextView tvTruckInfoHeight, @NonNull TextView tvTruckInfoHeightTitle,
      @NonNull TextView tvTruckInfoNuclearWeight, @NonNull TextView tvTruckInfoNuclearWeightUnit,
      @NonNull TextView tvTruckInfoNumOfAxis, @NonNull TextView tvTruckInfoNumOfAxisTitle,
      @NonNull TextView tvTruckInfoTotalWeight, @NonNull TextView tvTruckInfoTotalWeightUnit,
      @NonNull TextView tvTruckInfoTruckType, @NonNull TextView tvTruckInfoTruckTypePoint,
      @NonNull TextView tvTruckInfoTruckTypeTitle, @NonNull TextView tvTruckInfoWidth,
      @NonNull TextView tvTruckInfoWidthTitle, @NonNull TextView tvUpdateTruckCommonInfoLicenseStar,
      @NonNull TextView tvUpdateTruckInfoLicenceNumTitle,
      @NonNull VerifyEditText vetTruckInfoLicense) {
    this.rootView = rootView;
    this.baseCommonCompatTitle = baseCommonCompatTitle;
    this.etTruckInfoNuclearWeight = etTruckInfoNuclearWeight;
    this.etTruckInfoTotalWeight = etTruckInfoTotalWeight;
    this.etTruckInfoTruckType = etTruckInfoTruckType;
    this.llTruckInfoEmissionStandard = llTruckInfoEmissionStandard;
    this.llTruckInfoFuelType = llTruckInfoFuelType;
    this.llTruckInfoNumOfAxis = llTruckInfoNumOfAxis;
    this.rbTruckInfoLicenseBlue = rbTruckInfoLicenseBlue;
    this.rbTruckInfoLicenseGreen = rbTruckInfoLicenseGreen;
    this.rbTruckInfoLicenseYellow = rbTruckInfoLicenseYellow;
    this.rgTruckInfoLicenseColor = rgTruckInfoLicenseColor;
    this.rl = rl;
    this.tvTruckCommonInfoSubmit = tvTruckCommonInfoSubmit;
    this.tvTruckInfoCarriageLength = tvTruckInfoCarriageLength;
    this.tvTruckInfoCarriageLengthTitle = tvTruckInfoCarriageLengthTitle;
    this.tvTruckInfoEmissionStandard = tvTruckInfoEmissionStandard;
    this.tvTruckInfoEmissionStandardTitle = tvTruckInfoEmissionStandardTitle;
    this.tvTruckInfoFuelType = tvTruckInfoFuelType;
    this.tvTruckInfoHeight = tvTruckInfoHeight;
    this.tvTruckInfoHeightTitle = tvTruckInfoHeightTitle;
    this.tvTruckInfoNuclearWeight = tvTruckInfoNuclearWeight;
    this.tvTruckInfoNuclearWeightUnit = tvTruckInfoNuclearWeightUnit;
    this.tvTruckInfoNumOfAxis = tvTruckInfoNumOfAxis;
    this.tvTruckInfoNumOfAxisTitle = tvTruckInfoNumOfAxisTitle;
    this.tvTruckInfoTotalWeight = tvTruckInfoTotalWeight;
    this.tvTruckInfoTotalWeightUnit = tvTruckInfoTotalWeightUnit;
    this.tvTruckInfoTruckType = tvTruckInfoTruckType;
    this.tvTruckInfoTruckTypePoint = tvTruckInfoTruckTypePoint;
    this.tvTruckInfoTruckTypeTitle = tvTruckInfoTruckTypeTitle;
    this.tvTruckInfoWidth = tvTruckInfoWidth;
    this.tvTruckInfoWidthTitle = tvTruckInfoWidthTitle;
    this.tvUpdateTruckCommonInfoLicenseStar = tvUpdateTruckCommonInfoLicenseStar;
    this.tvUpdateTruckInfoLicenceNumTitle = tvUpdateTruckInfoLicenceNumTitle;
    this.vetTruckInfoLicense = vetTruckInfoLicense;
  }

  /**
   * Returns the same LinearLayout on every call. Adding it to a parent is left to the caller,
   * unless the three-argument inflate was called with attachToParent true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to build
   * LayoutParams from. The returned root is not attached to anything.
   */
  @NonNull
  public static TruckInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static TruckInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.truck_info_fragment, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout's own view. bind needs that
    // view both to search for the ids and to cast to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold every required id and which is itself a LinearLayout,
   * including one inflated elsewhere. Lookups search under rootView, so an id that lies outside
   * that subtree counts as missing.
   */
  @NonNull
  public static TruckInfoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and left unchanged when that lookup fails, so after a break it
    // holds the id that was not found. The block exits normally only through the return, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.base_common_compat_title;
      // The included title is found as a plain View and then bound. If a child is missing inside
      // it, the nested bind throws with that child's id, before any field below is looked up.
      View baseCommonCompatTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseCommonCompatTitle == null) {
        break missingId;
      }
      BaseCommonCompatTitleBinding binding_baseCommonCompatTitle = BaseCommonCompatTitleBinding.bind(baseCommonCompatTitle);

      // Each lookup result is assigned straight to its declared type, so a widget of the wrong
      // class under a correct id fails here with ClassCastException, not with the missing-view
      // message.
      id = R.id.et_truck_info_nuclear_weight;
      EditText etTruckInfoNuclearWeight = ViewBindings.findChildViewById(rootView, id);
      if (etTruckInfoNuclearWeight == null) {
        break missingId;
      }

      id = R.id.et_truck_info_total_weight;
      EditText etTruckInfoTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (etTruckInfoTotalWeight == null) {
        break missingId;
      }

      id = R.id.et_truck_info_truck_type;
      EditText etTruckInfoTruckType = ViewBindings.findChildViewById(rootView, id);
      if (etTruckInfoTruckType == null) {
        break missingId;
      }

      id = R.id.ll_truck_info_emission_standard;
      LinearLayout llTruckInfoEmissionStandard = ViewBindings.findChildViewById(rootView, id);
      if (llTruckInfoEmissionStandard == null) {
        break missingId;
      }

      id = R.id.ll_truck_info_fuel_type;
      LinearLayout llTruckInfoFuelType = ViewBindings.findChildViewById(rootView, id);
      if (llTruckInfoFuelType == null) {
        break missingId;
      }

      id = R.id.ll_truck_info_num_of_axis;
      LinearLayout llTruckInfoNumOfAxis = ViewBindings.findChildViewById(rootView, id);
      if (llTruckInfoNumOfAxis == null) {
        break missingId;
      }

      id = R.id.rb_truck_info_license_blue;
      RadioButton rbTruckInfoLicenseBlue = ViewBindings.findChildViewById(rootView, id);
      if (rbTruckInfoLicenseBlue == null) {
        break missingId;
      }

      id = R.id.rb_truck_info_license_green;
      RadioButton rbTruckInfoLicenseGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbTruckInfoLicenseGreen == null) {
        break missingId;
      }

      id = R.id.rb_truck_info_license_yellow;
      RadioButton rbTruckInfoLicenseYellow = ViewBindings.findChildViewById(rootView, id);
      if (rbTruckInfoLicenseYellow == null) {
        break missingId;
      }

      id = R.id.rg_truck_info_license_color;
      RadioGroup rgTruckInfoLicenseColor = ViewBindings.findChildViewById(rootView, id);
      if (rgTruckInfoLicenseColor == null) {
        break missingId;
      }

      // Lookups stop at the first gap. Suppose both rl and the submit text are absent: every check
      // through the radio group passes, id becomes R.id.rl here, the break fires, and only rl is
      // named. The submit view is reported only once rl exists again.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_truck_common_info_submit;
      TextView tvTruckCommonInfoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckCommonInfoSubmit == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_carriage_length;
      TextView tvTruckInfoCarriageLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoCarriageLength == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_carriage_length_title;
      TextView tvTruckInfoCarriageLengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoCarriageLengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_emission_standard;
      TextView tvTruckInfoEmissionStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoEmissionStandard == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_emission_standard_title;
      TextView tvTruckInfoEmissionStandardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoEmissionStandardTitle == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_fuel_type;
      TextView tvTruckInfoFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoFuelType == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_height;
      TextView tvTruckInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoHeight == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_height_title;
      TextView tvTruckInfoHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_nuclear_weight;
      TextView tvTruckInfoNuclearWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoNuclearWeight == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_nuclear_weight_unit;
      TextView tvTruckInfoNuclearWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoNuclearWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_num_of_axis;
      TextView tvTruckInfoNumOfAxis = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoNumOfAxis == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_num_of_axis_title;
      TextView tvTruckInfoNumOfAxisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoNumOfAxisTitle == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_total_weight;
      TextView tvTruckInfoTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoTotalWeight == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_total_weight_unit;
      TextView tvTruckInfoTotalWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoTotalWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_truck_type;
      TextView tvTruckInfoTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoTruckType == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_truck_type_point;
      TextView tvTruckInfoTruckTypePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoTruckTypePoint == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_truck_type_title;
      TextView tvTruckInfoTruckTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoTruckTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_width;
      TextView tvTruckInfoWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoWidth == null) {
        break missingId;
      }

      id = R.id.tv_truck_info_width_title;
      TextView tvTruckInfoWidthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckInfoWidthTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_truck_common_info_license_star;
      TextView tvUpdateTruckCommonInfoLicenseStar = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTruckCommonInfoLicenseStar == null) {
        break missingId;
      }

      id = R.id.tv_update_truck_info_licence_num_title;
      TextView tvUpdateTruckInfoLicenceNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTruckInfoLicenceNumTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every one of the required ids was
      // found.
      id = R.id.vet_truck_info_license;
      VerifyEditText vetTruckInfoLicense = ViewBindings.findChildViewById(rootView, id);
      if (vetTruckInfoLicense == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds. A root of another type
      // therefore fails with ClassCastException rather than with the missing-view exception.
      return new TruckInfoFragmentBinding((LinearLayout) rootView, binding_baseCommonCompatTitle,
          etTruckInfoNuclearWeight, etTruckInfoTotalWeight, etTruckInfoTruckType,
          llTruckInfoEmissionStandard, llTruckInfoFuelType, llTruckInfoNumOfAxis,
          rbTruckInfoLicenseBlue, rbTruckInfoLicenseGreen, rbTruckInfoLicenseYellow,
          rgTruckInfoLicenseColor, rl, tvTruckCommonInfoSubmit, tvTruckInfoCarriageLength,
          tvTruckInfoCarriageLengthTitle, tvTruckInfoEmissionStandard,
          tvTruckInfoEmissionStandardTitle, tvTruckInfoFuelType, tvTruckInfoHeight,
          tvTruckInfoHeightTitle, tvTruckInfoNuclearWeight, tvTruckInfoNuclearWeightUnit,
          tvTruckInfoNumOfAxis, tvTruckInfoNumOfAxisTitle, tvTruckInfoTotalWeight,
          tvTruckInfoTotalWeightUnit, tvTruckInfoTruckType, tvTruckInfoTruckTypePoint,
          tvTruckInfoTruckTypeTitle, tvTruckInfoWidth, tvTruckInfoWidthTitle,
          tvUpdateTruckCommonInfoLicenseStar, tvUpdateTruckInfoLicenceNumTitle, vetTruckInfoLicense);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry. In
    // the case above, the entry would be rl.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never hold a binding with an absent view,
    // and the failure happens all at once at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
