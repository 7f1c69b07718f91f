/*
 * Binds the captcha layout: a ConstraintLayout root containing a CaptchaView, a SeekBar and a
 * TextView. inflate creates the tree and passes it to bind, which resolves each child by id and
 * fails on the first one that is absent.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.CaptchaView;

public final class ActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptchaView cvImage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SeekBar sbMove;

  @NonNull
  public final TextView tvTips;

  private ActivityCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaView cvImage, @NonNull ConstraintLayout main, @NonNull SeekBar sbMove,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.main = main;
    this.sbMove = sbMove;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added to parent afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, and id then holds the child that was just not
    // found, for example R.id.sb_move when the seek bar is absent.
    missingId: {
      id = R.id.cv_image;
      CaptchaView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // main is the root view cast to ConstraintLayout, so main and getRoot refer to the same
      // object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sb_move;
      SeekBar sbMove = ViewBindings.findChildViewById(rootView, id);
      if (sbMove == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityCaptchaBinding((ConstraintLayout) rootView, cvImage, main, sbMove, tvTips);
    }
    // Converting the id to its resource name makes the failure message readable instead of showing
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
