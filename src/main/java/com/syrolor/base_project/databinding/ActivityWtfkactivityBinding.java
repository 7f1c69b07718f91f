/*
 * Gives typed access to the views of the activity_wtfkactivity layout: four text inputs, a title
 * bar and a result label under a LinearLayout root. Both inflate overloads end in bind, which also
 * wraps a view that is already inflated. bind looks up each required child by id and builds the
 * binding only when all six are found; otherwise it throws. The fields are final, so a binding
 * keeps the views it was created with.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityWtfkactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  private ActivityWtfkactivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etTel, @NonNull EditText etText,
      @NonNull TitleBar titleBar, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etTel = etTel;
    this.etText = etText;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtfkactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtfkactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the layout's own root rather than the parent.
    // A non-null parent still supplies the layout params. Attaching is done separately below so
    // that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_wtfkactivity, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtfkactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // holding the first view not found, checked in the order et_email, et_name, et_tel, et_text,
    // titleBar, tv_result.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityWtfkactivityBinding((LinearLayout) rootView, etEmail, etName, etTel,
          etText, titleBar, tvResult);
    }
    // For example, if only et_tel is absent, id still equals R.id.et_tel here, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
