/*
 * Lists folder names with a divider line under every row except the last.
 */
package com.syrolor.base_project.adapter;

import android.view.View;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Folder;
import com.syrolor.base_project.databinding.ItemFolderNameListBinding;

public class FolderNameListAdapter extends BaseAdapter<Folder, ItemFolderNameListBinding> {

    public FolderNameListAdapter() {
        super(R.layout.item_folder_name_list, null);
    }

    @Override
    protected void item(ItemFolderNameListBinding binding, Folder bean, int pos) {
        if (bean != null) binding.tvName.setText(bean.name);
        // With 3 rows, pos 2 gives 2 + 1 == 3 and hides the line. INVISIBLE keeps the line's
        // space, so every row keeps the same height.
        binding.vLine.setVisibility(pos + 1 == getData().size() ? View.INVISIBLE : View.VISIBLE);
    }

}
