/*
 * Shows the user agreement, either by forwarding to the web screen or as local text under a title
 * bar with a back button.
 */
package com.syrolor.base_project.activity;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityAgreeBinding;

/**
 * @Description 用户协议
 */
public class AgreeActivity extends BaseActivity<ActivityAgreeBinding> {
    static final String URL = "https://www.example.com/agree.html?channel=渠道";

    @Override
    protected void init() {
        // When MainActivity.isUrlAgree is set, the URL goes to WebActivity through its shared
        // value, this screen closes, and the return skips the local layout setup.
        if (MainActivity.isUrlAgree) {
            WebActivity.WebActivity_URL.setValue(URL);
            startAct(WebActivity.class, null);
            finish();
            return;
        }
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tvText.setText(R.string.app_agree);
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
