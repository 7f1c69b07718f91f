/*
 * Holds typed references to the views of the activity_create_graffiti layout: a RelativeLayout
 * root plus ten child views, among them two RecyclerViews, four ImageViews and a DView. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called on a
 * root that already exists. bind finds every child by id in a fixed order, then either builds the
 * instance through the private constructor or throws, so a built instance never holds a null view.
 * All fields are final and set once, and main is the root itself.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.DView;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityCreateGraffitiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final DView dvPaint;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivRestore;

  @NonNull
  public final ImageView ivRevoke;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityCreateGraffitiBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFlow, @NonNull DView dvPaint, @NonNull ImageView ivClean,
      @NonNull ImageView ivRestore, @NonNull ImageView ivRevoke, @NonNull ImageView ivSize,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout main, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvSize, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.dvPaint = dvPaint;
    this.ivClean = ivClean;
    this.ivRestore = ivRestore;
    this.ivRevoke = ivRevoke;
    this.ivSize = ivSize;
    this.llBottom = llBottom;
    this.main = main;
    this.rvColor = rvColor;
    this.rvSize = rvSize;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the addView below
    // does the attaching, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGraffitiBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so breaking out leaves id on the first view not
    // found; if iv_clean and tb_title were both absent, the error would name iv_clean.
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.dv_paint;
      DView dvPaint = ViewBindings.findChildViewById(rootView, id);
      if (dvPaint == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_restore;
      ImageView ivRestore = ViewBindings.findChildViewById(rootView, id);
      if (ivRestore == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      ImageView ivRevoke = ViewBindings.findChildViewById(rootView, id);
      if (ivRevoke == null) {
        break missingId;
      }

      id = R.id.iv_size;
      ImageView ivSize = ViewBindings.findChildViewById(rootView, id);
      if (ivSize == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, outside the missing-id
      // path.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_size;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityCreateGraffitiBinding((RelativeLayout) rootView, clFlow, dvPaint, ivClean,
          ivRestore, ivRevoke, ivSize, llBottom, main, rvColor, rvSize, tbTitle);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
