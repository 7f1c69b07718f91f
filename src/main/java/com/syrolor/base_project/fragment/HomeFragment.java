/*
 * Home screen with three function buttons. Each button checks media permission, opens a video
 * picker, stores the picked media in an Event holder and then starts the matching editing
 * activity, which reads it from there. The first two buttons pick one video each, for clips and
 * for acceleration; the third passes 2 as the count and hands over the whole list for mosaic.
 */
package com.syrolor.base_project.fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.activity.VideoAccelerationActivity;
import com.syrolor.base_project.activity.VideoClipsActivity;
import com.syrolor.base_project.activity.VideoMosaicActivity;
import com.syrolor.base_project.databinding.FragmentHomeBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.tools.Tools;

import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    //流
    public static boolean flow = false;
    //banner
    public static boolean banner = false;
    //video
    public static boolean video = false;

    @Override
    protected void init() {
        // result1[0] is the picker's success flag and result1[1] the selected list. A cancelled or
        // failed pick starts nothing; on success, the value is set before start() so the activity
        // can read it.
        binding.ivFunc1.setOnClickListener(v -> Tools.checkMediaPermission_v(activity(), result ->
                Tools.media(activity(), 1, SelectMimeType.ofVideo(), result1 -> {
                    if ((boolean) result1[0]) {
                        List<LocalMedia> list = (List<LocalMedia>) result1[1];
                        Event.videoClips.setValue(list.get(0));
                        start(VideoClipsActivity.class, null);
                    }
                })));
        binding.ivFunc2.setOnClickListener(v -> Tools.checkMediaPermission_v(activity(), result ->
                Tools.media(activity(), 1, SelectMimeType.ofVideo(), result1 -> {
                    if ((boolean) result1[0]) {
                        List<LocalMedia> list = (List<LocalMedia>) result1[1];
                        Event.videoAcceleration.setValue(list.get(0));
                        start(VideoAccelerationActivity.class, null);
                    }
                })));
        // Unlike the first two buttons, this one passes 2 to Tools.media and stores the whole list
        // in Event.videoMosaic, not just the first item.
        binding.ivFunc3.setOnClickListener(v -> Tools.checkMediaPermission_v(activity(), result ->
                Tools.media(activity(), 2, SelectMimeType.ofVideo(), result1 -> {
                    if ((boolean) result1[0]) {
                        List<LocalMedia> list = (List<LocalMedia>) result1[1];
                        Event.videoMosaic.setValue(list);
                        start(VideoMosaicActivity.class, null);
                    }
                })));
    }

}
