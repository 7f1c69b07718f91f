/*
 * Binds the activity_local_media_list layout, whose RelativeLayout root holds a ConstraintLayout,
 * a RecyclerView and a TitleBar. inflate turns the layout into a view tree and passes its root to
 * bind. bind finds cl_flow, rv_recycler and tb_title by id in that order and uses the root itself
 * as main. It returns the binding, or throws naming the first absent view.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityLocalMediaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  /**
   * Not a separate child: holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityLocalMediaListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFlow, @NonNull RelativeLayout main,
      @NonNull RecyclerView rvRecycler, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.main = main;
    this.rvRecycler = rvRecycler;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, because this call always passes false for attach and uses parent
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_local_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalMediaListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If both rv_recycler and tb_title were missing, the break happens at rv_recycler and only
    // that id reaches the error.
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      return new ActivityLocalMediaListBinding((RelativeLayout) rootView, clFlow, main, rvRecycler,
          tbTitle);
    }
    // Converts the stored id to its resource name so the exception names the view, then throws
    // NullPointerException, in line with the non-null contract of the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
