/*
 * Binds the activity_gywm layout, a LinearLayout root with an ImageView found by id icon and a
 * TitleBar found by id titleBar. inflate produces the root and calls bind, which checks for both
 * children in that order and builds the binding only when both exist.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityGywmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar titleBar;

  private ActivityGywmBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout main, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.main = main;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGywmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGywmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand: the inflater never attaches, and addView runs only when
    // the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gywm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGywmBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is written before each search, so when a search returns null the break carries that id to
    // the error below; icon is checked before titleBar.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityGywmBinding((LinearLayout) rootView, icon, main, titleBar);
    }
    // The resource name of the missing id is appended to the fixed prefix, so a missing titleBar
    // yields a message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
