/*
 * Joins several videos into one and lets the user reorder them by dragging in a horizontal list
 * first. The list arrives through Event.videoMosaic and is held by three places: mediaList, the
 * adapter and cvvLayout. After each drag ends, mediaList is reread from the adapter and the player
 * is reloaded in the new order. The title's right text passes mediaList to Tools2.videoMosaic and
 * handles the result on the UI thread.
 */
package com.syrolor.base_project.activity;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.VideoMosaicAdapter;
import com.syrolor.base_project.databinding.ActivityVideoMosaicBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.listener.ItemDragCallback;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.Tools2;
import com.syrolor.base_project.view.CustomVideoTextureView;

import java.util.List;

public class VideoMosaicActivity extends ADActivity2<ActivityVideoMosaicBinding> {
    static boolean fullScreen = false;
    /**
     * This is the order that joining uses. It is reassigned on each new event and after each
     * finished drag, so joining follows the order the list shows.
     */
    List<LocalMedia> mediaList;

    VideoMosaicAdapter  videoMosaicAdapter;
    ItemTouchHelper itemTouchHelper;
    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(v->{
            finish();
        });
        binding.tbTitle.addDefaultRightText("拼接",R.color.white);
        binding.tbTitle.rightText.setOnClickListener(v->{
            //开始进行拼接视频
            loading("拼接视频...").show();

            // Result layout: os[0] says whether the job ran, os[1] is a code where 0 is success,
            // and os[2] is the output path. The code and path are read only when os[0] is true,
            // and every branch dismisses the dialog first.
            Tools2.videoMosaic(context, mediaList,os->{
                runOnUiThread(()->{
                    boolean state = (boolean)os[0];
                    loading("").dismiss();
                    if(state){
                        int code = (int)os[1];
                        if(code == 0){
                            String mosaicFilePath = (String)os[2];
                            //刷新相册
                            Tools.scanFile(context,mosaicFilePath);
                            say("拼接成功,请前往相册查看。");
                            finish();
                        }else{
                            say("拼接失败");
                        }
                    }else{
                        say("拼接失败");
                    }
                });
            });
        });

        //初始化列表
        binding.rvRecyclerVideo.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        videoMosaicAdapter = new VideoMosaicAdapter(context);
        binding.rvRecyclerVideo.setAdapter(videoMosaicAdapter);
        ItemDragCallback callback = new ItemDragCallback(videoMosaicAdapter);
        //监听是否拖动结束。
        callback.setStateListener(new OnCustomListener() {
            @Override
            public void OnCustom(Object... os) {
                // The drag callback reports a state string, and only "end" triggers a reload, so
                // the player is reloaded once per drag rather than on every intermediate move.
                String state = (String)os[0];
                if(state.equals("end")){
                    mediaList = videoMosaicAdapter.getData();
                    //设置播放路径
                    binding.cvvLayout.setVideoPath(mediaList);
                }
            }
        });
        // The helper is attached to the list so the callback can move rows; the adapter's drag
        // listener below starts drags through this same helper.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.rvRecyclerVideo);
        // Drags start from a long press on a row, so the helper must exist before this listener
        // runs.
        videoMosaicAdapter.setOnItemDragListener(holder->{
            itemTouchHelper.startDrag(holder);
        });

        binding.cvvLayout.setActivity(activity);
        binding.cvvLayout.setMode(CustomVideoTextureView.FuncType.VideoMosaic);

        // A non-null list feeds all three holders at once, so mediaList, the adapter and cvvLayout
        // start from the same order.
        Event.videoMosaic.observe(this,media->{
            if(media != null){
                mediaList = media;
                videoMosaicAdapter.setNewInstance(media);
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
