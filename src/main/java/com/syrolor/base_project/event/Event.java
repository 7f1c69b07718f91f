/*
 * Holds app-wide EventLiveData channels as static fields, one per payload kind, so one screen can
 * publish a value that another screen reads. For example, BaoHuFragment sets folder just before it
 * starts LocalMediaListActivity.
 */
package com.syrolor.base_project.event;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.bean.CameraMessage;
import com.syrolor.base_project.bean.EnumBean;
import com.syrolor.base_project.bean.Folder;
import com.syrolor.base_project.bean.LocalKey;
import com.yxf.eventlivedata.EventLiveData;

import java.util.List;

public class Event {
    /**
     * Every channel is built with the same constructor arguments, (-2, false); what those
     * arguments do is defined by the EventLiveData library. Because the fields are static, the
     * channel objects exist for as long as the class is loaded, not per screen.
     */
    public static EventLiveData<Folder> folder = new EventLiveData<>(-2, false);
    public static EventLiveData<LocalKey> localKey = new EventLiveData<>(-2, false);
    public static EventLiveData<LocalMedia> videoTexture = new EventLiveData<>(-2, false);
    public static EventLiveData<LocalMedia> videoGraffiti = new EventLiveData<>(-2, false);
    public static EventLiveData<Bitmap> createGraffiti = new EventLiveData<>(-2, false);
    public static EventLiveData<LocalMedia> videoClips = new EventLiveData<>(-2, false);
    public static EventLiveData<LocalMedia> videoAcceleration = new EventLiveData<>(-2, false);
    public static EventLiveData<List<LocalMedia>> videoMosaic = new EventLiveData<>(-2, false);
    public static EventLiveData<CameraMessage> cameraMessage = new EventLiveData<>(-2, false);
    public static EventLiveData<CameraMessage> camera = new EventLiveData<>(-2, false);
    public static EventLiveData<String> contrast_enhance = new EventLiveData<>(-2, false);
    public static EventLiveData<EnumBean> enumBean = new EventLiveData<>(-2, false);
}
