/*
 * ItemTouchHelper callback that reorders an adapter's data list while an item is dragged in any of
 * four directions, with swiping turned off. Long-press start is off, so dragging begins only
 * through ItemTouchHelper.startDrag. Each onMove shifts the items between the two positions and
 * notifies the adapter, and clearView tells the optional state listener "end" once the dragged
 * item has been released.
 */
package com.syrolor.base_project.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.BaseAdapter;

import java.util.Collections;

/**
 * 列表拖动排序：上下左右都能拖，不能侧滑删除；拖动由适配器的长按调用startDrag开始
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * getData() must return a list whose subList supports set, since rotate writes through the
     * sublist to the backing list.
     */
    BaseAdapter<?, ?> adapter;
    OnCustomListener stateListener;

    public ItemDragCallback(BaseAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /**
     * 拖动结束回调 "end"
     */
    public void setStateListener(OnCustomListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0 below, so these four drag directions are the only movement allowed.
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // 拖动的项移到目标位置，中间的项依次挪一位
        Collections.rotate(adapter.getData().subList(Math.min(from, to), Math.max(from, to) + 1), from < to ? -1 : 1);
        adapter.notifyItemMoved(from, to);
        // Returning true tells ItemTouchHelper the move was applied, so tracking continues from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off so that drags start only where startDrag is called.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The listener receives a single argument, the string "end".
        if (stateListener != null) stateListener.OnCustom("end");
    }
}
