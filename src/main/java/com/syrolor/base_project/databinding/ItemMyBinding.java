/*
 * Provides typed access to the image view and text view of the item_my layout. Instances come from
 * inflate, which creates a new tree, or from bind, which wraps an existing one. Overloads without
 * a component argument take DataBindingUtil's default and pass it to deprecated overloads that
 * call ViewDataBinding.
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

public abstract class ItemMyBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set only in the constructor.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  /**
   * Stores ivImg then tvName, after ViewDataBinding has received the component, root and field
   * count.
   */
  protected ItemMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot leaves the new root detached, and the caller is expected to add it to a
    // parent.
    return ViewDataBinding.<ItemMyBinding>inflateInternal(inflater, R.layout.item_my, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the XML root's layout parameters are not applied to any
    // container.
    return ViewDataBinding.<ItemMyBinding>inflateInternal(inflater, R.layout.item_my, null, false, component);
  }

  public static ItemMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_my; the layout id determines which binding class the
    // cast receives.
    return (ItemMyBinding)bind(component, view, R.layout.item_my);
  }
}
