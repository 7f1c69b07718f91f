package com.syrolor.base_project.adapter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemVideoMosaicBinding;
import com.syrolor.base_project.tools.Tools;

/**
 * Adapter for the row of picked videos to join, each shown as an image loaded from its real path.
 */
public class VideoMosaicAdapter extends BaseAdapter<LocalMedia, ItemVideoMosaicBinding> {

    Context context;

    /**
     * The base adapter starts with no data (null list); items are supplied later by the caller.
     */
    public VideoMosaicAdapter(Context context) {
        super(R.layout.item_video_mosaic, null);
        this.context = context;
    }

    @Override
    protected void item(ItemVideoMosaicBinding viewBinding, LocalMedia item, int pos) {
        // A failed image load is logged and swallowed so one bad item does not stop binding of the
        // rest.
        try {
            Tools.loadImage(context, item.getRealPath(), viewBinding.ivImg);
        } catch (Exception e) {
            Tools.e(e.toString());
            e.printStackTrace();
        }
    }
}
