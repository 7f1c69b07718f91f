/*
 * Exposes the views of the dia_agree layout, a back image and three labels, as an abstract
 * data-binding class whose constructor arguments come from a concrete subclass. Each public
 * inflate and bind overload without a component forwards to its deprecated counterpart, passing
 * DataBindingUtil's default component. Those counterparts give ViewDataBinding the layout id
 * R.layout.dia_agree; it does the inflating or binding and returns the matching binding instance.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class DiaAgreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeUn;

  @NonNull
  public final TextView tvText;

  protected DiaAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvAgree, TextView tvAgreeUn, TextView tvText) {
    // The component and local field count go to ViewDataBinding unchanged; only the four views are
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAgree = tvAgree;
    this.tvAgreeUn = tvAgreeUn;
    this.tvText = tvText;
  }

  @NonNull
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which the component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so a true value with a null root has no container to attach
    // to.
    return ViewDataBinding.<DiaAgreeBinding>inflateInternal(inflater, R.layout.dia_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result stays unattached and takes no layout params from a
    // parent.
    return ViewDataBinding.<DiaAgreeBinding>inflateInternal(inflater, R.layout.dia_agree, null, false, component);
  }

  @NonNull
  public static DiaAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind call returns a ViewDataBinding; the cast throws ClassCastException if that
    // binding is of another type.
    return (DiaAgreeBinding)bind(component, view, R.layout.dia_agree);
  }
}
