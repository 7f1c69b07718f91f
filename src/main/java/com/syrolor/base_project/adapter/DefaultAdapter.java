/*
 * Generic adapter that hands row binding to an ItemListener and keeps a toggle set of selected
 * positions as strings. changeSelects flips a position and redraws only that row. setNullBeanAfter
 * loads a copy of the data with a trailing null entry.
 */
package com.syrolor.base_project.adapter;

import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DefaultAdapter<T, BD extends ViewDataBinding> extends BaseAdapter<T, BD> {

    public interface ItemListener<T, BD extends ViewDataBinding>{
        void onItem(BD binding, T bean, int pos);
    }

    ItemListener<T, BD> listener;

    public void setItemListener(ItemListener<T, BD> listener){
        this.listener = listener;
    }

    public DefaultAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public DefaultAdapter(int layoutResId, ItemListener<T, BD> listener) {
        super(layoutResId, null);
        this.listener = listener;
    }

    /**
     * No listener is set; call setItemListener afterwards.
     */
    public DefaultAdapter(int layoutResId, List<T> t) {
        super(layoutResId, t);
    }

    @Override
    protected void item(BD binding, T bean, int pos) {
        if (listener != null) listener.onItem(binding, bean, pos);
    }

    List<String> selects;
    List<String> selects(){
        if (selects == null) selects = new ArrayList<>();
        return selects;
    }

    public List<String> getSelects(){
        return selects();
    }

    public boolean checkSelects(int position){
        String key = String.valueOf(position);
        return selects().contains(key);
    }

    /**
     * Toggles the position and returns the new state. For example, calling it twice on 3 first
     * adds "3" and returns true, then removes it and returns false.
     */
    public boolean changeSelects(int position){
        String key = String.valueOf(position);
        boolean isContain = selects().contains(key);

        if (isContain){
            // key is a String, so this is remove(Object) and drops the entry by value, not by
            // index.
            selects().remove(key);
            notifyItemChanged(position);
            return false;
        }

        selects().add(key);
        notifyItemChanged(position);
        return true;
    }

    public void setNullBeanAfter(List<T> data){
        List<T> t = new ArrayList<>();
        if (data != null) t.addAll(data);
        // The trailing null reaches item as the bean, so a listener must handle a null bean on the
        // last row.
        t.add(null);
        setNewInstance(t);
    }

    public void loadQueueImage(){

    }

}
