/*
 * Declares the binding type for item_localmedia_list with no public view fields, so callers get
 * only what ViewDataBinding itself offers, such as getRoot(). The concrete subclass
 * ItemLocalmediaListBindingImpl keeps the layout's root view privately. Callers create instances
 * through inflate or bind. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class ItemLocalmediaListBinding extends ViewDataBinding {
  /**
   * Takes no views, only the values ViewDataBinding needs; the subclass passes 0 as the field
   * count.
   */
  protected ItemLocalmediaListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLocalmediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalmediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned binding's root has no parent until the caller adds it.
    return ViewDataBinding.<ItemLocalmediaListBinding>inflateInternal(inflater, R.layout.item_localmedia_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalmediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalmediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the XML root's layout parameters are not applied to any container.
    return ViewDataBinding.<ItemLocalmediaListBinding>inflateInternal(inflater, R.layout.item_localmedia_list, null, false, component);
  }

  public static ItemLocalmediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalmediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses item_localmedia_list to pick the binding class for an existing view; the cast assumes
    // that class is this one.
    return (ItemLocalmediaListBinding)bind(component, view, R.layout.item_localmedia_list);
  }
}
