/*
 * Shows a vertical list of four function images taken from func; a tap on a row starts a flow
 * chosen by the row's position. Rows 0 and 1 check media permission, pick one video, store it in
 * Event.videoTexture or Event.videoGraffiti, and open the texture or graffiti activity. Row 2 asks
 * for image-read permission with an explanation, picks one image and passes its real path through
 * Event.contrast_enhance to QualityFixActivity. Row 3 opens EnumListActivity without any
 * permission or picking. In every branch the Event value is set before start(), so the opened
 * activity finds it.
 */
package com.syrolor.base_project.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.R;
import com.syrolor.base_project.activity.EnumListActivity;
import com.syrolor.base_project.activity.QualityFixActivity;
import com.syrolor.base_project.activity.VideoGraffitiActivity;
import com.syrolor.base_project.activity.VideoTextureActivity;
import com.syrolor.base_project.databinding.FragmentTuYaBinding;
import com.syrolor.base_project.databinding.ItemTuYaBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.permission.PermissionUtils;
import com.syrolor.base_project.tools.picyure_selector.PictureSeleterUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 图标
 */
public class TuYaFragment extends BaseFragment<FragmentTuYaBinding> {
    //流
    public static boolean flow = false;
    //banner
    public static boolean banner = false;
    //video
    public static boolean video = false;

    /**
     * The order of this array decides which flow each row starts, since the click branches test
     * positions 0 to 3. An entry added without a matching branch gets an image but does nothing
     * when tapped.
     */
    Integer[] func = {R.mipmap.tuya_func1, R.mipmap.tuya_func2, R.mipmap.tu_ya_func_3,R.mipmap.tu_ya_func_4};

    @Override
    protected void init() {
        // The adapter is anonymous, so item() can reach the fragment's activity(), context() and
        // start() for the click flows.
        BaseAdapter adapter = new BaseAdapter<Integer, ItemTuYaBinding>(R.layout.item_tu_ya, Arrays.asList(func)) {
            @Override
            protected void item(ItemTuYaBinding binding, Integer item, int position) {
                // A null entry is skipped, so its row gets no image and no click listener.
                if (item == null) {
                    return;
                }
                binding.ivImage.setImageResource(item);
                // The listener uses the position passed when the row is bound, and each bind
                // replaces the row's earlier listener.
                binding.getRoot().setOnClickListener(v -> {
                    if (position == 0) {
                        Tools.checkMediaPermission_v(activity(), result ->
                                Tools.media(activity(), 1, SelectMimeType.ofVideo(), result1 -> {
                                    // result1[0] is the success flag and result1[1] the picked
                                    // list; only the first video is passed on.
                                    if ((boolean) result1[0]) {
                                        List<LocalMedia> list = (List<LocalMedia>) result1[1];
                                        Event.videoTexture.setValue(list.get(0));
                                        start(VideoTextureActivity.class, null);
                                    }
                                }));
                    } else if (position == 1) {
                        Tools.checkMediaPermission_v(activity(), result ->
                                Tools.media(activity(), 1, SelectMimeType.ofVideo(), result1 -> {
                                    if ((boolean) result1[0]) {
                                        List<LocalMedia> list = (List<LocalMedia>) result1[1];
                                        Event.videoGraffiti.setValue(list.get(0));
                                        start(VideoGraffitiActivity.class, null);
                                    }
                                }));
                    }else if (position == 2) {
                        // Unlike rows 0 and 1, this row uses PermissionUtils, which shows its own
                        // explanatory message, and PictureSeleterUtils for images. Its callback
                        // receives the list directly, without a success flag, and only the first
                        // image's real path is passed on.
                        PermissionUtils.checkPermissions(activity(),
                                "该功能需要使用媒体文件读取权限来获取手机上的图片列表，请先开启权限。",
                                PermissionUtils.media_image(), result -> PictureSeleterUtils.loadMedia(context(),
                                        SelectMimeType.ofImage(), 1, list -> {
                                            Event.contrast_enhance.setValue(list.get(0).getRealPath());
                                            start(QualityFixActivity.class, null);
                                        }));
                    }else if (position == 3) {
                        // Starts directly, with no permission check or media pick.
                        start(EnumListActivity.class,null);
                    }
                });
            }
        };
        // The layout manager and adapter are set after the adapter is built; rows 0 to 3 appear in
        // func order.
        binding.rvFunc.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.VERTICAL, false));
        binding.rvFunc.setAdapter(adapter);
    }


}
