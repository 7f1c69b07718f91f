/*
 * Composes the video editor's player: a VideoView that plays a list of clips back to back, a
 * sticker layer on top, and a horizontal thumbnail timeline with a two-point marker view over it.
 * setVideoPath resets the list and the timeline through start, then asks Tools2 for thumbnails.
 * These arrive by callback and are appended on the UI thread only while their timeline id is still
 * current. Marker points are turned into milliseconds and passed to the sticker layer in
 * VideoTexture mode and to the clip listener. addTimeLine posts through the activity, so
 * setActivity has to come before setVideoPath.
 */
package com.syrolor.base_project.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.TimeLineAdapter;
import com.syrolor.base_project.bean.VideoTexture;
import com.syrolor.base_project.databinding.ViewVideoViewBinding;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.TimeUtils;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.Tools2;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频编辑页的播放器：VideoView播放，上面叠一层贴图层，下面是每秒一帧的时间轴和两个时间标记
 */
public class CustomVideoView extends RelativeLayout {

    /**
     * 快进/后退的步长（毫秒）
     */
    static final int STEP = 1000;

    /**
     * Passed to the thumbnail generators and used to post appended thumbnails to the UI thread. It
     * stays null until setActivity is called.
     */
    Activity activity;
    ViewVideoViewBinding binding;
    /**
     * Marker changes set the sticker layer's start and end times only in VideoTexture mode. The
     * field is null until setMode is called.
     */
    CustomVideoTextureView.FuncType funcType;
    TimeLineAdapter timeLineAdapter;
    OnCustomListener clipListener;
    /**
     * The clips, played in order. start replaces this with a new list, so later changes to the
     * caller's list do not reach it.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * playIndex 当前播放的是列表里第几个视频；timeLineId 每次设置视频加一，旧的缩略图回调不再加入列表
     */
    int playIndex, timeLineId;
    /**
     * Records whether the player was last told to start, and decides whether progress reschedules
     * itself.
     */
    boolean playing;

