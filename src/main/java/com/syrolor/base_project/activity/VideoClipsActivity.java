/*
 * Lets the user mark a start and end point on a video received through Event.videoClips, then
 * writes that range to a new file beside the source. The clip listener on cvvLayout keeps
 * startTime and endTime current. The title's right text reads them together with localMedia and
 * hands them to Tools2.videoClips. Its callback is moved onto the UI thread before the loading
 * dialog is dismissed and the result is shown.
 */
package com.syrolor.base_project.activity;

import android.content.res.ColorStateList;

import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityVideoClipsBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.Tools2;
import com.syrolor.base_project.view.CustomVideoTextureView;

public class VideoClipsActivity extends ADActivity2<ActivityVideoClipsBinding> {
    static boolean fullScreen = false;
    LocalMedia localMedia;
    /**
     * Set only by the clip listener, in the units cvvLayout reports. Both start at 0, so
     * confirming before any clip event always hits the equal-times check.
     */
    float startTime = 0,endTime = 0;

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(v->{
            finish();
        });
        binding.tbTitle.addDefaultRightText("确定裁剪",R.color.white);
        binding.tbTitle.rightText.setOnClickListener(v->{
            //若开始时间和结束时间一致
            if(startTime == endTime){
                say("裁剪开始时间和结束时间不能一样。");
                return;
            }
            //处理视频路径
            String filePath = localMedia.getRealPath();
            // Path example: "/sdcard/DCIM/a.mp4" gives the extension ".mp4", and the segment from
            // the last slash, "/a.mp4", is swapped for "/" + app name + "_" + millis + ".mp4", so
            // the output stays in the source folder.
            String extension = filePath.substring(filePath.lastIndexOf("."));
            String newFilePath = filePath.replace(filePath.substring(filePath.lastIndexOf("/")),"/"+ Tools.getAppName()+"_"+ Tools.getMillis()+extension);

            loading("裁剪视频...").show();
            // Both times are divided by 1000 before the call, so a reported value of 2500 becomes
            // 2.5f. localMedia must already be set by the Event.videoClips observer, or
            // getRealPath above fails.
            Tools2.videoClips(filePath, startTime / 1000f, endTime / 1000f, newFilePath, new OnCustomListener() {
                @Override
                public void OnCustom(Object... os) {
                    // The result code in os[0] is read inside runOnUiThread because dismissing the
                    // dialog, toasts and finish must run on the main thread; a code of 0 means
                    // success.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int code = (int)os[0];
                            loading("").dismiss();
                            if(code == 0){
                                say("裁剪成功");
                                //将新生成的视频扫描到相册
                                Tools.scanFile(context,newFilePath);
                                finish();
                            }else{
                                say("裁剪失败");
                            }
                        }
                    });
                }
            });
        });

        binding.cvvLayout.setActivity(activity);
        binding.cvvLayout.setMode(CustomVideoTextureView.FuncType.VideoClips);
        binding.cvvLayout.setClipListener(os->{
            // The listener's values are cast to int, so the stored times are whole numbers even
            // though the fields are floats.
            startTime = (int) os[0];
            endTime = (int) os[1];
        });

        // Only non-null media replace localMedia and reload the player; a null emission leaves the
        // current video in place.
        Event.videoClips.observe(this,media->{
            if(media != null){
                localMedia = media;
                binding.cvvLayout.setVideoPath(media);
            }
        });

    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return false;
    }
}
