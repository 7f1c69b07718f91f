/*
 * Bundles media helpers: a RenderScript blur of a bitmap copy, and FFmpeg commands that join, trim
 * and overlay videos and extract one thumbnail per second. Every FFmpeg call is asynchronous and
 * reports through the caller's OnCustomListener, whose argument shapes differ by method. Thumbnail
 * runs clear a shared "timeline_thumbnails" folder and then chain extractFrame calls, starting
 * each frame from the previous frame's callback so only one command runs at a time. The
 * multi-video variant moves to the next list item through ListenerReturn once one video's frames
 * are done.
 */
package com.syrolor.base_project.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.listener.OnCustomListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.List;

public class Tools2 {
    /**
     * 模糊算法
     *
     * @param context
     * @param bitmap
     * @param radius
     * @return
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        // Clamps the radius to 0–25, the upper limit the blur intrinsic accepts.
        if (radius < 0) {
            radius = 0;
        } else if (radius > 25) {
            radius = 25;
        }
        // Blurs into a mutable copy so the input bitmap is left unchanged; the RenderScript
        // context is destroyed once the result is copied out.
        Bitmap newBitmap = bitmap.copy(bitmap.getConfig(), true);
        RenderScript renderScript = RenderScript.create(context);
        final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        final Allocation allIn = Allocation.createFromBitmap(renderScript, bitmap);
        final Allocation allOut = Allocation.createFromBitmap(renderScript, newBitmap);
        blurScript.setRadius(radius);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        allOut.copyTo(newBitmap);
        renderScript.destroy();
        return newBitmap;
    }

    /**
     * 按列表顺序拼接多个视频
     *
     * @param context
     * @param videos
     * @param onCustomListener
     */
    public static void videoMosaic(Context context, List<LocalMedia> videos, OnCustomListener onCustomListener) {
        // videos must be non-empty; get(0) runs before the try, so an empty list throws to the
        // caller.
        String filePath = videos.get(0).getRealPath();
        String extension = filePath.substring(filePath.lastIndexOf("."));
        // Writes the output beside the first video with a new file name, e.g. "/x/a.mp4" becomes
        // "/x/<appName>_<millis>.mp4".
        String newPath = filePath.replace(filePath.substring(filePath.lastIndexOf("/")), "/" + Tools.getAppName() + "_" + Tools.getMillis() + extension);
        try {
            // The list file is deleted and rewritten on every call; "-safe 0" lets the concat
            // demuxer accept the absolute paths it contains.
            File listFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "filelist.txt");
            if (listFile.exists()) listFile.delete();
            createFileList(listFile, videos);

            FFmpeg.executeAsync(new String[]{
                    "-f", "concat",
                    "-safe", "0",
                    "-i", listFile.getAbsolutePath(),
                    "-c:v", "mpeg4",   // 使用 MPEG-4 编码器
                    "-preset", "medium",  // 编码预设，控制质量与速度平衡
                    "-crf", "23",         // 控制视频质量（0-51，默认23）
                    "-c:a", "aac",        // 音频编码
                    "-strict", "experimental",
                    "-movflags", "+faststart",
                    newPath
            }, new ExecuteCallback() {
                @Override
                public void apply(long executionId, int code) {
                    // true only means the command was started; code is FFmpeg's return code, where
                    // 0 is success.
                    if (onCustomListener != null)
                        onCustomListener.OnCustom(true, code, newPath);
                }
            });
        } catch (Exception e) {
            Tools.e(e.toString());
            e.printStackTrace();
            // Reached when writing the list file fails; the listener then gets only false.
            if (onCustomListener != null) onCustomListener.OnCustom(false);
        }
    }

    public static void createFileList(File listFile, List<LocalMedia> videos) throws Exception {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(listFile))) {
            for (LocalMedia video : videos) {
                // Escapes single quotes for the concat list by closing the quote, adding an
                // escaped quote and reopening, so it's.mp4 becomes file 'it'\''s.mp4'.
                String filePath = video.getRealPath().replace("'", "'\\''");
                Tools.d(filePath);
                writer.write("file '" + filePath + "'\n");
            }
        }
    }

    /**
     * 裁剪视频
     *
     * @param startTime
     * @param endTime
     */
    public static void videoClips(String videoPath, float startTime, float endTime, String outputPath, OnCustomListener onCustomListener) {
        // startTime and endTime are seconds; with -ss after -i the input is decoded from the start
        // up to the cut point, and -y overwrites outputPath.
        FFmpeg.executeAsync(new String[]{
                "-i", videoPath,
                "-ss", String.valueOf(startTime),
                "-to", String.valueOf(endTime),
                "-c:v", "mpeg4",
                "-c:a", "aac",
                "-preset", "medium",
                "-y",  // 覆盖输出文件
                outputPath
        }, (executionId, returnCode) -> {
            if (onCustomListener != null) {
                // Gets (returnCode, outputPath) with no success flag; 0 is success.
                onCustomListener.OnCustom(returnCode, outputPath);
            }
        });
    }

    /**
     * 添加贴图并控制位置
     *
     * @param videoPath
     * @param imagePath
     * @param xPos
     * @param yPos
     * @param startTime
     * @param endTime
     */
    public static void videoTexture(String videoPath, String imagePath, int xPos, int yPos, float startTime, float endTime, String outputPath, OnCustomListener onCustomListener) {
        // Draws the image at (xPos, yPos) only while t is between startTime and endTime; the audio
        // stream is copied without re-encoding.
        FFmpeg.executeAsync(new String[]{
                "-i", videoPath,
                "-i", imagePath,
                "-filter_complex",
                "[0:v][1:v]overlay=x=" + xPos + ":y=" + yPos + ":enable='between(t," + startTime + "," + endTime + ")'",
                "-c:a", "copy",
                "-y",
                outputPath
        }, (executionId, returnCode) -> {
            if (onCustomListener != null) {
                onCustomListener.OnCustom(returnCode, outputPath);
            }
        });

    }

    /**
     * 视频缩略图
     *
     * @param localMedia
     */
    public static void videoTimeLine(Activity activity, LocalMedia localMedia, OnCustomListener onCustomListener) {
        // Runs on a new thread: clears old thumbnails, then chains extraction from second 0; the
        // listener gets each frame path, then a call with no arguments when done or when a frame
        // fails.
        new Thread(() -> {
            File mThumbnailDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "timeline_thumbnails");
            if (!mThumbnailDir.exists()) {
                mThumbnailDir.mkdirs();
            }
            if (mThumbnailDir.exists()) {
                File[] files = mThumbnailDir.listFiles();
                for (File item : files) item.delete();
            }
            extractFrames(mThumbnailDir, localMedia, 0, onCustomListener);
        }).start();
    }

    static void extractFrames(File mThumbnailDir, LocalMedia localMedia, int index, OnCustomListener onCustomListener) {
        extractFrame(mThumbnailDir, localMedia, 0, index, values -> {
            // A 0 code means a frame file was written.
            if ((int) values[0] == 0) {
                String outputFile = (String) values[1];
                if (onCustomListener != null) onCustomListener.OnCustom(outputFile);
                // Continues while the next second is before the duration; with 2500 ms, frames
                // come at 0, 1 and 2 seconds, then the end call follows.
                if ((index + 1) * 1000 < localMedia.getDuration()) {
                    extractFrames(mThumbnailDir, localMedia, index + 1, onCustomListener);
                } else {
                    if (onCustomListener != null) onCustomListener.OnCustom();
                }
            } else {
                if (onCustomListener != null) onCustomListener.OnCustom();
            }
        });
    }


    /***************************
     * 以下是缩略图多视频预览 *
     ***************************/
    public static void videoListTimeLine(Activity activity, List<LocalMedia> localMediaList, OnCustomListener onCustomListener) {
        // Works like videoTimeLine but for a list, naming frames by list position; an empty list
        // throws on get(0) inside the thread.
        new Thread(() -> {
            File mThumbnailDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "timeline_thumbnails");
            if (!mThumbnailDir.exists()) {
                mThumbnailDir.mkdirs();
            }
            if (mThumbnailDir.exists()) {
                File[] files = mThumbnailDir.listFiles();
                for (File item : files) item.delete();
            }
            extractListFrames(mThumbnailDir, localMediaList.get(0), 0, 0, new OnCustomListener() {
                @Override
                public void OnCustom(Object... o) {
                    // Passes on (true, frame path) or (false, error message) from
                    // extractListFrames.
                    if (onCustomListener != null) onCustomListener.OnCustom(o[0], o[1]);
                }

                @Override
                public Object ListenerReturn(Object o) {
                    // Called after one video's frames are finished; it starts the next video with
                    // this same listener, so the chain stops after the last item.
                    int mediaPos = (Integer) o + 1;
                    if (mediaPos < localMediaList.size())
                        extractListFrames(mThumbnailDir, localMediaList.get(mediaPos), mediaPos, 0, this);
                    return OnCustomListener.super.ListenerReturn(o);
                }
            });
        }).start();
    }

    static void extractListFrames(File mThumbnailDir, LocalMedia localMedia, int mediaPos, int index, OnCustomListener onCustomListener) {
        // Checks before extracting, so a 2500 ms video gives seconds 0, 1 and 2, and a zero
        // duration goes straight to ListenerReturn.
        if (index * 1000 < localMedia.getDuration()) {
            extractFrame(mThumbnailDir, localMedia, mediaPos, index, values -> {
                if ((int) values[0] == 0) {
                    String outputFile = (String) values[1];
                    if (onCustomListener != null) onCustomListener.OnCustom(true, outputFile);
                    extractListFrames(mThumbnailDir, localMedia, mediaPos, index + 1, onCustomListener);
                } else {
                    // On a failed frame this video stops and ListenerReturn is not called, so
                    // later videos are not processed.
                    if (onCustomListener != null)
                        onCustomListener.OnCustom(false, "获取帧视图失败：第" + index + "秒。");
                }
            });
        } else {
            if (onCustomListener != null) onCustomListener.ListenerReturn(mediaPos);
        }
    }


    static void extractFrame(File mThumbnailDir, LocalMedia localMedia, int mediaPos, int index, OnCustomListener onCustomListener) {
        // Including mediaPos in the name keeps frames from different videos apart in the shared
        // folder.
        File outputFile = new File(mThumbnailDir, "frame_" + mediaPos + "_" + index + ".jpg");
        // -ss before -i seeks the input to the given second; a single frame is scaled to 120 px
        // high with its aspect ratio kept and saved as a high-quality JPEG.
        FFmpeg.executeAsync(new String[]{
                "-ss", String.valueOf(index),
                "-i", localMedia.getRealPath(),
                "-vframes", "1",
                "-vf", "scale=-1:120",
                "-q:v", "2",
                "-y",
                outputFile.getAbsolutePath()
        }, (executionId, returnCode) -> {
            Config.printLastCommandOutput(Log.INFO);
            if (onCustomListener != null) {
                // Reports 1 when no file was written, even if FFmpeg returned 0, so callers can
                // treat 0 as "file exists".
                onCustomListener.OnCustom(outputFile.exists() ? returnCode : 1, outputFile.getAbsolutePath());
            }
        });
    }
}
