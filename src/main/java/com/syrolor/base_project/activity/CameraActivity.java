/*
 * Camera screen that shows a portrait live preview with an info overlay, and saves a photo with
 * that overlay stamped on it. The preview follows the SurfaceView: surfaceCreated opens and
 * configures the camera, while surfaceDestroyed and onDestroy release it. The overlay layout and
 * its texts come from the message published on Event.camera. Tapping the preview sets the focus
 * and metering area at the tapped point. The shutter button checks storage permission, then
 * captures the photo, rotates it, merges the overlay at the bottom, hands the result to
 * Tools.saveBitmap and closes the screen.
 */
package com.syrolor.base_project.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.CameraMessage;
import com.syrolor.base_project.databinding.ActivityCameraBinding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle1Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle2Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle3Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle4Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle5Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle6Binding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CameraActivity extends ADActivity2<ActivityCameraBinding> {
    static boolean fullScreen;
    /**
     * Last message received from Event.camera, set by the observer in init.
     */
    CameraMessage cameraMessage;

    SurfaceHolder surfaceHolder;
    /**
     * Open camera, or null before surfaceCreated and after releaseCamera; the tap handler, the
     * shutter handler and releaseCamera check it for null before use.
     */
    Camera camera;

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(view -> finish());

        // Opening the camera waits for surfaceCreated, because the preview needs a live surface
        // and the view's measured size.
        surfaceHolder = binding.svCamera.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                Tools.d("surfaceCreated");
                initCamera();
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                Tools.d("surfaceChanged");
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                Tools.d("surfaceDestroyed");
                // The camera goes with the surface, so other apps can use it while this screen is
                // hidden; surfaceCreated opens it again.
                releaseCamera();
            }
        });
        // Only old Android versions need a push-buffer surface for a camera preview; newer ones
        // ignore this setting.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        binding.svCamera.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the touch-down of a gesture refocuses. Returning true consumes the whole
                // gesture, so the move and up events also come to this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    handleFocus(event.getX(), event.getY());
                }
                return true;
            }
        });

        binding.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while no camera is open are ignored.
                if (camera != null) {
                    Tools.checkStoragePermission(activity, "该功能需要使用存储权限将图片保存到相册，请先开启权限。", objs -> {
                        loading("生成图片...").show();
                        // takePicture is started from a worker thread. The picture callback comes
                        // on the looper of the thread that opened the camera, which is the UI
                        // thread because initCamera runs from surfaceCreated.
                        new Thread(() -> {
                            camera.takePicture(null, null, new Camera.PictureCallback() {
                                @Override
                                public void onPictureTaken(byte[] data, Camera camera) {

                                    // 处理原始照片数据
                                    Bitmap originalBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                                    Matrix matrixBackground = new Matrix();
                                    // setDisplayOrientation turns only the preview, not the
                                    // captured image. The sensor picture is therefore turned by
                                    // the same 90 degrees here to match what the user saw.
                                    matrixBackground.postRotate(90);  // 设置目标旋转角度
                                    Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrixBackground, false);

                                    // The overlay is taken from the container's drawing cache, so
                                    // it is a copy of the overlay as drawn on screen, at screen
                                    // size.
                                    binding.rlLayout.setDrawingCacheEnabled(true);
                                    binding.rlLayout.buildDrawingCache();
                                    Bitmap overlay = binding.rlLayout.getDrawingCache();

                                    // The overlay is scaled to the photo's width and keeps its
                                    // aspect. Example: a 3024 px wide photo and a 1008 px wide
                                    // overlay give scale 3.0, so a 1008x300 overlay becomes
                                    // 3024x900.
                                    float scale = rotatedBitmap.getWidth() * 1.0f / overlay.getWidth();
                                    Matrix scaleMatrix = new Matrix();
                                    scaleMatrix.postScale(scale, scale);
                                    overlay = Bitmap.createBitmap(overlay, 0, 0, overlay.getWidth(), overlay.getHeight(), scaleMatrix, false);
                                    Canvas canvas = new Canvas(rotatedBitmap);
                                    // The overlay is drawn at the left edge, with its bottom on
                                    // the photo's bottom. For a photo 4032 px high and an overlay
                                    // 900 px high, its top is at 3132.
                                    canvas.drawBitmap(overlay, 0, rotatedBitmap.getHeight() - overlay.getHeight(), null);

                                    // objs[0] of the save callback is the success flag, as a
                                    // boolean.
                                    Tools.saveBitmap(context, rotatedBitmap, new OnCustomListener() {
                                        @Override
                                        public void OnCustom(Object... objs) {
                                            // The save may finish after the user has left, so the
                                            // screen is touched only while it is still alive. The
                                            // work is posted to the UI thread because the thread
                                            // of this callback is not set here.
                                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                                runOnUiThread(() -> {
                                                    loading("").dismiss();
                                                    boolean success = (boolean) objs[0];
                                                    say("保存" + (success ? "成功，请前往相册查看。" : "失败"));
                                                    // The screen closes after both success and failure.
                                                    finish();
                                                });
                                            }
                                        }
                                    });
                                }
                            });
                        }).start();
                    });
                }
            }
        });

        // Each message is stored and replaces the overlay. pos 0 to 5 picks one of six layouts, so
        // pos 2, for example, inflates style 3. Any other pos stores the message but leaves the
        // current overlay as it was.
        Event.camera.observe(this, cameraMessage -> {
            if (cameraMessage != null) {
                this.cameraMessage = cameraMessage;
                // Margins are converted once from dp to pixels for this screen's density: 15 dp at
                // each side and 20 dp below.
                int sideMargin = Tools.dp2px(context, 15);
                int bottomMargin = Tools.dp2px(context, 20);
                if (cameraMessage.getPos() == 0) {
                    ItemCameraExampleStyle1Binding b = Tools.getViewBinding(context, R.layout.item_camera_example_style_1);

                    // A null or empty title, or the literal text null, shows the placeholder title
                    // instead.
                    boolean titleEmpty = cameraMessage.getTitle() == null || cameraMessage.getTitle().isEmpty() || cameraMessage.getTitle().equals("null");
                    b.tvTitle.setText(titleEmpty ? "标题" : cameraMessage.getTitle());
                    // Only this first style has a weekday field; the other five set title, time,
                    // address, weather and notes.
                    b.tvWeek.setText(cameraMessage.getWeek());
                    b.tvTime.setText(cameraMessage.getTime());
                    b.tvAddress.setText("地址：" + cameraMessage.getAddress());
                    b.tvWeather.setText("天气：" + cameraMessage.getWeather());
                    b.tvTips.setText("备注：" + cameraMessage.getTips());

                    // Clearing first keeps a single overlay in the container, so a capture merges
                    // only the current style.
                    binding.rlLayout.removeAllViews();
                    binding.rlLayout.addView(b.getRoot());

                    // The params are read after addView, so the child already carries the
                    // container's params, which the cast expects. Width then fills the container,
                    // with the side and bottom margins.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) b.getRoot().getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.setMargins(sideMargin, 0, sideMargin, bottomMargin);
                    b.getRoot().setLayoutParams(params);
                } else if (cameraMessage.getPos() == 1) {
                    // Styles 2 to 6 repeat the steps of style 1 with their own layout: fill the
                    // texts, replace the overlay, then fill the width with the same margins.
                    ItemCameraExampleStyle2Binding b = Tools.getViewBinding(context, R.layout.item_camera_example_style_2);

                    boolean titleEmpty = cameraMessage.getTitle() == null || cameraMessage.getTitle().isEmpty() || cameraMessage.getTitle().equals("null");
                    b.tvTitle.setText(titleEmpty ? "标题" : cameraMessage.getTitle());
                    b.tvTime.setText(cameraMessage.getTime());
                    b.tvAddress.setText("地址：" + cameraMessage.getAddress());
                    b.tvWeather.setText("天气：" + cameraMessage.getWeather());
                    b.tvTips.setText("备注：" + cameraMessage.getTips());

                    binding.rlLayout.removeAllViews();
                    binding.rlLayout.addView(b.getRoot());

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) b.getRoot().getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.setMargins(sideMargin, 0, sideMargin, bottomMargin);
                    b.getRoot().setLayoutParams(params);
                } else if (cameraMessage.getPos() == 2) {
                    ItemCameraExampleStyle3Binding b = Tools.getViewBinding(context, R.layout.item_camera_example_style_3);

                    boolean titleEmpty = cameraMessage.getTitle() == null || cameraMessage.getTitle().isEmpty() || cameraMessage.getTitle().equals("null");
                    b.tvTitle.setText(titleEmpty ? "标题" : cameraMessage.getTitle());
                    b.tvTime.setText(cameraMessage.getTime());
                    b.tvAddress.setText("地址：" + cameraMessage.getAddress());
                    b.tvWeather.setText("天气：" + cameraMessage.getWeather());
                    b.tvTips.setText("备注：" + cameraMessage.getTips());

                    binding.rlLayout.removeAllViews();
                    binding.rlLayout.addView(b.getRoot());

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) b.getRoot().getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.setMargins(sideMargin, 0, sideMargin, bottomMargin);
                    b.getRoot().setLayoutParams(params);
                } else if (cameraMessage.getPos() == 3) {
                    ItemCameraExampleStyle4Binding b = Tools.getViewBinding(context, R.layout.item_camera_example_style_4);

                    boolean titleEmpty = cameraMessage.getTitle() == null || cameraMessage.getTitle().isEmpty() || cameraMessage.getTitle().equals("null");
                    b.tvTitle.setText(titleEmpty ? "标题" : cameraMessage.getTitle());
                    b.tvTime.setText(cameraMessage.getTime());
                    b.tvAddress.setText("地址：" + cameraMessage.getAddress());
                    b.tvWeather.setText("天气：" + cameraMessage.getWeather());
                    b.tvTips.setText("备注：" + cameraMessage.getTips());

                    binding.rlLayout.removeAllViews();
                    binding.rlLayout.addView(b.getRoot());

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) b.getRoot().getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.setMargins(sideMargin, 0, sideMargin, bottomMargin);
                    b.getRoot().setLayoutParams(params);
                } else if (cameraMessage.getPos() == 4) {
                    ItemCameraExampleStyle5Binding b = Tools.getViewBinding(context, R.layout.item_camera_example_style_5);

                    boolean titleEmpty = cameraMessage.getTitle() == null || cameraMessage.getTitle().isEmpty() || cameraMessage.getTitle().equals("null");
                    b.tvTitle.setText(titleEmpty ? "标题" : cameraMessage.getTitle());
                    b.tvTime.setText(cameraMessage.getTime());
                    b.tvAddress.setText("地址：" + cameraMessage.getAddress());
                    b.tvWeather.setText("天气：" + cameraMessage.getWeather());
                    b.tvTips.setText("备注：" + cameraMessage.getTips());

                    binding.rlLayout.removeAllViews();
                    binding.rlLayout.addView(b.getRoot());

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) b.getRoot().getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.setMargins(sideMargin, 0, sideMargin, bottomMargin);
                    b.getRoot().setLayoutParams(params);
                } else if (cameraMessage.getPos() == 5) {
                    ItemCameraExampleStyle6Binding b = Tools.getViewBinding(context, R.layout.item_camera_example_style_6);

                    boolean titleEmpty = cameraMessage.getTitle() == null || cameraMessage.getTitle().isEmpty() || cameraMessage.getTitle().equals("null");
                    b.tvTitle.setText(titleEmpty ? "标题" : cameraMessage.getTitle());
                    b.tvTime.setText(cameraMessage.getTime());
                    b.tvAddress.setText("地址：" + cameraMessage.getAddress());
                    b.tvWeather.setText("天气：" + cameraMessage.getWeather());
                    b.tvTips.setText("备注：" + cameraMessage.getTips());

                    binding.rlLayout.removeAllViews();
                    binding.rlLayout.addView(b.getRoot());

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) b.getRoot().getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.setMargins(sideMargin, 0, sideMargin, bottomMargin);
                    b.getRoot().setLayoutParams(params);
                }
            }
        });
    }

    // 处理对焦操作
    private void handleFocus(float x, float y) {

        // Without an open camera a tap does nothing. Any failure while setting parameters or
        // starting focus is only logged.
        if (camera != null) {
            try {
                // A focus run still in progress is stopped so that the new area applies to a fresh
                // run.
                camera.cancelAutoFocus();
                Rect focusRect = calculateFocusArea(x, y);
                Camera.Parameters parameters = camera.getParameters();
                // Areas are set only when the device supports at least one. The weight 800 lies in
                // the range of 1 to 1000 that Camera.Area accepts.
                if (parameters.getMaxNumFocusAreas() > 0) {
                    parameters.setFocusAreas(Collections.singletonList(new Camera.Area(focusRect, 800)));
                }
                if (parameters.getMaxNumMeteringAreas() > 0) {
                    parameters.setMeteringAreas(Collections.singletonList(new Camera.Area(focusRect, 800)));
                }

                // 设置对焦模式
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    // Auto mode is chosen when supported so that the autoFocus call below runs a
                    // single focus pass.
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                camera.setParameters(parameters);
                // The result of the focus pass is not used; the call only starts it.
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        // 对焦完成回调
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 计算对焦区域
    private Rect calculateFocusArea(float x, float y) {
        // Maps screen coordinates to the camera area space of -1000 to 1000. A tap at x = 540 on a
        // 1080 px wide screen gives 0. The preview is turned 90 degrees, so the screen's y runs along
        // the sensor's x and its x against the sensor's y.
        int left = clamp((int) (y / getWindowManager().getDefaultDisplay().getHeight() * 2000 - 1000), -1000, 900);
        // For the other axis, a tap at x = 0 gives 1000, which is clamped to 900, so the box spans
        // 900 to 1000. A tap at the right edge gives -1000. Both axes use the default display's
        // size, not the SurfaceView's.
        int top = clamp((int) (1000 - x / getWindowManager().getDefaultDisplay().getWidth() * 2000), -1000, 900);
        // The corner is clamped so that the 100 unit box stays within 1000.
        return new Rect(left, top, left + 100, top + 100);
    }

    // 限制值在范围内
    private int clamp(int value, int min, int max) {
        // Expects min to be no greater than max; values already in range come back unchanged.
        // Example: clamp(950, -1000, 900) returns 900.
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }


    void initCamera() {
        try {
            // Camera.open() without an id opens the first back-facing camera. It runs on the UI
            // thread from surfaceCreated, so camera callbacks come back to that thread.
            camera = Camera.open();
            // 设置预览角度
            camera.setDisplayOrientation(90);

            Camera.Parameters parameters = camera.getParameters();

            // 获取最接近屏幕的预览尺寸
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            // The view's size is read once its surface exists, when it is already laid out; these
            // are its pixel sizes in portrait.
            int screenWidth = binding.svCamera.getWidth();
            int screenHeight = binding.svCamera.getHeight();
            Camera.Size optimalSize = getOptimalPreviewSize(previewSizes, screenWidth, screenHeight);
            parameters.setPreviewSize(optimalSize.width, optimalSize.height);

            // Auto focus mode is set when the device supports it; otherwise the device's default
            // mode stays.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                // 设置自动对焦模式
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
            }

            camera.setParameters(parameters);
            // The preview display has to be attached before startPreview, or no frames are shown.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 根据屏幕尺寸选择最优的预览尺寸
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
        // In the first pass, sizes whose ratio differs from the target by more than 0.1 are
        // skipped.
        final double ASPECT_TOLERANCE = 0.1;
        // The camera lists sizes in landscape and the preview is turned 90 degrees, so a size is
        // matched against the view's height to width, and its height against the view's width.
        double targetRatio = (double) h / w;

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        // Example: a 1080x2340 view gives targetRatio 2.167 and targetHeight 1080. The size
        // 1920x1080 (ratio 1.778) is skipped, while 2340x1080 matches with a difference of 0.
        int targetHeight = w;

        // 在宽高比接近的尺寸中，找高度最接近目标的预览尺寸
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            // The comparison is strict, so among equally close sizes the first one listed wins.
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        // 如果没有宽高比接近的尺寸，就不限宽高比，选取高度最接近目标的预览尺寸
        if (optimalSize == null) {
            // The second pass drops the ratio limit. If a 1080x2340 view is offered only 4:3
            // sizes, it gets the one whose height is nearest 1080, such as 1440x1080.
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }

        // An empty list yields null.
        return optimalSize;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If surfaceDestroyed has already run, camera is null and this call does nothing.
        releaseCamera();
    }

    void releaseCamera() {
        if (camera != null) {
            try {
                // The preview stops before release. The field is cleared only when both calls
                // succeed, so after a failure it still points to the camera object.
                camera.stopPreview();
                camera.release();
                camera = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
