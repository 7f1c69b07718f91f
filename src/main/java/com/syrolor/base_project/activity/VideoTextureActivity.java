/*
 * Lets the user place a sticker image over a video and write the result as a new video file. On
 * first run it copies the bundled sticker resources one at a time into an app pictures folder and
 * sets a shared-preference flag; it then lists that folder in a grid, and later runs list it
 * directly. The video arrives through Event.videoTexture and is passed to cvvLayout, and tapping a
 * grid item puts that sticker on cvvLayout. Saving reads the sticker's corners and time range from
 * cvvLayout and scales the sticker and its position from view pixels to video pixels. It then
 * writes the sticker as a PNG and hands both files to Tools2.videoTexture, which writes the output
 * next to the source video.
 */
package com.syrolor.base_project.activity;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.App;
import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.VideoTextureAdapter;
import com.syrolor.base_project.bean.VideoTexture;
import com.syrolor.base_project.databinding.ActivityVideoTextureBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.Tools2;
import com.syrolor.base_project.view.CustomVideoTextureView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 视频贴图
 */
public class VideoTextureActivity extends ADActivity2<ActivityVideoTextureBinding> {

    /**
     * Bundled stickers, copied in array order on first run; the array length is what ends the copy
     * chain in copyImage.
     */
    static int[] default_img = new int[]{R.mipmap.tie_tu_1, R.mipmap.tie_tu_2, R.mipmap.tie_tu_3, R.mipmap.tie_tu_4, R.mipmap.tie_tu_5, R.mipmap.tie_tu_6, R.mipmap.tie_tu_7, R.mipmap.tie_tu_8, R.mipmap.tie_tu_9, R.mipmap.tie_tu_10, R.mipmap.tie_tu_11};
    /**
     * Set only by the Event.videoTexture observer; the save handler reads its width, height and
     * real path to scale the sticker and name the output.
     */
    LocalMedia localMedia;
    static boolean fullScreen;


