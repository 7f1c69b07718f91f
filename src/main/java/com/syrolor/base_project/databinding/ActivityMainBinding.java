/*
 * Binds the activity_main layout, a RelativeLayout root containing two ConstraintLayouts, a
 * FrameLayout, a NavigationView and a TitleBar. Callers get an instance from inflate, which
 * inflates the layout and forwards its root, or from bind on an existing root. bind checks
 * cl_babber, cl_flow, fl_fragment, nv_navigation and tb_title in that order and stops at the first
 * that cannot be found, throwing NullPointerException with its resource name. Otherwise it passes
 * all five views plus the root, used twice as rootView and main, to the private constructor.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.NavigationView;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBabber;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Same reference as rootView, so getRoot() and main are interchangeable.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NavigationView nvNavigation;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clBabber,
      @NonNull ConstraintLayout clFlow, @NonNull FrameLayout flFragment,
      @NonNull RelativeLayout main, @NonNull NavigationView nvNavigation,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.clBabber = clBabber;
    this.clFlow = clFlow;
    this.flFragment = flFragment;
    this.main = main;
    this.nvNavigation = nvNavigation;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root take layout params from parent;
    // the root is attached below only when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Five lookups share one id variable, and whichever returns null first decides the error; a
    // missing fl_fragment breaks with id = R.id.fl_fragment even if later views are also absent.
    missingId: {
      id = R.id.cl_babber;
      ConstraintLayout clBabber = ViewBindings.findChildViewById(rootView, id);
      if (clBabber == null) {
        break missingId;
      }

      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nv_navigation;
      NavigationView nvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (nvNavigation == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // rootView is cast again here; the earlier cast to main already proved it is a
      // RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, clBabber, clFlow, flFragment, main,
          nvNavigation, tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
