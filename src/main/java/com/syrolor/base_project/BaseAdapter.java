/*
 * RecyclerView adapter base that inflates one data-binding layout per row and lets subclasses fill
 * it through item. Rows are bound from the data list by position. Click and long-click handlers
 * are attached once per holder when it is created and read the listener fields at event time, so
 * listeners set later still take effect. select is only stored here; subclasses read it in item,
 * and only setSelectAndRefresh redraws the rows.
 */
package com.syrolor.base_project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：每行是一个DataBinding布局，子类在item里绑定数据
 */
public abstract class BaseAdapter<T, BD extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.Holder<BD>> {

    public interface OnItemClickListener {
        void onItemClick(BaseAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnItemDragListener {
        void onItemDrag(RecyclerView.ViewHolder holder);
    }

    public static class Holder<BD extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final BD binding;

        Holder(BD binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    final int layoutResId;
    List<T> data;
    /**
     * 当前选中的位置
     */
    protected int select;
    OnItemClickListener onItemClickListener;
    OnItemDragListener onItemDragListener;

    public BaseAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount works even with null input.
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void item(BD binding, T bean, int pos);

    public List<T> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is and redraws every row.
     */
    public void setNewInstance(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * 长按一行时回调，用于开始拖动
     */
    public void setOnItemDragListener(OnItemDragListener listener) {
        onItemDragListener = listener;
    }

    /**
     * Stores the position without notifying, so visible rows keep their old look until they are
     * bound again.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public void setSelectAndRefresh(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder<BD> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        BD binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        Holder<BD> holder = new Holder<>(binding);
        holder.itemView.setOnClickListener(v -> {
            // The position is looked up at click time because rows shift after inserts or
            // removals; NO_POSITION shows up while an item is being removed or before layout, and
            // such clicks are dropped.
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION)
                onItemClickListener.onItemClick(this, v, position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning false leaves the long press unconsumed when no drag listener is set.
            if (onItemDragListener == null) return false;
            onItemDragListener.onItemDrag(holder);
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<BD> holder, int position) {
        item(holder.binding, data.get(position), position);
        // Applies the pending binding changes now, so the row is drawn with this item's values
        // rather than on a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
