/*
 * Gives typed access to the single ImageView of the item_video_mosaic layout, either by inflating
 * a new copy of the layout or by binding a view already inflated from it. Each overload without a
 * component argument adds the default binding component and forwards to an overload that takes
 * one. That overload hands the layout id to the data binding library.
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

public abstract class ItemVideoMosaicBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final afterwards.
   */
  @NonNull
  public final ImageView ivImg;

  protected ItemVideoMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemVideoMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout under root, attaching it only when attachToRoot is true, and
    // returns the binding instance registered for this layout id.
    return ViewDataBinding.<ItemVideoMosaicBinding>inflateInternal(inflater, R.layout.item_video_mosaic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoMosaicBinding>inflateInternal(inflater, R.layout.item_video_mosaic, null, false, component);
  }

  public static ItemVideoMosaicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoMosaicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoMosaicBinding)bind(component, view, R.layout.item_video_mosaic);
  }
}
