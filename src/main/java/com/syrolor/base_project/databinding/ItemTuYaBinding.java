/*
 * Binds the item_tu_ya layout and exposes its one image view as ivImage. Instances are made by
 * inflate, which builds a new tree, or by bind, which attaches to one that already exists. Every
 * overload without a component argument supplies DataBindingUtil's default component and calls a
 * deprecated overload backed by ViewDataBinding.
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

public abstract class ItemTuYaBinding extends ViewDataBinding {
  /**
   * The only exposed view; it is final and set once.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Hands the component, root and field count to ViewDataBinding, then stores ivImage.
   */
  protected ItemTuYaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemTuYaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTuYaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the new tree; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemTuYaBinding>inflateInternal(inflater, R.layout.item_tu_ya, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTuYaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTuYaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the detached root must be added to a container by the caller.
    return ViewDataBinding.<ItemTuYaBinding>inflateInternal(inflater, R.layout.item_tu_ya, null, false, component);
  }

  public static ItemTuYaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTuYaBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having come from item_tu_ya, since that id decides which binding class
    // the cast gets.
    return (ItemTuYaBinding)bind(component, view, R.layout.item_tu_ya);
  }
}
