/*
 * Wraps the item_grid_img layout and exposes its single image view as ivImg. Creation goes either
 * through inflate, which builds the view tree, or through bind, which attaches to a view already
 * inflated from that layout. The component-free overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones.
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

public abstract class ItemGridImgBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; it is final and set in the constructor.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * Passes the component, root and field count up to ViewDataBinding before storing ivImg.
   */
  protected ItemGridImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the other arguments are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree becomes a child of root; when false, root only shapes
    // layout parameters.
    return ViewDataBinding.<ItemGridImgBinding>inflateInternal(inflater, R.layout.item_grid_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds getRoot() wherever it is needed.
    return ViewDataBinding.<ItemGridImgBinding>inflateInternal(inflater, R.layout.item_grid_img, null, false, component);
  }

  public static ItemGridImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from item_grid_img; the layout id is how the library chooses the class
    // that the cast requires.
    return (ItemGridImgBinding)bind(component, view, R.layout.item_grid_img);
  }
}
