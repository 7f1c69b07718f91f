/*
 * Wraps the PictureSelector library to open either its own media picker or the system gallery, and
 * forwards the picked LocalMedia list to the caller's OnResultListener. It also builds a file Uri
 * for crop output. The two loadMedia overloads configure the same three-column picker, with no
 * camera entry and GlideEngine as the image loader; they differ only in whether the caller
 * supplies a minimum count. Each callback checks the listener for null, so with a null listener
 * the result is discarded.
 */
package com.syrolor.base_project.tools.picyure_selector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.FileDirMap;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择器
 */
public class PictureSeleterUtils {

    /**
     * 生成剪切后图片的输出路径
     *
     * @return Uri对象
     */
    public static Uri createOutputUri(Context context) {
        String timeStamp = DateUtils.getCreateFileName("CROP_"); // 文件名为前缀加当前时间
        String fileID = timeStamp + ".jpg";
        File outputDir = new File(FileDirMap.getFileDirPath(context, SelectMimeType.TYPE_IMAGE)); // 图片类型的存储目录
        File outputFile = new File(outputDir.getAbsolutePath(), fileID);
        return Uri.fromFile(outputFile);
    }

    /**
     * 加载媒体资源：指定最大值或者最小值
     *
     * @param mType         媒体类型
     * @param minMediaCount 最少选择
     * @param maxMediaCount 最大选择
     * @param listener      资源结果回调
     */
    public static void loadMedia(Context context, int mType, int minMediaCount, int maxMediaCount, OnResultListener listener) {
        // Activity、Fragment
        PictureSelector.create(context)
                .openGallery(mType)  // 可根据情况，指定CHOOSE_MODE_SYSTEM打开系统流程
                .setMaxSelectNum(maxMediaCount)
                .setMinSelectNum(minMediaCount)
                .setImageSpanCount(3)
                .isDisplayCamera(false) // 是否显示拍摄按钮
                .setImageEngine(GlideEngine.createGlideEngine()) // 加载器
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The list from the library is handed to the caller as is, in the same
                        // ArrayList object.
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation is forwarded too. Callers that don't override onCancel get
                        // the interface's empty default.
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
    }

    /**
     * 加载媒体资源：指定最大值
     *
     * @param mType    媒体类型
     * @param maxCount 最大选择
     * @param listener 资源结果回调
     */
    public static void loadMedia(Context context, int mType, int maxCount, OnResultListener listener) {
        // Same configuration as the overload above with the minimum fixed at 1. For example,
        // loadMedia(ctx, type, 9, l) behaves like loadMedia(ctx, type, 1, 9, l).
        PictureSelector.create(context)
                .openGallery(mType)  // 可根据情况，指定CHOOSE_MODE_SYSTEM打开系统流程
                .setMaxSelectNum(maxCount)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .isDisplayCamera(false) // 是否显示拍摄按钮
                .setImageEngine(GlideEngine.createGlideEngine()) // 加载器
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
    }

    /**
     * 加载系统相册
     *
     * @param mType    选择类型
     * @param listener 资源结果回调
     */
    public static void loadSystemMedia(Context context, int mType, OnResultListener listener) {
        // Opens the system gallery instead of the library's own picker, so no count limits, grid
        // or image engine are set. Results come back through forSystemResult.
        PictureSelector.create(context)
                .openSystemGallery(mType)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
    }

    /**
     * 数据结果回调
     */
    public interface OnResultListener {

        /**
         * 媒体资源的结果集
         *
         * @param result 返回结果集
         */
        void onResult(ArrayList<LocalMedia> result);

        /**
         * 取消
         */
        default void onCancel() {

        }
    }
}
