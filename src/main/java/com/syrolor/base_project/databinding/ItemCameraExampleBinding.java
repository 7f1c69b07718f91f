/*
 * Abstract typed holder for the item_camera_example layout, built on the data binding base class
 * and exposing an ImageView and a RelativeLayout. Every inflate overload ends in inflateInternal
 * with this layout ID, and every bind overload ends in the base bind. The overloads without a
 * component fill in DataBindingUtil's default one. The data binding library chooses the concrete
 * subclass that is returned.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class ItemCameraExampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlLayoutStyle;

  protected ItemCameraExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlLayoutStyle) {
    // The base class takes the component, root and local field count; this class only stores the
    // two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlLayoutStyle = rlLayoutStyle;
  }

  @NonNull
  public static ItemCameraExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCameraExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraExampleBinding>inflateInternal(inflater, R.layout.item_camera_example, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCameraExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached tree without container layout params.
    return ViewDataBinding.<ItemCameraExampleBinding>inflateInternal(inflater, R.layout.item_camera_example, null, false, component);
  }

  public static ItemCameraExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCameraExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it; the layout ID tells
    // the library which binding to create for the view.
    return (ItemCameraExampleBinding)bind(component, view, R.layout.item_camera_example);
  }
}
