/*
 * Exposes the image and delete label of the dia_img_preview layout as an abstract data-binding
 * class, with a concrete subclass supplying the views. The inflate and bind overloads without a
 * component add DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.dia_img_preview to ViewDataBinding, which inflates or binds and returns the
 * instance.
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

public abstract class DiaImgPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDel;

  protected DiaImgPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvDel) {
    // Component and field count are only forwarded to ViewDataBinding; the two view references are
    // kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDel = tvDel;
  }

  @NonNull
  public static DiaImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null as the parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag reach ViewDataBinding unchanged, so attaching needs a non-null
    // root.
    return ViewDataBinding.<DiaImgPreviewBinding>inflateInternal(inflater, R.layout.dia_img_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DiaImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view without parent-derived layout params.
    return ViewDataBinding.<DiaImgPreviewBinding>inflateInternal(inflater, R.layout.dia_img_preview, null, false, component);
  }

  @NonNull
  public static DiaImgPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaImgPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind is cast; a binding of another type fails with
    // ClassCastException.
    return (DiaImgPreviewBinding)bind(component, view, R.layout.dia_img_preview);
  }
}
