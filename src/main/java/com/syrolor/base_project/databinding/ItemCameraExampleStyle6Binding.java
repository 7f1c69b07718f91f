/*
 * Gives typed access to five text views of the item_camera_example_style_6 layout, and creates the
 * binding either by inflating that layout or by attaching to a view that is already inflated. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * their deprecated counterparts. Those counterparts do the actual work through ViewDataBinding.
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

public abstract class ItemCameraExampleStyle6Binding extends ViewDataBinding {
  /**
   * Each of the five view fields is assigned once in the constructor and never reassigned, so
   * callers can read them as soon as inflate or bind returns.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  /**
   * The view arguments arrive in the same order as the fields, and _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected ItemCameraExampleStyle6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvTime, TextView tvTips, TextView tvTitle, TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
  }

  @NonNull
  public static ItemCameraExampleStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set on DataBindingUtil; it is forwarded
    // as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraExampleStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemCameraExampleStyle6Binding>inflateInternal(inflater, R.layout.item_camera_example_style_6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraExampleStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraExampleStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root's XML layout parameters are not applied until the
    // caller adds getRoot() to a container.
    return ViewDataBinding.<ItemCameraExampleStyle6Binding>inflateInternal(inflater, R.layout.item_camera_example_style_6, null, false, component);
  }

  public static ItemCameraExampleStyle6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraExampleStyle6Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for view, and the
    // cast relies on that class being this one.
    return (ItemCameraExampleStyle6Binding)bind(component, view, R.layout.item_camera_example_style_6);
  }
}
