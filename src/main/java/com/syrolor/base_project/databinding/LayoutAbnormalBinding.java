/*
 * Holds the RelativeLayout root of layout_abnormal without data binding, exposing only getRoot.
 * Both inflate overloads end in bind, which wraps that root.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrolor.base_project.R;

/**
 * A view binding class for the layout file layout_abnormal.xml.
 */
@SuppressWarnings("all")
public final class LayoutAbnormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutAbnormalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_abnormal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbnormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new LayoutAbnormalBinding((RelativeLayout) rootView);
  }
}
