/*
 * Shows the media entries of one folder in a three-column grid. It observes Event.folder, looks
 * the folder up by name through the folderDao of BaseData, and loads that folder's LocalKey list
 * into the adapter. Tapping an item posts its LocalKey on Event.localKey and opens
 * VideoPreViewActivity to play it.
 */
package com.syrolor.base_project.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.LocalMediaAdapter;
import com.syrolor.base_project.bean.LocalKey;
import com.syrolor.base_project.databinding.ActivityLocalMediaListBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.sql.BaseData;

/**
 * @Description 加密文件夹中的视频列表
 */
public class LocalMediaListActivity extends ADActivity2<ActivityLocalMediaListBinding> {

    static boolean fullScreen;

    @Override
    protected void init() {

        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        binding.rvRecycler.setLayoutManager(new GridLayoutManager(context,3));
        LocalMediaAdapter localMediaAdapter = new LocalMediaAdapter();
        binding.rvRecycler.setAdapter(localMediaAdapter);
        localMediaAdapter.setOnItemClickListener((adapter, view, i) -> {

            // i is the adapter position of the tapped item, so the LocalKey is read from the list
            // currently in the adapter.
            LocalKey localKey = localMediaAdapter.getData().get(i);
            Event.localKey.setValue(localKey);
            startAct(VideoPreViewActivity.class,null);
        });

        Event.folder.observe(this, folder -> {
            if (folder != null) {
                // Replaces the whole grid with a fresh database query each time a non-null folder
                // value arrives. The lookup uses the folder's name.
                localMediaAdapter.setNewInstance(BaseData.DataBase().folderDao().query(folder.name).getLocalMediaList());
            }
        });
    }
    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
