/*
 * In-app browser screen. The page to open comes from the static WebActivity_URL, which is observed
 * with this activity's lifecycle. A channel placeholder in the URL is replaced before loading, and
 * links clicked in the page load inside the same WebView.
 */
package com.syrolor.base_project.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityWebBinding;
import com.syrolor.base_project.tools.Tools;
import com.yxf.eventlivedata.EventLiveData;

public class WebActivity extends BaseActivity<ActivityWebBinding> {


    public static EventLiveData<String> WebActivity_URL = new EventLiveData<>(-2, false);

    @Override
    protected void init() {
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener(view -> {
            finish();
        });

        WebSettings webSettings = binding.web.getSettings();

        // 启用js
        webSettings.setJavaScriptEnabled(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.web.setWebChromeClient(new WebChromeClient());

        binding.web.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Loads the requested URL in this same view; returning true stops the system from
                // handing the link to another app.
                view.loadUrl(request.getUrl() + "");
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Shows the WebView once a page has finished loading.
                view.setVisibility(View.VISIBLE);
            }
        });

        WebActivity_URL.observe(this, s -> {

            // Null or empty values are ignored, so the current page stays.
            if (s != null && !s.isEmpty()) {

                // Every occurrence of the placeholder 渠道 is replaced with the app_channel string
                // resource before the URL is loaded.
                s = s.replace("渠道", Tools.getString(R.string.app_channel));
                binding.web.loadUrl(s);
            }
        });
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }
}
