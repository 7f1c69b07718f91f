/*
 * Gives typed access to the views of the fragment_camera layout, whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up four required
 * children by ID and either returns a holder or throws, naming the first ID it could not find. The
 * fields are final, so a holder keeps pointing at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView rvRecyclerCard;

  private FragmentCameraBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clFlow,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivCamera,
      @NonNull RecyclerView rvRecyclerCard) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.ivBackTop = ivBackTop;
    this.ivCamera = ivCamera;
    this.rvRecyclerCard = rvRecyclerCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attachment is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rv_recycler_card;
      RecyclerView rvRecyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerCard == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentCameraBinding((RelativeLayout) rootView, clFlow, ivBackTop, ivCamera,
          rvRecyclerCard);
    }
    // Example: with iv_camera absent, id still equals R.id.iv_camera at the break, so the message
    // ends in the package:id/iv_camera resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
