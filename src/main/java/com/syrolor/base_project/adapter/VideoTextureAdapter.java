/*
 * Shows image files as thumbnails, followed by one cell that always shows the add icon. setNewData
 * appends a null entry for that cell, and item draws the icon for the null entry and loads every
 * other file from its absolute path.
 */
package com.syrolor.base_project.adapter;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemVideoTextureBinding;
import com.syrolor.base_project.tools.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoTextureAdapter extends BaseAdapter<File, ItemVideoTextureBinding> {
    public VideoTextureAdapter() {
        super(R.layout.item_video_texture, null);
    }

    // A trailing null entry is shown as the "add" item
    public void setNewData(List<File> data) {
        // Building a new list leaves the caller's list untouched, and a null or empty input
        // produces only the add cell.
        List<File> files = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            files.addAll(data);
        }
        files.add(null);
        setNewInstance(files);
    }

    @Override
    protected void item(ItemVideoTextureBinding viewBinding, File item, int pos) {
        if (item != null) {
            Tools.loadImage(item.getAbsolutePath(), viewBinding.ivImg);
        } else {
            viewBinding.ivImg.setImageResource(R.mipmap.tie_tu_add);
        }
    }
}
