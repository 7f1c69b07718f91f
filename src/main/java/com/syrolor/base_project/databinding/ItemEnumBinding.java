/*
 * Exposes the round image view and two text views of the item_enum layout as typed fields. The
 * binding is built either by inflating item_enum or by binding a view that already exists.
 * Overloads without a component look up DataBindingUtil's default and forward to a deprecated
 * overload that calls into ViewDataBinding.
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
import com.syrolor.base_project.view.round.RoundImageView;

public abstract class ItemEnumBinding extends ViewDataBinding {
  /**
   * Typed as RoundImageView rather than ImageView, so callers reach that class's own members
   * without casting.
   */
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views once, in field order; nothing here checks them, so a subclass must pass
   * the matching views.
   */
  protected ItemEnumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not handle it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add getRoot() to a parent itself, for example in
    // a list adapter.
    return ViewDataBinding.<ItemEnumBinding>inflateInternal(inflater, R.layout.item_enum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML root's layout parameters have nothing to be resolved against
    // yet.
    return ViewDataBinding.<ItemEnumBinding>inflateInternal(inflater, R.layout.item_enum, null, false, component);
  }

  public static ItemEnumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnumBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view inflated elsewhere; item_enum selects the binding class that the cast
    // expects.
    return (ItemEnumBinding)bind(component, view, R.layout.item_enum);
  }
}
