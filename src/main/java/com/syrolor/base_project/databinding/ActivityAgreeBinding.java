/*
 * Binds the agree layout: a LinearLayout root that holds a TitleBar and a TextView. inflate builds
 * the view tree and hands it to bind, which finds each child by id and stops at the first missing
 * one.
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
import com.syrolor.base_project.view.TitleBar;

public final class ActivityAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvText;

  private ActivityAgreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TitleBar tbTitle, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.main = main;
    this.tbTitle = tbTitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so attachToParent adds it only
    // after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and breaks out of
    // this block, id still names the missing view for the message below.
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityAgreeBinding((LinearLayout) rootView, main, tbTitle, tvText);
    }
    // getResourceName turns the id into its full resource name, which the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
