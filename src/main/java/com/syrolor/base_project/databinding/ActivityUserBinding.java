/*
 * Maps the activity_user layout onto typed fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up the agreementText and titleBar children by id and
 * stops at the first one that is missing, naming it in the exception. The root has to be a
 * LinearLayout, and it is exposed both through getRoot() and as main.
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

public final class ActivityUserBinding implements ViewBinding {
  /**
   * Holds the same object as main, because both come from the one cast of the root view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar titleBar;

  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText,
      @NonNull LinearLayout main, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.main = main;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies layout params. The view
   * is added by hand afterwards, which means parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order agreement_text, then titleBar. If both are absent, only
    // agreement_text is reported, because the first break leaves the block.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // main is the root itself rather than a child, so this cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityUserBinding((LinearLayout) rootView, agreementText, main, titleBar);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing titleBar gives a message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
