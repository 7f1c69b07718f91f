/*
 * Binds the item_folder_name_list layout and exposes a text view plus a plain View called vLine.
 * Callers get an instance by inflating the layout, optionally into a parent, or by binding a view
 * that already holds it. The simpler overloads add DataBindingUtil's default component and call
 * the deprecated ones, which use ViewDataBinding.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class ItemFolderNameListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Declared as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores tvName and vLine in that order; swapping arguments here would mismatch the fields.
   */
  protected ItemFolderNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemFolderNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding; with attachToRoot false, the root view still has to be added to a
    // parent by the caller.
    return ViewDataBinding.<ItemFolderNameListBinding>inflateInternal(inflater, R.layout.item_folder_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFolderNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means layout parameters from the XML root are not resolved against
    // any container.
    return ViewDataBinding.<ItemFolderNameListBinding>inflateInternal(inflater, R.layout.item_folder_name_list, null, false, component);
  }

  public static ItemFolderNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the item_folder_name_list id; the cast depends
    // on that lookup producing this class.
    return (ItemFolderNameListBinding)bind(component, view, R.layout.item_folder_name_list);
  }
}
