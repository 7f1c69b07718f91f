/*
 * Privacy policy screen: it either forwards to the web screen with its own URL or shows the
 * bundled policy text under a title bar with a back button.
 */
package com.syrolor.base_project.activity;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityPrivacyBinding;

/**
 * @Description 隐私政策
 */
public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    static final String URL = "https://www.example.com/privacy.html?channel=渠道";

    @Override
    protected void init() {
        // This switch picks the web version; the screen then finishes at once and returns before
        // touching its views, so going back from the web page does not land here.
        if (MainActivity.isUrlAgree) {
            WebActivity.WebActivity_URL.setValue(URL);
            startAct(WebActivity.class, null);
            finish();
            return;
        }
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tvText.setText(R.string.app_privacy);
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
