/*
 * Maps the activity_web layout onto typed fields for a TitleBar and a WebView held under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind checks the two
 * children by id and throws a NullPointerException naming the first one absent. The root is given
 * by getRoot() and also stored as main.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Stored from the same cast as main, so both fields hold one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView web;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TitleBar titleBar, @NonNull WebView web) {
    this.rootView = rootView;
    this.main = main;
    this.titleBar = titleBar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater runs with attachToRoot false, so parent only affects layout params. The returned
   * root is added with addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Here the root cast runs first, so a root that is not a LinearLayout throws
    // ClassCastException before either id is checked.
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      // The lookups follow in the order titleBar, then web. If both are missing, only titleBar is
      // named, because the first break leaves the block.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, main, titleBar, web);
    }
    // Reached only after a break. The message ends with the entry name, for example id/web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
