/*
 * Lets the user pick an image, or receive one through an event, and shows the left half of it as
 * the original. The whole file is base64-encoded and URL-encoded into an image= form body and
 * posted to one of four remote image-process endpoints, chosen by type. startOptions first fetches
 * an access token when none is cached, then dispatches. Each endpoint method works on its own
 * thread: it decodes the returned base64 image into resultBitmap and posts its right half to ivFix
 * on the UI thread. The save button later writes resultBitmap to the gallery. Callers must set
 * path before startOptions runs, because the dispatch reads that field.
 */
package com.syrolor.base_project.activity;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityQualityFixBinding;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.http.HttpUtils;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.Base64Util;
import com.syrolor.base_project.tools.FileUtil2;
import com.syrolor.base_project.tools.HttpUtil;
import com.syrolor.base_project.tools.permission.PermissionUtils;
import com.syrolor.base_project.tools.picyure_selector.PictureSeleterUtils;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Shows the picked image's left half as the original and the service result's
 * right half as the repaired image; type selects which of four image-process endpoints is called.
 */
public class QualityFixActivity extends ADActivity4<ActivityQualityFixBinding> {
    /**
     * Only the contrast_enhance event assigns this (to 2), so it otherwise stays 0; choosing
     * another picture repeats whatever operation it holds.
     */
    private int type;//0清晰度增强，1色彩增强，2对比度增强，3质量增强
    /**
     * Full decoded result of the last successful request; each new request recycles and replaces
     * it, and the save button writes it out whole.
     */
    private Bitmap resultBitmap;
    /**
     * Static so a token fetched once is reused by later instances of this screen; startOptions
     * fetches again only while it is null or empty.
     */
    private static String token;
    /**
     * Image file sent to the service; startOptions passes this field to the endpoint methods, so
     * it must be assigned before that call.
     */
    private String path;

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(view -> {
            finish();
        });

