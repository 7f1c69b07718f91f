/*
 * Creates the view_video_view binding from an inflated tree. mapBindings fills a twelve-slot
 * array, putting the root RelativeLayout in slot 0 and the views listed in sViewsWithIds in slots
 * 1 to 11. The private constructor then casts each slot into the matching field of
 * ViewVideoViewBinding. The binding declares no variables and observes no fields, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags.
 */
package com.syrolor.base_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrolor.base_project.R;

public class ViewVideoViewBindingImpl extends ViewVideoViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example,
        // rl_bottom maps to 3, and bindings[3] becomes rlBottom.
        sViewsWithIds.put(R.id.vv_video, 1);
        sViewsWithIds.put(R.id.cvtv_video_texture, 2);
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.iv_hou_tui, 6);
        sViewsWithIds.put(R.id.iv_kuai_jin, 7);
        sViewsWithIds.put(R.id.rl_audio, 8);
        sViewsWithIds.put(R.id.rl_layout, 9);
        sViewsWithIds.put(R.id.rv_recycler_video_texture, 10);
        sViewsWithIds.put(R.id.cpv_point, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the root plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syrolor.base_project.view.CustomPointView) bindings[11]
            , (com.syrolor.base_project.view.CustomVideoTextureView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag left on the root by the layout, before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0 is used, replacing the all-ones start value; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
