/*
 * Overlays a drawn picture on a chosen video for a time window and saves the result as a new
 * video. The video arrives through Event.videoGraffiti. The drawing arrives through
 * Event.createGraffiti after CreateGraffitiActivity is opened from llLayout, and it becomes
 * cvvLayout's texture. Saving maps the texture's on-screen corners to source-video pixels and
 * writes a scaled PNG under the app's pictures folder. It then passes that PNG to
 * Tools2.videoTexture with the texture's start and end times, and the loading dialog is dismissed
 * on both the PNG-failure branch and the final result branch.
 */
package com.syrolor.base_project.activity;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.VideoTexture;
import com.syrolor.base_project.databinding.ActivityVideoGraffitiBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.Tools2;
import com.syrolor.base_project.view.CustomVideoTextureView;

import java.io.File;

public class VideoGraffitiActivity extends ADActivity2<ActivityVideoGraffitiBinding> {
    static boolean fullScreen = false;
    LocalMedia localMedia;

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(v->{
            finish();
        });
        binding.tbTitle.addDefaultRightText("保存",R.color.white);
        binding.tbTitle.rightText.setOnClickListener(v->{
            // Checked in order: a missing texture stops with a prompt to pick one first, then a
            // missing bitmap stops with a separate failure message, and in either case nothing is
            // written.
            VideoTexture videoTexture = binding.cvvLayout.getVideoTexture();
            Bitmap textureBitmap = binding.cvvLayout.getTextureBitmap();
            if(videoTexture == null){
                say("请先选择贴图。");
                return;
            }
            if(textureBitmap == null){
                say("获取贴图信息失败");
                return;
            }
            //若开始时间和隐藏时间一样
            if(videoTexture.getStartTime() == videoTexture.getEndTime()){
                say("贴图开始时间和隐藏时间不能一样。");
                return;

            }
            //判断贴图文件结果目录
            File resultFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "result");
            if(!resultFile.exists()){
                resultFile.mkdirs();
            }

            //根据贴图点位计算最小X坐标
            int minTopX = (int)Math.min(videoTexture.getMatrixPoints()[0],videoTexture.getMatrixPoints()[2]);
            int minBottomX = (int)Math.min(videoTexture.getMatrixPoints()[4],videoTexture.getMatrixPoints()[6]);
            int matrixX = Math.max(0, Math.min(minTopX,minBottomX));

            //根据贴图点位计算最小Y坐标
            int minTopY = (int)Math.min(videoTexture.getMatrixPoints()[1],videoTexture.getMatrixPoints()[3]);
            int minBottomY = (int)Math.min(videoTexture.getMatrixPoints()[5],videoTexture.getMatrixPoints()[7]);
            // The same rule gives the top edge: the smallest of the four y values, floored at 0,
            // so a texture dragged partly above the view starts at row 0.
            int matrixY = Math.max(0, Math.min(minTopY,minBottomY));

            //换算为原视频中的坐标
            int x = (int) (matrixX * 1f / binding.cvvLayout.getCustomVideoTexture().getWidth() * localMedia.getWidth());
            int y = (int) (matrixY * 1f / binding.cvvLayout.getCustomVideoTexture().getHeight() * localMedia.getHeight());
            loading("正在生成新视频...").show();
            //将贴图保存到文件
            Tools.saveBitmapToFile(Bitmap.createScaledBitmap(textureBitmap, textureBitmap.getWidth() * localMedia.getWidth() / binding.cvvLayout.getCustomVideoTexture().getWidth(), textureBitmap.getHeight() * localMedia.getHeight() / binding.cvvLayout.getCustomVideoTexture().getHeight(), true), resultFile.getAbsolutePath()+"/"+Tools.getAppName()+"_"+Tools.getMillis()+".png", new OnCustomListener() {
                @Override
                public void OnCustom(Object... os) {
                    boolean state = (boolean)os[0];
                    if(state){
                        String bitmapPath = (String)os[1];

                        //处理视频路径
                        String filePath = localMedia.getRealPath();
                        String extension = filePath.substring(filePath.lastIndexOf("."));
                        // The output video name follows the same pattern as the PNG name: the file
                        // name after the last slash is replaced by app name, millis and the
                        // original extension, so the new video lands beside the source.
                        String newFilePath = filePath.replace(filePath.substring(filePath.lastIndexOf("/")),"/"+Tools.getAppName()+"_"+Tools.getMillis()+extension);

                        // x and y were computed before the asynchronous save and are captured
                        // here. The texture times are divided by 1000, so 1500 becomes 1.5f, and a
                        // result code of 0 means success.
                        Tools2.videoTexture(localMedia.getRealPath(), bitmapPath, x, y, videoTexture.getStartTime() / 1000f, videoTexture.getEndTime() / 1000f, newFilePath, new OnCustomListener() {
                            @Override
                            public void OnCustom(Object... os) {
                                int code = (int)os[0];
                                // This callback touches the UI without
                                // runOnUiThread, so it relies on being called on the main thread.
                                loading("").dismiss();
                                if(code == 0){
                                    //将新生成的视频扫描到相册
                                    Tools.scanFile(context,newFilePath);
                                    say("贴图成功");
                                    finish();
                                }else{
                                    say("保存失败。");
                                }
                            }
                        });
                    }else{
                        loading("").dismiss();
                        say("制作贴图文件失败。");
                    }
                }
            });

        });

        binding.cvvLayout.setActivity(activity);
        binding.cvvLayout.setMode(CustomVideoTextureView.FuncType.VideoTexture);

        binding.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the drawing screen. Its result comes back through the Event.createGraffiti
                // observer below, not through a return value.
                startAct(CreateGraffitiActivity.class,null);
            }
        });

        Event.videoGraffiti.observe(this,media->{
            if(media != null){
                localMedia = media;
                binding.cvvLayout.setVideoPath(media);
            }
        });


        // A null bitmap is reported as a failed drawing. Otherwise the bitmap is handed to
        // cvvLayout as the texture that save later reads back through getVideoTexture and
        // getTextureBitmap.
        Event.createGraffiti.observe(this,bitmap -> {
            if(bitmap == null){
                say("涂鸦图片生成失败。");
                return;
            }
            binding.cvvLayout.setVideoTexture(bitmap);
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
