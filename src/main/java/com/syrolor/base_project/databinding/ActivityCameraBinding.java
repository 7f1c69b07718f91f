/*
 * Binds the camera layout: a RelativeLayout root holding a ConstraintLayout, an ImageView, an
 * inner RelativeLayout, a SurfaceView and a TitleBar. inflate creates the tree and passes it to
 * bind, which checks the five children in a fixed order and builds the binding only if all are
 * present.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.syrolor.base_project.view.TitleBar;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final SurfaceView svCamera;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFlow, @NonNull ImageView ivStart, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlLayout, @NonNull SurfaceView svCamera,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.ivStart = ivStart;
    this.main = main;
    this.rlLayout = rlLayout;
    this.svCamera = svCamera;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added to parent only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early carries the last assigned id: for example, a layout without
    // sv_camera ends with id set to R.id.sv_camera, and the exception names that view.
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // main is the root itself, not a child, so it needs no null check and cannot make the
      // binding fail.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.sv_camera;
      SurfaceView svCamera = ViewBindings.findChildViewById(rootView, id);
      if (svCamera == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, clFlow, ivStart, main, rlLayout,
          svCamera, tbTitle);
    }
    // Any missing view ends here with a NullPointerException that names its resource; if several
    // are missing, the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
