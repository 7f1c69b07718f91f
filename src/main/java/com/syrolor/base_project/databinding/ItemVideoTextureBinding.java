/*
 * Wraps the item_video_texture layout, which holds one ImageView, behind a typed handle. Callers
 * either inflate the layout or bind an existing view. The short overloads supply the default
 * binding component, and the long ones pass the layout id to the data binding library, so both
 * routes end in the same kind of object.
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

public abstract class ItemVideoTextureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  protected ItemVideoTextureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemVideoTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the global default component, so callers need not know whether one was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTextureBinding>inflateInternal(inflater, R.layout.item_video_texture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTextureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<ItemVideoTextureBinding>inflateInternal(inflater, R.layout.item_video_texture, null, false, component);
  }

  public static ItemVideoTextureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTextureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_video_texture layout; the cast narrows the general
    // binding the library returns.
    return (ItemVideoTextureBinding)bind(component, view, R.layout.item_video_texture);
  }
}
