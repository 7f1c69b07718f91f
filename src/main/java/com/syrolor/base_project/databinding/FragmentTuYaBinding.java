/*
 * Gives typed access to the fragment_tu_ya layout, a RelativeLayout root holding an ImageView and
 * a RecyclerView. inflate builds the tree from that layout, and bind looks the two children up by
 * ID, returning a holder only when both are found.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class FragmentTuYaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final RecyclerView rvFunc;

  private FragmentTuYaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopBack,
      @NonNull RecyclerView rvFunc) {
    this.rootView = rootView;
    this.ivTopBack = ivTopBack;
    this.rvFunc = rvFunc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuYaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuYaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tu_ya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuYaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_top_back is looked up first, so if both children are missing the error names
      // iv_top_back.
      id = R.id.iv_top_back;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root view is of another type.
      return new FragmentTuYaBinding((RelativeLayout) rootView, ivTopBack, rvFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
