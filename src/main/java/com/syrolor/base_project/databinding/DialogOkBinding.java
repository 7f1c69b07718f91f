/*
 * Exposes the title and right-hand labels of the dialog_ok layout as an abstract data-binding
 * class, with a concrete subclass providing the two views. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those hand
 * R.layout.dialog_ok to ViewDataBinding to inflate or bind the layout and return the binding.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class DialogOkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected DialogOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRight, TextView tvTitle) {
    // Only the two labels are kept here; the component and field count go to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, as the parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaching happens only when attachToRoot is true, and it needs a non-null root.
    return ViewDataBinding.<DialogOkBinding>inflateInternal(inflater, R.layout.dialog_ok, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent-derived layout params.
    return ViewDataBinding.<DialogOkBinding>inflateInternal(inflater, R.layout.dialog_ok, null, false, component);
  }

  @NonNull
  public static DialogOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOkBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of a type other than DialogOkBinding makes this cast throw ClassCastException.
    return (DialogOkBinding)bind(component, view, R.layout.dialog_ok);
  }
}