        binding.ivFunc.setOnClickListener(view->{
            PermissionUtils.checkPermissions(activity, "该功能需要使用存储权限，将修复后的图片保存到相册，请先开启权限。", PermissionUtils.storage(), all -> {
                // The result is missing until a request succeeds, and recycled when a later
                // request failed after freeing it.
                if (resultBitmap == null || resultBitmap.isRecycled()) {
                    MyDialog.openTipsDialog(activity,"图片修复失败，请稍后重新尝试。","知道了",dialog -> {
                        finish();
                    });
                    return;
                }
                // Saves the full result rather than the half shown in ivFix; the screen closes
                // once the save callback fires.
                Tools.saveBitmap(context, resultBitmap, dialog -> {
                    say("保存成功，请前往相册查看。");
                    finish();
                });

            });
        });
        binding.ivReChoose.setOnClickListener(view->{
            PermissionUtils.checkPermissions(activity, "该功能需要使用媒体文件读取权限来获取手机上的图片列表，请先开启权限。", PermissionUtils.media_image(), all -> {
                PictureSeleterUtils.loadMedia(context, SelectMimeType.ofImage(), 1, (ArrayList<LocalMedia> result) -> {
                    // Only the first item of the picker result is used.
                    path = result.get(0).getRealPath();

                    Bitmap bit = BitmapFactory.decodeFile(path);
                    // Keeps the left half: for a 1000×800 image, width/2 is 500, so the crop spans
                    // x 0..499 at full height, and the result's other half sits beside it in
                    // ivFix.
                    Bitmap show = Bitmap.createBitmap(bit, 0, 0, bit.getWidth() / 2, bit.getHeight());
                    binding.ivRaw.setImageBitmap(show);

                    // startOptions hands the path field to the request, so path is set above
                    // before this call.
                    startOptions(type);

                    try {
                        // The full decode was needed only for the crop, so it is freed once the
                        // half is shown.
                        bit.recycle();
                    } catch (Exception e) {
                        Tools.e(e.toString());
                    }
                });
            });
        });
//        图像对比度增强
        Event.contrast_enhance.observe(this, path -> {
            // A null path cannot be processed, so the tip's button closes the screen.
            if (path == null) {
                MyDialog.openTipsDialog(activity,"未获取到图片路径。","知道了",dialog -> {
                    finish();
                });
                return;
            }
            this.path = path;
            // This event fixes the operation to contrast enhancement; a later re-choose reuses
            // that value.
            type = 2;
            Bitmap bit = BitmapFactory.decodeFile(path);
            Bitmap show = Bitmap.createBitmap(bit, 0, 0, bit.getWidth() / 2, bit.getHeight());
            binding.ivRaw.setImageBitmap(show);

            startOptions(type);


            try {
                bit.recycle();
            } catch (Exception e) {
                Tools.e(e.toString());
            }
        });
    }

    /**
     * Values 0 to 3 each map to one endpoint method; any other value starts no request.
     */
    private void startOptions(int type) {
        if (token == null || token.isEmpty()) {
            loading("连接服务器...").show();
            HttpUtils.getBaiDuAccessToken("YOUR_API_KEY", "YOUR_SECRET_KEY", response -> {
                // As cast here, response[0] is a success flag and response[1] is the token string.
                if ((boolean) response[0]) {
                    // Kept in the static field, so later calls take the else branch and skip the
                    // fetch.
                    token = (String) response[1];
                    if (type == 0) {
                        image_definition_enhance(path);
                    } else if (type == 1) {
                        colorEnhance(path);
                    } else if (type == 2) {
                        contrast_enhance(path);
                    } else if (type == 3) {
                        image_quality_enhance(path);
                    }
                } else {
                    // On failure the tip's 知道了 closes the screen, as no image can be processed
                    // without a token.
                    loading("").dismiss();
                    MyDialog.openTipsDialog(activity,"连接服务器失败，请稍后重试。","知道了",dialog -> {
                        finish();
                    });
                }
            });
        } else {
            if (type == 0) {
                image_definition_enhance(path);
            } else if (type == 1) {
                colorEnhance(path);
            } else if (type == 2) {
                contrast_enhance(path);
            } else if (type == 3) {
                image_quality_enhance(path);
            }
        }
    }

    /**
     * The network call runs on a new thread because the main thread must not block. colorEnhance,
     * contrast_enhance and image_quality_enhance repeat these steps against their own URLs.
     */
    public void image_definition_enhance(String path) {
        loading("处理图片").show();
        new Thread(() -> {
            try {
                String form = "image=" + URLEncoder.encode(Base64Util.encode(FileUtil2.readFileByBytes(path)), "UTF-8");
                String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/image-process/v1/image_definition_enhance", token, form);
                // A reply without an image field makes getString throw JSONException, which ends
                // in fixFailed.
                String pic = new JSONObject(result).getString("image");

                // Frees the previous result before replacing it; the guard skips a bitmap that is
                // null or already recycled.
                if (resultBitmap != null && !resultBitmap.isRecycled()) {
                    resultBitmap.recycle();
                }

                byte[] data = Base64.decode(pic, Base64.DEFAULT);
                resultBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                // Keeps the right half: for a width of 1001, halfWidth is 500, so the crop spans x
                // 500..1000 with width 501, and an odd width leaves the extra column here.
                int halfWidth = resultBitmap.getWidth() / 2;
                Bitmap bitmap = Bitmap.createBitmap(resultBitmap, halfWidth, 0, resultBitmap.getWidth() - halfWidth, resultBitmap.getHeight());
                // The UI is touched only while the activity is alive, so a request that finishes
                // after the screen has closed updates nothing.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    runOnUiThread(() -> {
                        loading("").dismiss();
                        binding.ivFix.setImageBitmap(bitmap);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // File read, network, JSON and decode failures all end here.
                fixFailed();
            }
        }).start();
    }

    //    色彩增强
    private void colorEnhance(String path) {
        // Same steps as image_definition_enhance, posted to the color_enhance endpoint.
        loading("处理图片...").show();
        new Thread(() -> {
            try {
                String form = "image=" + URLEncoder.encode(Base64Util.encode(FileUtil2.readFileByBytes(path)), "UTF-8");
                String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/image-process/v1/color_enhance", token, form);

                String pic = new JSONObject(result).getString("image");

                if (resultBitmap != null && !resultBitmap.isRecycled()) {
                    resultBitmap.recycle();
                }

                byte[] data = Base64.decode(pic, Base64.DEFAULT);
                resultBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                int halfWidth = resultBitmap.getWidth() / 2;
                Bitmap bitmap = Bitmap.createBitmap(resultBitmap, halfWidth, 0, resultBitmap.getWidth() - halfWidth, resultBitmap.getHeight());
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    runOnUiThread(() -> {
                        loading("").dismiss();
                        binding.ivFix.setImageBitmap(bitmap);
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                fixFailed();
            }
        }).start();
    }

    //    图像对比度增强
    private void contrast_enhance(String path) {
        // Same steps as image_definition_enhance against the contrast_enhance endpoint, and it
        // also logs the raw reply.
        loading("处理图片...").show();
        new Thread(() -> {
            try {
                String form = "image=" + URLEncoder.encode(Base64Util.encode(FileUtil2.readFileByBytes(path)), "UTF-8");
                String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/image-process/v1/contrast_enhance", token, form);
                Tools.d(result);
                String pic = new JSONObject(result).getString("image");

                if (resultBitmap != null && !resultBitmap.isRecycled()) {
                    resultBitmap.recycle();
                }

                byte[] data = Base64.decode(pic, Base64.DEFAULT);
                resultBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                int halfWidth = resultBitmap.getWidth() / 2;
                Bitmap bitmap = Bitmap.createBitmap(resultBitmap, halfWidth, 0, resultBitmap.getWidth() - halfWidth, resultBitmap.getHeight());
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    runOnUiThread(() -> {
                        loading("").dismiss();
                        binding.ivFix.setImageBitmap(bitmap);
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                fixFailed();
            }
        }).start();
    }

    //   图像质量增强
    private void image_quality_enhance(String path) {
        // Same steps as image_definition_enhance against the image_quality_enhance endpoint, and
        // it logs the raw reply.
        loading("处理图片...").show();
        new Thread(() -> {
            try {
                String form = "image=" + URLEncoder.encode(Base64Util.encode(FileUtil2.readFileByBytes(path)), "UTF-8");
                String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/image-process/v1/image_quality_enhance", token, form);
                Tools.d(result);
                String pic = new JSONObject(result).getString("image");

                if (resultBitmap != null && !resultBitmap.isRecycled()) {
                    resultBitmap.recycle();
                }

                byte[] data = Base64.decode(pic, Base64.DEFAULT);
                resultBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                int halfWidth = resultBitmap.getWidth() / 2;
                Bitmap bitmap = Bitmap.createBitmap(resultBitmap, halfWidth, 0, resultBitmap.getWidth() - halfWidth, resultBitmap.getHeight());
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    runOnUiThread(() -> {
                        loading("").dismiss();
                        binding.ivFix.setImageBitmap(bitmap);
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                fixFailed();
            }
        }).start();
    }

    /**
     * A request that failed or came back without an image closes the loading dialog and says so;
     * the previous result, if any, stays.
     */
    private void fixFailed() {
        // The same liveness check as the success path, so a closed screen gets no dialog work or
        // message.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            runOnUiThread(() -> {
                loading("").dismiss();
                say("图片修复失败，请稍后重新尝试。");
            });
        }
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