    @Override
    protected void init() {

        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(view -> {
            finish();
        });
        binding.tbTitle.addDefaultRightText("保存", R.color.white);
        binding.tbTitle.rightText.setOnClickListener(view -> {

            /*保存*/
            VideoTexture videoTexture = binding.cvvLayout.getVideoTexture();
            Bitmap bitmap = binding.cvvLayout.getTextureBitmap();
            // Checks run in this order (sticker chosen, bitmap available, non-zero time span), and
            // each failure shows a message and returns before any file is written.
            if (videoTexture == null) {
                say("请先选择贴图。");
                return;
            }
            if (bitmap == null) {
                say("获取贴图信息失败");
                return;
            }
            // Equal start and end times would give a zero-length display window, so saving is
            // refused.
            if (videoTexture.getStartTime() == videoTexture.getEndTime()) {
                say("贴图开始时间和隐藏时间不能一样。");
                return;
            }

            // Holds the scaled sticker PNG that is passed to the video tool; mkdirs also creates
            // any missing parent folders.
            File parentFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "result");
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            /*将看到的显示区域转换为Video区域对应的坐标*/
            int xmin = (int) Math.max(0, Math.min(Math.min(videoTexture.getMatrixPoints()[0], videoTexture.getMatrixPoints()[2]), Math.min(videoTexture.getMatrixPoints()[4], videoTexture.getMatrixPoints()[6])));
            int ymin = (int) Math.max(0, Math.min(Math.min(videoTexture.getMatrixPoints()[1], videoTexture.getMatrixPoints()[3]), Math.min(videoTexture.getMatrixPoints()[5], videoTexture.getMatrixPoints()[7])));

            // Converts from view pixels to video pixels by ratio, multiplying by 1.0f first so the
            // division is not truncated to 0. For example, xmin 270 in a 1080-wide view over a
            // 720-wide video gives 270 / 1080 * 720 = 180.
            int x = (int) (xmin * 1.0f / binding.cvvLayout.getCustomVideoTexture().getWidth() * localMedia.getWidth());
            int y = (int) (ymin * 1.0f / binding.cvvLayout.getCustomVideoTexture().getHeight() * localMedia.getHeight());

            loading("正在生成新视频...").show();
            // Scales the sticker by the same view-to-video ratio in int arithmetic, multiplying
            // before dividing: a 300 px wide bitmap with video 720 and view 1080 gives 300 * 720 /
            // 1080 = 200. The file name carries a millisecond timestamp so that each save gets its
            // own file.
            Tools.saveBitmapToFile(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * localMedia.getWidth() / binding.cvvLayout.getCustomVideoTexture().getWidth(), bitmap.getHeight() * localMedia.getHeight() / binding.cvvLayout.getCustomVideoTexture().getHeight(), true), parentFile.getAbsolutePath() + "/" + Tools.getAppName() + "_" + Tools.getMillis() + ".png", new OnCustomListener() {
                @Override
                public void OnCustom(Object... objects) {

                    // objects[0] is the success flag and objects[1] is the path of the written
                    // PNG.
                    if ((boolean) objects[0]) {
                        String png = (String) objects[1];
                        String savePath = localMedia.getRealPath();
                        // The suffix keeps the source extension including the dot. newPath swaps
                        // the last path segment for app name, timestamp and that suffix, so
                        // /dcim/a.mp4 becomes /dcim/<app>_<millis>.mp4 in the same folder.
                        String suff = savePath.substring(savePath.lastIndexOf("."));
                        String newPath = savePath.replace(savePath.substring(savePath.lastIndexOf("/")), "/" + Tools.getAppName() + "_" + Tools.getMillis() + suff);
                        // Times are kept in milliseconds and passed as seconds, so 1500 becomes
                        // 1.5f.
                        Tools2.videoTexture(
                                localMedia.getRealPath(),
                                png,
                                x, y,
                                videoTexture.getStartTime() / 1000f,
                                videoTexture.getEndTime() / 1000f,
                                newPath,
                                new OnCustomListener() {
                                    @Override
                                    public void OnCustom(Object... objects) {

                                        // objects[0] is a result code, where 0 means success; the
                                        // loading dialog is dismissed before either branch.
                                        int code = (int) objects[0];

                                        loading("").dismiss();

                                        if (code == 0) {
                                            Tools.scanFile(context, newPath);
                                            say("贴图成功");
                                            finish();
                                        } else {
                                            say("保存失败。");
                                        }
                                    }
                                });
                    } else {
                        loading("").dismiss();
                        say("制作贴图文件失败。");
                    }
                }
            });
        });

        binding.cvvLayout.setActivity(activity);
        binding.cvvLayout.setMode(CustomVideoTextureView.FuncType.VideoTexture);


        // The flag is set only after every bundled sticker has been copied. If a run stops early,
        // the files copied so far stay, and the next run copies the whole set again beside them.
        if (App.sharedPreferences().getBoolean("videoTexture", false)) {
            File parentFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "video_texture");
            loadRecycler(parentFile);
        } else {
            // The dialog stays up until copyImage reaches its last image or a save fails.
            loading("导入贴图").show();
            copyImage(0);
        }


        // Observed with this activity's lifecycle; null values are ignored, so the last video set
        // stays in place.
        Event.videoTexture.observe(this, media -> {

            if (media != null) {

                this.localMedia = media;
                binding.cvvLayout.setVideoPath(media);
            }
        });
    }


    /**
     * Copies default_img[i] and then recurses with i + 1 from the save callback, one image at a
     * time in order. A failed save stops the chain: the dialog closes, the stickers copied so far
     * are listed and the flag stays unset.
     */
    void copyImage(int i) {

        // Each step of the chain starts its own thread for decoding and saving, and UI work in the
        // callback goes through runOnUiThread.
        new Thread(() -> {

            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "video_texture");
            if (!file.exists()) {
                file.mkdirs();
            }

            Tools.saveBitmapToFile(BitmapFactory.decodeResource(getResources(), default_img[i]), file.getAbsolutePath() + "/" + Tools.getAppName() + "_" + Tools.getMillis() + ".png", new OnCustomListener() {
                @Override
                public void OnCustom(Object... objects) {

                    if ((boolean) objects[0]) {

                        int j = i + 1;

                        if (j < default_img.length) {

                            copyImage(j);

                        } else {

                            VideoTextureActivity.this.runOnUiThread(() -> {

                                loading("").dismiss();

                                // commit writes the flag synchronously before the list is shown.
                                App.sharedPreferences().edit().putBoolean("videoTexture", true).commit();

                                loadRecycler(file);
                            });
                        }
                    } else {
                        VideoTextureActivity.this.runOnUiThread(() -> {
                            loading("").dismiss();
                            say("导入贴图失败");
                            loadRecycler(file);
                        });
                    }
                }
            });

        }).start();
    }


    /**
     * Builds a fresh adapter and five-column grid on each call, filled from the folder's listFiles
     * result in the order it returns.
     */
    void loadRecycler(File dir) {

        binding.rvRecycler.setLayoutManager(new GridLayoutManager(context, 5));

        VideoTextureAdapter videoTextureAdapter = new VideoTextureAdapter();
        binding.rvRecycler.setAdapter(videoTextureAdapter);

        videoTextureAdapter.setOnItemClickListener((adapter, view, position) -> {

            List<File> files = videoTextureAdapter.getData();
            // 最后一项用于从相册添加新贴图
            if (position + 1 == files.size()) {
                // Runs a permission check, then opens a picker limited to one image. The chosen
                // image is decoded and saved as a JPG into the sticker folder, and on success the
                // whole folder is listed again so the new file appears.
                Tools.checkMediaPermission_i(activity, new OnCustomListener() {
                    @Override
                    public void OnCustom(Object... objects) {
                        Tools.media(activity, 1, SelectMimeType.ofImage(), new OnCustomListener() {
                            @Override
                            public void OnCustom(Object... objects) {

                                if ((boolean) objects[0]) {

                                    List<LocalMedia> list = (List<LocalMedia>) objects[1];
                                    Bitmap bitmap = BitmapFactory.decodeFile(list.get(0).getRealPath());
                                    File stickerDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "video_texture");
                                    Tools.saveBitmapToFile(bitmap, stickerDir.getAbsolutePath() + "/" + Tools.getAppName() + "_" + Tools.getMillis() + ".jpg", new OnCustomListener() {
                                        @Override
                                        public void OnCustom(Object... objects) {

                                            if ((boolean) objects[0]) {
                                                if (stickerDir != null && stickerDir.isDirectory()) {
                                                    videoTextureAdapter.setNewData(Arrays.asList(stickerDir.listFiles()));
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });

                return;
            }
            // Any other position decodes that file and sets it as the sticker on cvvLayout.
            File file = files.get(position);
            binding.cvvLayout.setVideoTexture(BitmapFactory.decodeFile(file.getAbsolutePath()));
        });

        if (dir != null && dir.isDirectory()) {
            videoTextureAdapter.setNewData(Arrays.asList(dir.listFiles()));
        }
    }

    @Override
    protected boolean black() {
        return false;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases cvvLayout after the base teardown; an exception is only printed, so the
        // activity still finishes closing.
        try {
            binding.cvvLayout.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
