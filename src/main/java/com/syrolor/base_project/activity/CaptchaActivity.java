/*
 * Slider captcha screen: dragging the seek bar moves the clip position drawn on the image view,
 * and releasing it asks that view whether the piece is in place. On success it opens
 * AdShowActivity and closes itself. The isUser flag links the two callbacks, so a release counts
 * only if a user drag came before it.
 */
package com.syrolor.base_project.activity;

import com.syrolor.base_project.ADActivity;
import com.syrolor.base_project.databinding.ActivityCaptchaBinding;
import com.syrolor.base_project.listener.OnSeekBarListener2;
import com.syrolor.base_project.tools.Tools;

/**
 * @Description 滑块验证页面
 */
public class CaptchaActivity extends ADActivity<ActivityCaptchaBinding> {

    private boolean isUser = false;

    @Override
    protected void init() {

        // The seek bar's range is the screen width minus 82dp, in pixels, so each progress value
        // is used directly as the clip X offset.
        binding.sbMove.setMax(Tools.getScreenW(context) - Tools.dp2px(context, 82));
        binding.sbMove.setOnSeekBarChangeListener(new OnSeekBarListener2() {
            @Override
            public void onChanging(int progress, boolean fromUser) {
                if (fromUser) {
                    isUser = true;
                    binding.cvImage.setDrawClipX(progress); // 更新拖动位置
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Tools.d("onEnd");
                // A release with no user drag before it is ignored. The flag is cleared here, so
                // every check needs a fresh drag.
                if (isUser)
                    isUser = false;
                else return;
                if (binding.cvImage.isRight()) {
                    toActivity();
                }
            }
        });

    }

    void toActivity(){
        startAct(AdShowActivity.class,null);
        finish();
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }
}
