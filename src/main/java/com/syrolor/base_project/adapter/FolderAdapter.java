/*
 * Lists folders followed by one extra entry, marked by a null bean at the end, which is shown with
 * a create-folder icon and label.
 */
package com.syrolor.base_project.adapter;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Folder;
import com.syrolor.base_project.databinding.ItemFolderBinding;

import java.util.List;

public class FolderAdapter extends BaseAdapter<Folder, ItemFolderBinding> {

    public FolderAdapter() {
        super(R.layout.item_folder, null);
    }

    public void setNewData(List<Folder> list){
        // Appends to the caller's own list, so that list must accept additions and the caller sees
        // the null too. A null list throws.
        list.add(null);
        setNewInstance(list);
    }

    @Override
    protected void item(ItemFolderBinding binding, Folder bean, int pos) {
        binding.ivImg.setImageResource(bean == null ? R.mipmap.baohu_create_folder: R.mipmap.baohu_folder);
        binding.tvName.setText(bean == null ? "新建文件夹" : bean.name);
    }

}
