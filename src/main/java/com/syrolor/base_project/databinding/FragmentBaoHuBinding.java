/*
 * Gives typed access to the views of the fragment_bao_hu layout, which sit under a RelativeLayout
 * root. These are a ConstraintLayout, a password input, two images, a folder-choice container, a
 * RecyclerView and a folder-name label. Both inflate overloads finish in bind, which also wraps a
 * view that is already inflated. bind resolves all seven children by id in a fixed order and
 * constructs the binding only when every lookup succeeds. On the first miss it throws
 * NullPointerException naming that id. The fields are final, so the binding keeps the views it was
 * built with for its whole lifetime.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class FragmentBaoHuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final LinearLayout llChooseFolder;

  @NonNull
  public final RecyclerView rvRecyclerFolder;

  @NonNull
  public final TextView tvFolderName;

  private FragmentBaoHuBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFlow, @NonNull EditText etPass, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSure, @NonNull LinearLayout llChooseFolder,
      @NonNull RecyclerView rvRecyclerFolder, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.etPass = etPass;
    this.ivAdd = ivAdd;
    this.ivSure = ivSure;
    this.llChooseFolder = llChooseFolder;
    this.rvRecyclerFolder = rvRecyclerFolder;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaoHuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaoHuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, while a non-null
    // parent still provides layout params. Attaching, when requested, is done by addView below, so
    // bind always sees the layout root.
    View root = inflater.inflate(R.layout.fragment_bao_hu, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaoHuBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id. A break therefore leaves id naming the first missing
    // view, checked in the order cl_flow, et_pass, iv_add, iv_sure, ll_choose_folder,
    // rv_recycler_folder, tv_folder_name. Views later in that order are not searched after a miss.
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.ll_choose_folder;
      LinearLayout llChooseFolder = ViewBindings.findChildViewById(rootView, id);
      if (llChooseFolder == null) {
        break missingId;
      }

      id = R.id.rv_recycler_folder;
      RecyclerView rvRecyclerFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerFolder == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new FragmentBaoHuBinding((RelativeLayout) rootView, clFlow, etPass, ivAdd, ivSure,
          llChooseFolder, rvRecyclerFolder, tvFolderName);
    }
    // For example, if iv_add and tv_folder_name are both missing, id still equals R.id.iv_add
    // here, because iv_add is checked first, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
