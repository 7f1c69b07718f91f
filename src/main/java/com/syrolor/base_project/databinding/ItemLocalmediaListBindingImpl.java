/*
 * Implements the item_localmedia_list binding, whose root is an ImageView with no variables and no
 * observed fields. The constructor maps and tags the root, then marks the binding dirty.
 * executeBindings only clears that dirty state, so hasPendingBindings turns false after the first
 * pass.
 */
package com.syrolor.base_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLocalmediaListBindingImpl extends ItemLocalmediaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * 0x1 is the only bit this class sets itself.
     */
    private long mDirtyFlags = -1L;
@NonNull
    private final ImageView mboundView0;

    public ItemLocalmediaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view; with no includes and no id table, slot 0 holds the
        // root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLocalmediaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is cast to ImageView, so the layout's root must be an ImageView or construction
        // fails with ClassCastException.
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on root so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flags are made under this object's lock, matching the reads in
        // hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no field is observed and there is never a reason to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into the view, so resetting the flags to 0 is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
}
