/*
 * Gives typed access to an image view, a LinearLayout and a text view of the item_time_line
 * layout. A binding is created by inflating that layout or by binding a view already holding it.
 * The overloads without a component fill in DataBindingUtil's default and delegate to deprecated
 * overloads that call ViewDataBinding.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class ItemTimeLineBinding extends ViewDataBinding {
  /**
   * All three view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as LinearLayout, so callers can use its methods, for example adding child views, without
   * casting.
   */
  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final TextView tvMills;

  /**
   * Stores ivImg, llMark and tvMills in parameter order after the superclass constructor has run.
   */
  protected ItemTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout llMark, TextView tvMills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llMark = llMark;
    this.tvMills = tvMills;
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the binding's root must be added to a parent by the caller before
    // it is shown.
    return ViewDataBinding.<ItemTimeLineBinding>inflateInternal(inflater, R.layout.item_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the XML root are not resolved against a
    // container here.
    return ViewDataBinding.<ItemTimeLineBinding>inflateInternal(inflater, R.layout.item_time_line, null, false, component);
  }

  public static ItemTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view built from item_time_line; the id chooses the binding class that the
    // cast depends on.
    return (ItemTimeLineBinding)bind(component, view, R.layout.item_time_line);
  }
}
