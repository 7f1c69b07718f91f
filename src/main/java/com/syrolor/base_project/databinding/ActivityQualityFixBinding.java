/*
 * Binds the activity_quality_fix layout, a ConstraintLayout root with four ImageViews, a TitleBar
 * and a plain View. inflate inflates the layout and passes the root to bind. bind looks up iv_fix,
 * iv_func, iv_raw, iv_re_choose, tb_title and v_center in order, uses the root itself as main, and
 * builds the binding only when all six are present. A missing view ends the search at once and
 * turns its id into a NullPointerException message.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityQualityFixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFix;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivRaw;

  @NonNull
  public final ImageView ivReChoose;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Typed as View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View vCenter;

  private ActivityQualityFixBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFix,
      @NonNull ImageView ivFunc, @NonNull ImageView ivRaw, @NonNull ImageView ivReChoose,
      @NonNull ConstraintLayout main, @NonNull TitleBar tbTitle, @NonNull View vCenter) {
    this.rootView = rootView;
    this.ivFix = ivFix;
    this.ivFunc = ivFunc;
    this.ivRaw = ivRaw;
    this.ivReChoose = ivReChoose;
    this.main = main;
    this.tbTitle = tbTitle;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent is applied by the addView call that
    // follows, and a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.activity_quality_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityFixBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the fixed order shown; if iv_raw and v_center were both missing, the block
    // would break at iv_raw, so only that name appears in the exception.
    missingId: {
      id = R.id.iv_fix;
      ImageView ivFix = ViewBindings.findChildViewById(rootView, id);
      if (ivFix == null) {
        break missingId;
      }

      id = R.id.iv_func;
      ImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_raw;
      ImageView ivRaw = ViewBindings.findChildViewById(rootView, id);
      if (ivRaw == null) {
        break missingId;
      }

      id = R.id.iv_re_choose;
      ImageView ivReChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivReChoose == null) {
        break missingId;
      }

      // Cast of the root itself; a different root type throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      return new ActivityQualityFixBinding((ConstraintLayout) rootView, ivFix, ivFunc, ivRaw,
          ivReChoose, main, tbTitle, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