    public CustomVideoView(Context context) {
        super(context);
        init(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        binding = Tools.getViewBinding(context, R.layout.view_video_view);
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        //贴图的显示时间由时间轴上的两个标记决定
        binding.cvtvVideoTexture.setCustomPointView(binding.cpvPoint);

        timeLineAdapter = new TimeLineAdapter(context);
        binding.rvRecyclerVideoTexture.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvRecyclerVideoTexture.setAdapter(timeLineAdapter);
        binding.cpvPoint.setRecyclerView(binding.rvRecyclerVideoTexture);
        binding.cpvPoint.setTimeListener(os -> {
            // 一张缩略图代表一秒，标记的x除以缩略图宽度就是秒数
            int width = timeLineAdapter.getItemWidth();
            // A width of 0 means no thumbnail has been measured yet. Returning here avoids a
            // division by zero in toMillis.
            if (width == 0) return;
            Point p0 = (Point) os[0], p1 = (Point) os[1];
            int t0 = toMillis(p0.x, width), t1 = toMillis(p1.x, width);
            // The markers can cross, so the smaller time becomes the start. Points at x = 300 and
            // x = 150 with 100px thumbnails give a range of 1500 to 3000 ms.
            int startMs = Math.min(t0, t1), endMs = Math.max(t0, t1);
            if (funcType == CustomVideoTextureView.FuncType.VideoTexture) {
                binding.cvtvVideoTexture.setStartTime(startMs);
                binding.cvtvVideoTexture.setEndTime(endMs);
                binding.cvtvVideoTexture.updatePoints(new Point[]{p0, p1});
            }
            if (clipListener != null) clipListener.OnCustom(startMs, endMs);
        });

        binding.ivPlay.setOnClickListener(v -> setPlaying(!playing));
        binding.ivHouTui.setOnClickListener(v -> seek(-STEP));
        binding.ivKuaiJin.setOnClickListener(v -> seek(STEP));

        binding.vvVideo.setOnCompletionListener(mp -> {
            //列表播放：播完一个接着播下一个，全部播完回到第一个
            if (playIndex + 1 < mediaList.size()) {
                load(playIndex + 1);
                setPlaying(true);
            } else {
                // With a single clip the path is not reloaded. With several clips the first one is
                // loaded again but left paused.
                if (mediaList.size() > 1) load(0);
                setPlaying(false);
            }
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMode(CustomVideoTextureView.FuncType funcType) {
        this.funcType = funcType;
        binding.cvtvVideoTexture.setFuncType(funcType);
    }

    /**
     * 标记松手时回调 (开始毫秒, 结束毫秒)，开始取较小的标记
     */
    public void setClipListener(OnCustomListener clipListener) {
        this.clipListener = clipListener;
    }

    public void setVideoPath(LocalMedia localMedia) {
        List<LocalMedia> list = new ArrayList<>();
        list.add(localMedia);
        // The id is taken before the thumbnails are requested, so even the first callback of this
        // request is checked against it.
        int id = start(list);
        Tools2.videoTimeLine(activity, localMedia, os -> {
            // 无参数的回调表示缩略图全部生成完
            if (os.length > 0) addTimeLine(id, (String) os[0]);
        });
    }

    public void setVideoPath(List<LocalMedia> list) {
        int id = start(list);
        Tools2.videoListTimeLine(activity, list, os -> {
            // This generator's callback carries a success flag first, then either a thumbnail path
            // or an error message. Error messages go to Tools.e.
            if ((boolean) os[0]) addTimeLine(id, (String) os[1]);
            else Tools.e((String) os[1]);
        });
    }

    /**
     * 清空时间轴并从第一个视频开始播放，返回这次的时间轴编号
     */
    int start(List<LocalMedia> list) {
        mediaList = new ArrayList<>(list);
        // Empties the timeline and scrolls both the list and the marker view back to the start
        // before the new thumbnails arrive.
        timeLineAdapter.setNewInstance(new ArrayList<>());
        binding.rvRecyclerVideoTexture.scrollToPosition(0);
        binding.cpvPoint.scrollTo(0, 0);
        load(0);
        setPlaying(true);
        // Pre-incremented, so the returned id equals the new timeLineId; the first call returns 1.
        return ++timeLineId;
    }

    void addTimeLine(int id, String path) {
        // The adapter is changed only on the UI thread. The id is compared there as well, so a
        // start that runs in between is seen and the stale path is dropped.
        activity.runOnUiThread(() -> {
            if (id != timeLineId) return;
            timeLineAdapter.getData().add(path);
            timeLineAdapter.notifyItemInserted(timeLineAdapter.getData().size() - 1);
        });
    }

    void load(int index) {
        playIndex = index;
        // Only sets the path; the caller's setPlaying decides whether playback starts.
        binding.vvVideo.setVideoPath(mediaList.get(index).getRealPath());
    }

    void setPlaying(boolean playing) {
        this.playing = playing;
        if (playing) binding.vvVideo.start();
        else binding.vvVideo.pause();
        binding.ivPlay.setImageResource(playing ? android.R.drawable.ic_media_pause : R.mipmap.video_play);
        // Removing before posting keeps a single progress runnable queued, so repeated toggles do
        // not stack extra 500 ms refreshes.
        removeCallbacks(progress);
        post(progress);
    }

    void seek(int step) {
        // Clamped to [0, duration] of the current clip. Stepping 1000 ms back from 400 ms seeks to
        // 0, and stepping forward past the end seeks to the duration.
        int position = Math.min(binding.vvVideo.getCurrentPosition() + step, binding.vvVideo.getDuration());
        binding.vvVideo.seekTo(Math.max(position, 0));
        // Refreshes the label at once, because a paused player's progress run does not reschedule
        // itself.
        removeCallbacks(progress);
        post(progress);
    }

    /**
     * 播放中每半秒刷新一次时间
     */
    Runnable progress = new Runnable() {
        @Override
        public void run() {
            long before = 0;
            // Adds the durations of the clips before the current one, so the label shows the
            // position across the whole list. With clips of 5000 and 3000 ms and 1200 ms into the
            // second clip, the elapsed value is 6200 of 8000 ms.
            for (int i = 0; i < playIndex; i++) before += mediaList.get(i).getDuration();
            binding.tvTime.setText(TimeUtils.formatMilliseconds(before + binding.vvVideo.getCurrentPosition(), "mm:ss")
                    + " / " + TimeUtils.formatMilliseconds(totalDuration(), "mm:ss"));
            // Reschedules only while playing. After a pause the last refresh stays on screen.
            if (playing) postDelayed(this, 500);
        }
    };

    long totalDuration() {
        long total = 0;
        for (LocalMedia media : mediaList) total += media.getDuration();
        return total;
    }

    /**
     * 最后一张缩略图可能超出视频长度，时间不超过总时长
     */
    int toMillis(int x, int width) {
        // x * 1000L is computed in long, so a large x cannot overflow before the division. For
        // example, x = 250 with 100px thumbnails gives 2500 ms.
        return (int) Math.min(x * 1000L / width, totalDuration());
    }

    public CustomVideoTextureView getCustomVideoTexture() {
        return binding.cvtvVideoTexture;
    }

    public VideoTexture getVideoTexture() {
        return binding.cvtvVideoTexture.getVideoTexture();
    }

    public Bitmap getTextureBitmap() {
        return binding.cvtvVideoTexture.getTextureBitmap();
    }

    public void setVideoTexture(Bitmap bitmap) {
        binding.cvtvVideoTexture.setBitmap(bitmap);
    }

    public void destroy() {
        // Clearing playing and removing the callback stop the label refresh before the player is
        // released.
        playing = false;
        removeCallbacks(progress);
        binding.vvVideo.stopPlayback();
    }
}
