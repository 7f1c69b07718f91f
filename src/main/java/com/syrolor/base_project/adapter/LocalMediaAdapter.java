/*
 * Sets up a row list of LocalKey items over the item_localmedia_list layout, created with null
 * data.
 */
package com.syrolor.base_project.adapter;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.LocalKey;
import com.syrolor.base_project.databinding.ItemLocalmediaListBinding;

public class LocalMediaAdapter extends BaseAdapter<LocalKey, ItemLocalmediaListBinding> {

    public LocalMediaAdapter() {
        super(R.layout.item_localmedia_list, null);
    }

    /**
     * Binds nothing, so rows show only what the layout itself provides.
     */
    @Override
    protected void item(ItemLocalmediaListBinding binding, LocalKey bean, int pos) {

    }

}
