/*
 * Form screen that collects a title and notes for the camera overlay. It keeps the message it
 * receives from Event.cameraMessage. When the right toolbar button is tapped, it fills in the
 * typed texts, publishes the result on Event.camera and opens CameraActivity. Without camera
 * permission it shows an explanation dialog instead.
 */
package com.syrolor.base_project.activity;

import android.Manifest;
import android.content.res.ColorStateList;

import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.CameraMessage;
import com.syrolor.base_project.databinding.ActivityCameraMessageBinding;
import com.syrolor.base_project.databinding.DiaTipsBinding;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.dialog.TipDia;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;

public class CameraMessageActivity extends ADActivity2<ActivityCameraMessageBinding> {
    static boolean fullScreen;
    /**
     * Set only by the Event.cameraMessage observer. The toolbar handler writes into this object,
     * so a message must have arrived before the tap.
     */
    CameraMessage cameraMessage;

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(view -> finish());

        binding.tbTitle.addDefaultRightText("打开相机", R.color.white);
        binding.tbTitle.rightText.setOnClickListener(view -> {
            if (Tools.isGranted(activity, Manifest.permission.CAMERA)) {
                String title = binding.etTitle.getText().toString();
                String tips = binding.etText.getText().toString();
                // An empty title becomes the same placeholder title that CameraActivity shows; an
                // empty note stays empty.
                cameraMessage.setTitle(title.isEmpty() ? "标题" : title);
                cameraMessage.setTips(tips.isEmpty() ? "" : tips);

                // The message is published before CameraActivity starts, and that screen's
                // observer in init reads it.
                Event.camera.setValue(cameraMessage);

                startAct(CameraActivity.class, null);

                // This screen closes, so leaving the camera screen returns to the screen before
                // this one.
                finish();
            } else {
                TipDia.show(activity, new OnCustomListener() {
                    @Override
                    public void OnCustom(Object... objs) {
                        // objs[0] is the dialog and objs[1] is its view binding.
                        MyDialog dialog = (MyDialog) objs[0];
                        DiaTipsBinding b = (DiaTipsBinding) objs[1];
                        b.tvTitle.setText("相机权限说明：");
                        b.tvText.setText("该功能需要使用相机权限来获取手机摄像头信息，请先开启权限。");
                        b.tvLeft.setText("取消");
                        b.tvLeft.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                        b.tvRight.setText("去开启");
                        b.tvRight.setOnClickListener(view -> {
                            // Tools.request is given the dialog along with the permission. After
                            // granting, the user has to tap the toolbar button again, since this
                            // handler does not open the camera.
                            Tools.request(dialog, activity, null, Manifest.permission.CAMERA);
                        });
                    }
                });
            }
        });

        Event.cameraMessage.observe(this, cameraMessage -> {
            if (cameraMessage != null) {
                this.cameraMessage = cameraMessage;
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
