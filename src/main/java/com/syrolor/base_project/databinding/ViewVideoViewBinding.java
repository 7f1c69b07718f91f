/*
 * Declares a binding for the view_video_view layout that exposes eleven views as public final
 * fields. Among them are a VideoView, a custom texture view, a custom point view, a RecyclerView,
 * a time TextView, three ImageViews and three RelativeLayouts. ViewVideoViewBindingImpl looks the
 * views up and passes them to the constructor in a fixed parameter order, and this class stores
 * them. Inflate overloads create a new tree from R.layout.view_video_view, bind overloads attach
 * to an existing one, and overloads without a component use the default one.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.CustomPointView;
import com.syrolor.base_project.view.CustomVideoTextureView;

public abstract class ViewVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomPointView cpvPoint;

  @NonNull
  public final CustomVideoTextureView cvtvVideoTexture;

  @NonNull
  public final ImageView ivHouTui;

  @NonNull
  public final ImageView ivKuaiJin;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvRecyclerVideoTexture;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView vvVideo;

  /**
   * Parameters follow alphabetical field order, not the slot order of ViewVideoViewBindingImpl.
   * For example, cpvPoint comes from slot 11, and vvVideo, the last parameter, comes from slot 1.
   * Reordering parameters here would misassign views of the same type, such as the three
   * ImageViews.
   */
  protected ViewVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPointView cpvPoint, CustomVideoTextureView cvtvVideoTexture, ImageView ivHouTui,
      ImageView ivKuaiJin, ImageView ivPlay, RelativeLayout rlAudio, RelativeLayout rlBottom,
      RelativeLayout rlLayout, RecyclerView rvRecyclerVideoTexture, TextView tvTime,
      VideoView vvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpvPoint = cpvPoint;
    this.cvtvVideoTexture = cvtvVideoTexture;
    this.ivHouTui = ivHouTui;
    this.ivKuaiJin = ivKuaiJin;
    this.ivPlay = ivPlay;
    this.rlAudio = rlAudio;
    this.rlBottom = rlBottom;
    this.rlLayout = rlLayout;
    this.rvRecyclerVideoTexture = rvRecyclerVideoTexture;
    this.tvTime = tvTime;
    this.vvVideo = vvVideo;
  }

  @NonNull
  public static ViewVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for this layout id,
    // attaching only if root is non-null and attachToRoot is true.
    return ViewDataBinding.<ViewVideoViewBinding>inflateInternal(inflater, R.layout.view_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoViewBinding>inflateInternal(inflater, R.layout.view_video_view, null, false, component);
  }

  public static ViewVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result; the view should be the root of view_video_view.
    return (ViewVideoViewBinding)bind(component, view, R.layout.view_video_view);
  }
}
