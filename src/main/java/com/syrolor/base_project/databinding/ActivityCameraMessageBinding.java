/*
 * Binds the camera message layout: a RelativeLayout root with a ConstraintLayout, two EditText
 * fields and a TitleBar. inflate creates the tree and hands it to bind, which looks up the four
 * children in order and returns a binding only when all of them exist.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityCameraMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityCameraMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFlow, @NonNull EditText etText, @NonNull EditText etTitle,
      @NonNull RelativeLayout main, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.etText = etText;
    this.etTitle = etTitle;
    this.main = main;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; because the view is added by hand afterwards,
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the child that was not
    // found; if et_text and et_title were both absent, only et_text would be reported because it
    // is checked first.
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // main is the root cast to its type; it is not a separate view and is never missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      return new ActivityCameraMessageBinding((RelativeLayout) rootView, clFlow, etText, etTitle,
          main, tbTitle);
    }
    // The name is resolved from the view's own resources, so the message shows the resource name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
