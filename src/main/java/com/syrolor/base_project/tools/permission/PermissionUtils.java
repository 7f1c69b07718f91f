/*
 * Builds lists of Android permission names and drives the request flow through XXPermissions and
 * MyDialog. A caller takes a list from one of the builder methods and passes it to
 * checkPermissions. If everything is already held, checkPermissions runs the listener at once.
 * Otherwise it shows a tips dialog whose button calls request. request asks the system for the
 * permissions, closes that dialog and runs the listener only when all are granted, and offers the
 * app's permission settings page after a permanent denial. Each builder returns a new ArrayList,
 * so callers may add to it freely.
 */
package com.syrolor.base_project.tools.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 */
public class PermissionUtils {

    /**
     * 判断是否已经有权限
     *
     * @param context    上下文
     * @param permission 判断的权限
     * @return 是否拥有此权限
     */
    public static boolean isGranted(Context context, List<String> permission) {
        return XXPermissions.isGranted(context, permission);
    }

    /**
     * 重新请求权限
     *
     * @param dialog     弹窗对象
     * @param activity   页面环境
     * @param permission 请求的权限集合
     * @param listener   权限通过回调
     */
    public static void request(MyDialog dialog, Activity activity, List<String> permission, OnCustomListener listener) {
        // The callback below is the only place the passed dialog is closed. If the user grants
        // some but not all permissions, neither branch closes it, so it stays on screen for
        // another try.
        XXPermissions.with(activity).permission(permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The dialog is dismissed before the listener runs, so any UI the listener opens
                // does not sit under the tips dialog.
                if (all) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.OnCustom();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                // never is true for a permanent denial. Then a second tips dialog is shown, and
                // its button opens the app's permission settings page through XXPermissions.
                if (never) {
                    MyDialog.openTipsDialogKeptOpen(activity, "\u8be5\u529f\u80fd\u6240\u9700\u6743\u9650\u5df2\u88ab\u7981\u6b62\u7533\u8bf7\uff0c\u5bfc\u81f4\u8be5\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff0c\u5982\u9700\u4f7f\u7528\uff0c\u8bf7\u524d\u5f80\u5e94\u7528\u8be6\u60c5\u9875\u9762\u624b\u52a8\u5f00\u542f\u6743\u9650\u518d\u5c1d\u8bd5\u4f7f\u7528\u8be5\u529f\u80fd", "去开启", (Object[] args) -> {
                        // 跳转到应用权限设置页面
                        XXPermissions.startPermissionActivity(activity);
                    });
                }
            }
        });
    }

    /**
     * 权限检测
     *
     * @param activity   页面环境
     * @param tips       提示语
     * @param permission 请求的权限集合
     * @param listener   权限通过回调
     */
    public static void checkPermissions(Activity activity, String tips, List<String> permission, OnCustomListener listener) {
        // When isGranted accepts the list, no dialog is shown and the listener, if any, runs
        // synchronously inside this call.
        if (PermissionUtils.isGranted(activity, permission)) {
            if (listener != null) {
                listener.OnCustom();
            }
        } else {
            // Otherwise the caller's tips text comes first, and the system request only starts
            // when the user taps the button.
            MyDialog.openTipsDialogKeptOpen(activity, tips, "去开启", (Object[] args) -> {
                // The dialog passes itself as the first argument so that request can close it once
                // everything is granted.
                request((MyDialog) args[0], activity, permission, listener);
            });
        }
    }

    /**
     * 1.文件读写权限权限
     */
    public static List<String> storage() {
        List<String> permission = new ArrayList<>();
        // When Utils.isLargeSdk passes for R, all-files access replaces the two legacy read/write
        // permissions, so the list has one entry instead of two.
        if (Utils.isLargeSdk(Build.VERSION_CODES.R)) {
            permission.add(Permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permission.add(Permission.READ_EXTERNAL_STORAGE);
            permission.add(Permission.WRITE_EXTERNAL_STORAGE);
        }
        return permission;
    }

    /**
     * 2.媒体资源读取权限 : 涵盖存储权限
     */
    public static List<String> media() {
        // Starts from storage() and appends, so the result always contains the storage entries.
        // For example, when all three version checks pass it holds five names:
        // MANAGE_EXTERNAL_STORAGE, the three READ_MEDIA permissions and
        // READ_MEDIA_VISUAL_USER_SELECTED.
        List<String> permission = storage();
        // 分版本兼容
        if (Utils.isLargeSdk(Build.VERSION_CODES.TIRAMISU)) {
            permission.add(Permission.READ_MEDIA_IMAGES);
            permission.add(Permission.READ_MEDIA_VIDEO);
            permission.add(Permission.READ_MEDIA_AUDIO);
        }
        if (Utils.isLargeSdk(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            permission.add(Permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }
        return permission;
    }

    /**
     * 2.图像读取权限 : 涵盖存储权限
     */
    public static List<String> media_image() {
        // Same pattern as media() but limited to images. With both newer checks passing it holds
        // the storage entries plus READ_MEDIA_IMAGES and READ_MEDIA_VISUAL_USER_SELECTED.
        List<String> permission = storage();
        // 分版本兼容
        if (Utils.isLargeSdk(Build.VERSION_CODES.TIRAMISU)) {
            permission.add(Permission.READ_MEDIA_IMAGES);
        }
        if (Utils.isLargeSdk(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            permission.add(Permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }
        return permission;
    }

    /**
     * 2.视频读取权限 : 涵盖存储权限
     */
    public static List<String> media_video() {
        // Video counterpart of media_image(): it adds READ_MEDIA_VIDEO in place of
        // READ_MEDIA_IMAGES.
        List<String> permission = storage();
        // 分版本兼容
        if (Utils.isLargeSdk(Build.VERSION_CODES.TIRAMISU)) {
            permission.add(Permission.READ_MEDIA_VIDEO);
        }
        if (Utils.isLargeSdk(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            permission.add(Permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }
        return permission;
    }

    /**
     * 3.使用摄像头权限
     */
    public static List<String> camera() {
        List<String> permission = new ArrayList<>();
        permission.add(Permission.CAMERA);
        return permission;
    }

    /**
     * 4.显示在顶部显示权限
     */
    public static List<String> window() {
        List<String> permission = new ArrayList<>();
        permission.add(Permission.SYSTEM_ALERT_WINDOW);
        return permission;
    }

    /**
     * 5.录音权限 : 可携带存储权限
     */
    public static List<String> voice(boolean isStorage) {
        // RECORD_AUDIO always comes first. With isStorage true the storage() entries follow,
        // giving two or three names depending on the R check.
        List<String> permission = new ArrayList<>();
        permission.add(Permission.RECORD_AUDIO);
        if (isStorage) {
            permission.addAll(storage()); // 携带存储权限，根据情况决定
        }
        return permission;
    }

    /**
     * 6.日历读写权限
     */
    public static List<String> schedule() {
        List<String> permission = new ArrayList<>();
        permission.add(Permission.READ_CALENDAR);
        permission.add(Permission.WRITE_CALENDAR);
        return permission;
    }

    /**
     * 7.获取定位权限
     */
    public static List<String> location() {
        List<String> permission = new ArrayList<>();
        permission.add(Permission.ACCESS_FINE_LOCATION);
        permission.add(Permission.ACCESS_COARSE_LOCATION);
        return permission;
    }
}
