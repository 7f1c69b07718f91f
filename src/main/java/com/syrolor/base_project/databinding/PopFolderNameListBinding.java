/*
 * Ties the pop_folder_name_list layout to a binding whose one public view is a RecyclerView.
 * Inflation and binding go through overloads that call the library with this layout id, and the
 * shorter overloads only add the default component. The resulting instance hands callers
 * rvRecycler directly.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.R;

public abstract class PopFolderNameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecycler;

  protected PopFolderNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static PopFolderNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFolderNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when root is non-null and attachToRoot is true;
    // otherwise it comes back detached.
    return ViewDataBinding.<PopFolderNameListBinding>inflateInternal(inflater, R.layout.pop_folder_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopFolderNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFolderNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopFolderNameListBinding>inflateInternal(inflater, R.layout.pop_folder_name_list, null, false, component);
  }

  public static PopFolderNameListBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFolderNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a pop_folder_name_list layout; the result is cast
    // from the library's general type.
    return (PopFolderNameListBinding)bind(component, view, R.layout.pop_folder_name_list);
  }
}
