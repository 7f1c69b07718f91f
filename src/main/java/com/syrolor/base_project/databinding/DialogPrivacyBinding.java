/*
 * Gives typed access to the three labels of the dialog_privacy layout, which sit under a
 * LinearLayout root. Both inflate overloads finish in bind, which can also wrap a view that is
 * already inflated. bind looks up each label by id and builds the binding only when all three
 * exist; otherwise it throws with the name of the missing id.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPricacyTv1;

  @NonNull
  public final TextView dialogPricacyTv2;

  @NonNull
  public final TextView dialogPricacyYs;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPricacyTv1, @NonNull TextView dialogPricacyTv2,
      @NonNull TextView dialogPricacyYs) {
    this.rootView = rootView;
    this.dialogPricacyTv1 = dialogPricacyTv1;
    this.dialogPricacyTv2 = dialogPricacyTv2;
    this.dialogPricacyYs = dialogPricacyYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id naming the first missing
    // view, checked in the order tv1, tv2, ys.
    missingId: {
      id = R.id.dialog_pricacy_tv1;
      TextView dialogPricacyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPricacyTv1 == null) {
        break missingId;
      }

      id = R.id.dialog_pricacy_tv2;
      TextView dialogPricacyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPricacyTv2 == null) {
        break missingId;
      }

      id = R.id.dialog_pricacy_ys;
      TextView dialogPricacyYs = ViewBindings.findChildViewById(rootView, id);
      if (dialogPricacyYs == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type fails with
      // ClassCastException.
      return new DialogPrivacyBinding((LinearLayout) rootView, dialogPricacyTv1, dialogPricacyTv2,
          dialogPricacyYs);
    }
    // For example, if only dialog_pricacy_tv2 is absent, id equals R.id.dialog_pricacy_tv2 here,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
