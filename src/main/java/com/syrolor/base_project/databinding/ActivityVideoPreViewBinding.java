/*
 * Maps the activity_video_pre_view layout onto typed fields: a ConstraintLayout, a TitleBar and a
 * platform VideoView below a RelativeLayout root. inflate creates the tree from the layout and
 * hands its root to bind. bind checks the three children by id in order and throws a
 * NullPointerException naming the first one it cannot find. main and getRoot() expose the same
 * root.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityVideoPreViewBinding implements ViewBinding {
  /**
   * The same instance is stored in main, since both come from the single root cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * This is android.widget.VideoView, so code written for the CustomVideoView field of the other
   * bindings does not apply to it unchanged.
   */
  @NonNull
  public final VideoView vvVideo;

  private ActivityVideoPreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFlow, @NonNull RelativeLayout main, @NonNull TitleBar tbTitle,
      @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.main = main;
    this.tbTitle = tbTitle;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with attachToRoot false, so parent only provides layout params. The root is
   * added via addView when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityVideoPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_pre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is cl_flow, tb_title, vv_video. If tb_title and vv_video are both missing, only
    // tb_title is named, because the break ends the block at the first failure.
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a RelativeLayout. A missing cl_flow is
      // still reported first, because its check comes before this cast.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.vv_video;
      VideoView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      return new ActivityVideoPreViewBinding((RelativeLayout) rootView, clFlow, main, tbTitle,
          vvVideo);
    }
    // Reached only through a break. The message ends with the entry name, such as id/vv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
