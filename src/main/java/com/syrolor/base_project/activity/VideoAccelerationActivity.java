/*
 * Speeds up a chosen range of a video. The player view's clip listener records the start and end
 * in milliseconds, and the title's right text cycles from 1.0X to 2.0X to 3.0X and back. Pressing
 * create runs an FFmpeg command that trims the input to that range, scales video timestamps by
 * 1/speed and audio tempo by speed, and writes a new file beside the source. The video arrives
 * through an event, which has to deliver before create is pressed, because the command reads
 * localMedia.
 */
package com.syrolor.base_project.activity;

import android.content.res.ColorStateList;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityVideoAccelerationBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.view.CustomVideoTextureView;

public class VideoAccelerationActivity extends ADActivity2<ActivityVideoAccelerationBinding> {
    static boolean fullScreen;
    LocalMedia localMedia;
    /**
     * Range to speed up, in whole milliseconds from the clip listener; speed is read from the title
     * text when the button is pressed.
     */
    float startTime = 0;
    float endTime = 0;
    /**
     * Overwritten from the title text each time create is pressed, so only the text's state
     * matters.
     */
    float speed = 1;

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(view -> {
            finish();
        });
        binding.tbTitle.addDefaultRightText("1.0X", R.color.white);
        // Each tap advances one step, and after 3.0X it wraps back to 1.0X.
        binding.tbTitle.rightText.setOnClickListener(view -> {
            String text = binding.tbTitle.rightText.getText().toString();
            if (text.equals("1.0X")) {
                binding.tbTitle.rightText.setText("2.0X");
            } else if (text.equals("2.0X")) {
                binding.tbTitle.rightText.setText("3.0X");
            } else if (text.equals("3.0X")) {
                binding.tbTitle.rightText.setText("1.0X");
            }
        });

        binding.ivCreate.setOnClickListener(view -> {
            // Also covers the initial 0 and 0, before the clip listener has reported a range.
            if (startTime == endTime) {
                say("加速开始时间和结束时间不能一样。");
                return;
            }
            String text = binding.tbTitle.rightText.getText().toString();

            if (text.equals("1.0X")) {
                speed = 1;
            } else if (text.equals("2.0X")) {
                speed = 2;
            } else if (text.equals("3.0X")) {
                speed = 3;
            }

            String path = localMedia.getRealPath();
            // For /dir/clip.mp4 the extension is .mp4, and finalPath becomes /dir/<app
            // name>_<millis>.mp4, in the same folder as the source.
            String extension = path.substring(path.lastIndexOf("."));
            String finalPath = path.replace(path.substring(path.lastIndexOf("/")), "/" + Tools.getAppName() + "_" + Tools.getMillis() + extension);
            // Placed before -i, -ss and -to are given in seconds: 1500 ms becomes 1.5. At speed 2
            // the filter reads setpts=0.5*PTS, halving the video duration, with atempo=2.0
            // speeding the audio to match.
            String cmd[] = {
                    "-ss",
                    String.valueOf(startTime / 1000f),
                    "-to",
                    String.valueOf(endTime / 1000f),
                    "-i",
                    localMedia.getRealPath(),
                    "-filter_complex",
                    "[0:v]setpts=" + 1.0 / speed + "*PTS[v];[0:a]atempo=" + speed + "[a]",
                    "-map",
                    "[v]",
                    "-map",
                    "[a]",
                    "-c:v",
                    "mpeg4",
                    "-preset",
                    "medium",
                    "-crf",
                    "23",
                    "-c:a",
                    "aac",
                    finalPath
            };

            loading("加速视频...").show();
            // The command runs asynchronously, so the result handling is posted back to the UI
            // thread, and a return code of 0 counts as success.
            FFmpeg.executeAsync(cmd, (executionId, returnCode) -> {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loading("").dismiss();
                        if (returnCode == 0) {
                            say("加速成功");
                            Tools.scanFile(context, finalPath);
                            finish();
                        } else {
                            say("加速失败");
                        }

                    }
                });

            });
        });
        binding.cvvLayout.setActivity(activity);
        binding.cvvLayout.setMode(CustomVideoTextureView.FuncType.VideoAcceleration);
        binding.cvvLayout.setClipListener(objects -> {
            // The listener passes boxed integer milliseconds; the casts unbox them into the float
            // fields.
            startTime = (int) objects[0];
            endTime = (int) objects[1];
        });

        // A null result is ignored, leaving any previously loaded video in place.
        Event.videoAcceleration.observe(this, result -> {
            if (result == null) {
                return;
            }
            localMedia = result;
            binding.cvvLayout.setVideoPath(result);
        });
    }

    @Override
    protected boolean black() {
        return false;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
