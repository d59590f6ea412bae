/*
 * Gives typed access to the ly_item_home_and_company layout: a ConstraintLayout root with eleven
 * text views for the home and company entries, their distance and setting texts, the send-car
 * texts and three line views. References come from inflating the layout here or from passing an
 * existing root to bind. bind looks up every id and stops at the first one that is absent. The
 * class only holds references and sets no text or listeners.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;

public final class LyItemHomeAndCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyDistance;

  @NonNull
  public final TextView tvCompanySetting;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeDistance;

  @NonNull
  public final TextView tvHomeSetting;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvSendCarCompany;

  @NonNull
  public final TextView tvSendCarHome;

  /**
   * The constructor is private, so instances come only from bind, and every field is a view that
   * was found and is non-null.
   */
  private LyItemHomeAndCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyDistance,
      @NonNull TextView tvCompanySetting, @NonNull TextView tvHome,
      @NonNull TextView tvHomeDistance, @NonNull TextView tvHomeSetting,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvSendCarCompany, @NonNull TextView tvSendCarHome) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvCompanyDistance = tvCompanyDistance;
    this.tvCompanySetting = tvCompanySetting;
    this.tvHome = tvHome;
    this.tvHomeDistance = tvHomeDistance;
    this.tvHomeSetting = tvHomeSetting;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvSendCarCompany = tvSendCarCompany;
    this.tvSendCarHome = tvSendCarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyItemHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout parameters from the XML are not applied
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated, and attaching happens below
    // through addView; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.ly_item_home_and_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemHomeAndCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing id. id still holds that value, so
    // the exception names the first absent view even when later ones are missing too.
    missingId: {
      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_distance;
      TextView tvCompanyDistance = (TextView) rootView.findViewById(id);
      if (tvCompanyDistance == null) {
        break missingId;
      }

      id = R.id.tv_company_setting;
      TextView tvCompanySetting = (TextView) rootView.findViewById(id);
      if (tvCompanySetting == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_distance;
      TextView tvHomeDistance = (TextView) rootView.findViewById(id);
      if (tvHomeDistance == null) {
        break missingId;
      }

      id = R.id.tv_home_setting;
      TextView tvHomeSetting = (TextView) rootView.findViewById(id);
      if (tvHomeSetting == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = (TextView) rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = (TextView) rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_send_car_company;
      TextView tvSendCarCompany = (TextView) rootView.findViewById(id);
      if (tvSendCarCompany == null) {
        break missingId;
      }

      id = R.id.tv_send_car_home;
      TextView tvSendCarHome = (TextView) rootView.findViewById(id);
      if (tvSendCarHome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LyItemHomeAndCompanyBinding((ConstraintLayout) rootView, tvCompany,
          tvCompanyDistance, tvCompanySetting, tvHome, tvHomeDistance, tvHomeSetting, tvLine1,
          tvLine2, tvLine3, tvSendCarCompany, tvSendCarHome);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
