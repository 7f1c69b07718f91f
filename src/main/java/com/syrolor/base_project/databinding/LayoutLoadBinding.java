/*
 * Types the layout_load layout as a binding with two views, a TextView and a ProgressBar, both
 * taken from the layout at construction. Inflate overloads create the views from the layout id,
 * and bind overloads attach to a view tree inflated elsewhere. Overloads without a component
 * argument forward with DataBindingUtil's default component.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class LayoutLoadBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadWhat;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already looked up and are stored as given.
   */
  protected LayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadWhat, ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadWhat = loadWhat;
    this.progressBar1 = progressBar1;
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation, attachment and instance creation to the library, keyed by
    // R.layout.layout_load.
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, null, false, component);
  }

  public static LayoutLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns its general binding type, which is cast here to this class.
    return (LayoutLoadBinding)bind(component, view, R.layout.layout_load);
  }
}
