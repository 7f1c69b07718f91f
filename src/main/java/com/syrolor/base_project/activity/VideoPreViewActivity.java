/*
 * Plays a video that is stored encrypted, after decrypting it to a temporary file next to the
 * source. The Event.localKey observer shows a loading dialog and calls decrypt, which works on a
 * new thread and reports a File. The callback switches to the UI thread and dismisses the dialog.
 * It then reports failure when the File is null, or otherwise passes the path to startVideo.
 */
package com.syrolor.base_project.activity;

import android.widget.MediaController;

import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.LocalKey;
import com.syrolor.base_project.databinding.ActivityVideoPreViewBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.VideoEncryptor;

import java.io.File;

public class VideoPreViewActivity extends ADActivity2<ActivityVideoPreViewBinding> {
    static boolean fullScreen = false;

    /**
     * Created on the first playback and reused afterwards, so later playbacks only change the
     * video path.
     */
    MediaController mediaController;

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v->{
            finish();
        });
        Event.localKey.observe(this,info->{
            if(info != null){
                //解密后播放视频
                loading("解析视频...").show();

                decrypt(info, new OnCustomListener() {
                    @Override
                    public void OnCustom(Object... os) {
                        File file = (File)os[0];
                        runOnUiThread(()->{
                            loading("").dismiss();
                            if (file == null) {
                                say("解析失败");
                                return;
                            }
                            Tools.d(file.getAbsolutePath());
                            startVideo(file.getAbsolutePath());
                        });


                    }
                });
            }
        });
    }
    /**
     * Reports the decrypted temp File, or null when decryption threw (the partial temp file is removed).
     */
    void decrypt(LocalKey info,OnCustomListener callBack){
        new Thread(()->{
            String filePath = info.getLocalMedia().getRealPath();
            //解密后的临时文件路径，已存在则直接使用
            String tempPath = filePath.substring(0,filePath.lastIndexOf("."))+"_t"+filePath.substring(filePath.lastIndexOf("."));
            File file = new File(tempPath);
            // An existing temp file is reused without decrypting again; a failed run leaves none.
            if(!file.exists()){
                try {
                    // Decryption runs on this background thread, and the callback is invoked on it
                    // too, which is why the caller wraps its UI work in runOnUiThread.
                    VideoEncryptor.decryptVideo(filePath,tempPath,info.getKey());
                } catch (Exception e) {
                    Tools.e(e.toString());
                    file.delete();
                    file = null;
                }
            }
            if(callBack != null){
                callBack.OnCustom(file);
            }
        }).start();
    }
    void startVideo(String path){
        // The path is set before start on every call, so a later decrypted file replaces the
        // earlier one in the same view.
        binding.vvVideo.setVideoPath(path);
        if (mediaController == null) {
            mediaController = new MediaController(this);
            mediaController.setAnchorView(binding.vvVideo);
            binding.vvVideo.setMediaController(mediaController);
        }
        binding.vvVideo.start();
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }
}
