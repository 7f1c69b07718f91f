/*
 * Abstract typed holder for the item_camera_example_style_1 layout, exposing six TextViews on top
 * of the data binding base class. It is the only style layout here with a tvWeek field; styles 2
 * to 5 hold the other five only. The inflate overloads route to inflateInternal with this layout
 * ID and the bind overloads to the base bind. DataBindingUtil's default component fills in when
 * none is passed.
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

public abstract class ItemCameraExampleStyle1Binding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvWeek;

  protected ItemCameraExampleStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, TextView tvTime, TextView tvTips, TextView tvTitle,
      TextView tvWeather, TextView tvWeek) {
    // The base class receives the component, root view and local field count before the six
    // TextViews are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ItemCameraExampleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCameraExampleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraExampleStyle1Binding>inflateInternal(inflater, R.layout.item_camera_example_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraExampleStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCameraExampleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a tree that belongs to no parent yet.
    return ViewDataBinding.<ItemCameraExampleStyle1Binding>inflateInternal(inflater, R.layout.item_camera_example_style_1, null, false, component);
  }

  public static ItemCameraExampleStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCameraExampleStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type; the layout ID
    // selects which binding to build.
    return (ItemCameraExampleStyle1Binding)bind(component, view, R.layout.item_camera_example_style_1);
  }
}
