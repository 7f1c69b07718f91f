/*
 * Gives typed access to the fragment_home layout: a RelativeLayout root, two ConstraintLayouts and
 * three ImageViews. inflate builds the tree from the layout and passes it to bind. bind resolves
 * the five children in a fixed order and stops at the first one it cannot find. A holder exists
 * only if every required view was present.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBabber;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final ImageView ivFunc1;

  @NonNull
  public final ImageView ivFunc2;

  @NonNull
  public final ImageView ivFunc3;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBabber, @NonNull ConstraintLayout clFlow,
      @NonNull ImageView ivFunc1, @NonNull ImageView ivFunc2, @NonNull ImageView ivFunc3) {
    this.rootView = rootView;
    this.clBabber = clBabber;
    this.clFlow = clFlow;
    this.ivFunc1 = ivFunc1;
    this.ivFunc2 = ivFunc2;
    this.ivFunc3 = ivFunc3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params. Adding the
    // root happens only below, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path.
    missingId: {
      // Lookups run in the order cl_babber, cl_flow, iv_func1, iv_func2, iv_func3; if several are
      // missing, only the first in this order is reported.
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

      id = R.id.iv_func1;
      ImageView ivFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc1 == null) {
        break missingId;
      }

      id = R.id.iv_func2;
      ImageView ivFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc2 == null) {
        break missingId;
      }

      id = R.id.iv_func3;
      ImageView ivFunc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc3 == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, clBabber, clFlow, ivFunc1, ivFunc2,
          ivFunc3);
    }
    // getResourceName turns the int ID back into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
