/*
 * Exposes the views of the dia_pass layout as an abstract data-binding class: two text inputs, two
 * images, a container and three labels. A concrete subclass resolves these views and passes them
 * to the constructor. The inflate and bind overloads without a component supply DataBindingUtil's
 * default component. They call the deprecated overloads, which pass R.layout.dia_pass to
 * ViewDataBinding to inflate or bind the layout and obtain the binding.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class DiaPassBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final ImageView ivBackRight;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected DiaPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPass, ImageView ivBackLeft, ImageView ivBackRight,
      LinearLayout llLayout, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    // Only the eight views are stored here; the component and local field count are handed to
    // ViewDataBinding untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPass = etPass;
    this.ivBackLeft = ivBackLeft;
    this.ivBackRight = ivBackRight;
    this.llLayout = llLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DiaPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which the component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag are passed as given, so attaching requires a non-null
    // root.
    return ViewDataBinding.<DiaPassBinding>inflateInternal(inflater, R.layout.dia_pass, root, attachToRoot, component);
  }

  @NonNull
  public static DiaPassBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches, because the overload it calls passes no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and false, the inflated layout is not added to any container.
    return ViewDataBinding.<DiaPassBinding>inflateInternal(inflater, R.layout.dia_pass, null, false, component);
  }

  @NonNull
  public static DiaPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to DiaPassBinding; a binding of another type throws
    // ClassCastException.
    return (DiaPassBinding)bind(component, view, R.layout.dia_pass);
  }
}
