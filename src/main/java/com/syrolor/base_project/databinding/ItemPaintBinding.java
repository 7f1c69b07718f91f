/*
 * Wraps the item_paint layout, exposing an image view named ivSelect and a plain View named
 * vColor. Callers obtain an instance by inflating the layout or by binding a view already built
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class ItemPaintBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed only as View, so it offers the general View API, such as setting a background, without a
   * cast.
   */
  @NonNull
  public final View vColor;

  /**
   * Stores ivSelect before vColor, matching the order of the parameters.
   */
  protected ItemPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.vColor = vColor;
  }

  @NonNull
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards everything except the component, which is the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves adding it to the caller.
    return ViewDataBinding.<ItemPaintBinding>inflateInternal(inflater, R.layout.item_paint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemPaintBinding>inflateInternal(inflater, R.layout.item_paint, null, false, component);
  }

  public static ItemPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_paint; that id is how the library picks the class that the
    // cast needs.
    return (ItemPaintBinding)bind(component, view, R.layout.item_paint);
  }
}
