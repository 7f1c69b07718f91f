/*
 * Static helpers shared across the app: logging under one tag, a shared Gson, resource and package
 * lookups through App.app, and screen metrics. Permission checks go through PermissionUtils and
 * XXPermissions, media picking through PictureSeleterUtils, and image loading through Glide.
 * Bitmaps can be saved to the public Pictures folder. Results come back through OnCustomListener
 * with a fixed argument order per method, a boolean success flag first where one is reported.
 * Methods that use App.app rely on it having been set.
 */
package com.syrolor.base_project.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.App;
import com.syrolor.base_project.R;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.permission.PermissionUtils;
import com.syrolor.base_project.tools.picyure_selector.PictureSeleterUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 常用工具
 */
public class Tools {
    static final String TAG = "base_project";
    /**
     * One Gson instance, which ApiClient also uses as Retrofit's converter.
     */
    static final Gson gson = new Gson();

    public static void d(String s) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(s));
    }

    public static void e(String s) {
        Log.e(TAG, String.valueOf(s));
    }

    public static Gson gson() {
        return gson;
    }

    /**
     * 加载DataBinding布局
     */
    public static <T extends ViewDataBinding> T getViewBinding(Context context, int layoutId) {
        // Inflated with no parent and not attached, so the caller must add the binding's root to a
        // container itself.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    public static int getColor(int res) {
        return App.app.getColor(res);
    }

    public static String getString(int res) {
        return App.app.getString(res);
    }

    public static String getAppName() {
        return getString(R.string.app_name);
    }

    public static String getAppChannel() {
        return getString(R.string.app_channel);
    }

    public static String getPackageName() {
        return App.app.getPackageName();
    }

    public static String getVersionName() {
        try {
            // Reads the running app's own package; the empty-string fallback is used only if the
            // lookup throws NameNotFoundException.
            return App.app.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds positive values to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.0, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, and then the height is reported as
        // 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static long getMillis() {
        return TimeUtils.getMillis();
    }

    public static String getTime(long millis, String pattern) {
        return TimeUtils.getTime(millis, pattern);
    }

    public static boolean isGranted(Context context, List<String> permission) {
        return PermissionUtils.isGranted(context, permission);
    }

    public static boolean isGranted(Context context, String... permission) {
        // The varargs are wrapped with Arrays.asList; calling with no permissions passes an empty
        // list.
        return isGranted(context, Arrays.asList(permission));
    }

    public static List<String> getLocationPermissionList() {
        return PermissionUtils.location();
    }

    /**
     * 直接请求权限，全部通过后回调
     */
    public static void request(Activity activity, OnCustomListener listener, List<String> permission) {
        XXPermissions.with(activity).permission(permission).request((permissions, all) -> {
            // The listener fires, with no arguments, only when every permission is granted; a
            // partial grant or a denial produces no callback.
            if (all && listener != null) listener.OnCustom();
        });
    }

    /**
     * 从说明弹窗请求权限，全部通过后关闭弹窗并回调
     */
    public static void request(MyDialog dialog, Activity activity, OnCustomListener listener, String... permission) {
        PermissionUtils.request(dialog, activity, Arrays.asList(permission), listener);
    }

    public static void checkMediaPermission_v(Activity activity, OnCustomListener listener) {
        PermissionUtils.checkPermissions(activity, "该功能需要使用媒体文件读取权限来获取手机上的视频列表，请先开启权限。", PermissionUtils.media_video(), listener);
    }

    public static void checkMediaPermission_i(Activity activity, OnCustomListener listener) {
        PermissionUtils.checkPermissions(activity, "该功能需要使用媒体文件读取权限来获取手机上的图片列表，请先开启权限。", PermissionUtils.media_image(), listener);
    }

    public static void checkStoragePermission(Activity activity, String tips, OnCustomListener listener) {
        PermissionUtils.checkPermissions(activity, tips, PermissionUtils.storage(), listener);
    }

    /**
     * 选择媒体资源
     *
     * @param listener os[0]=是否选择，os[1]=选中的列表
     */
    public static void media(Context context, int maxCount, int mimeType, OnCustomListener listener) {
        // loadMedia takes mimeType before maxCount, the reverse of this method's parameter order.
        PictureSeleterUtils.loadMedia(context, mimeType, maxCount, new PictureSeleterUtils.OnResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A picked result gives (true, list); cancelling gives just (false).
                if (listener != null) listener.OnCustom(true, result);
            }

            @Override
            public void onCancel() {
                if (listener != null) listener.OnCustom(false);
            }
        });
    }

    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    public static void loadImage(String path, ImageView imageView) {
        loadImage(imageView.getContext(), path, imageView);
    }

    /**
     * 保存图片到相册
     *
     * @param listener os[0]=是否成功，os[1]=文件路径
     */
    public static void saveBitmap(Context context, Bitmap bitmap, OnCustomListener listener) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The mkdirs result is ignored; if the folder cannot be made, opening the file fails and
        // the listener gets false.
        dir.mkdirs();
        // The name ends in .jpg, so saveBitmapToFile writes JPEG; at millis 123456 the file is
        // named <app name>_123456.jpg.
        String path = new File(dir, getAppName() + "_" + getMillis() + ".jpg").getAbsolutePath();
        saveBitmapToFile(bitmap, path, os -> {
            // The media scanner runs only after a successful write, and the listener gets the same
            // (ok, path) arguments.
            if ((boolean) os[0]) scanFile(context, path);
            if (listener != null) listener.OnCustom(os);
        });
    }

    /**
     * 保存图片到文件，.png结尾存PNG，其它存JPEG
     *
     * @param listener os[0]=是否成功，os[1]=文件路径
     */
    public static void saveBitmapToFile(Bitmap bitmap, String path, OnCustomListener listener) {
        boolean ok;
        try (FileOutputStream out = new FileOutputStream(path)) {
            // endsWith is case-sensitive, so .PNG or any other ending gives JPEG; quality 100 is
            // ignored for PNG.
            ok = bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            // Failures opening, writing or closing the file are logged and end as ok = false, and
            // the listener is still called.
            e(e.toString());
            ok = false;
        }
        if (listener != null) listener.OnCustom(ok, path);
    }

    /**
     * 通知相册扫描新文件
     */
    public static void scanFile(Context context, String path) {
        // Null MIME types let the scanner infer the type from the extension, and the null callback
        // means completion is not reported.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * 把View当前的样子画成图片
     */
    public static Bitmap createViewBitmap(View view) {
        // createBitmap throws IllegalArgumentException when width or height is 0, so the view must
        // already be laid out; ARGB_8888 takes 4 bytes a pixel.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
