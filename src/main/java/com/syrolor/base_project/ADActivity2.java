/*
 * Requests ads at most once per process on top of ADActivity. The main screen places banner and
 * feed ads into its binding's containers and requests an interstitial, while every other screen
 * requests a full-screen video.
 */
package com.syrolor.base_project;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.databinding.ActivityMainBinding;

/**
 * 首页显示banner、信息流和插屏，其它页面显示全屏视频，每种广告在进程内只成功展示一次
 */
public abstract class ADActivity2 <T extends ViewBinding> extends ADActivity<T>{

    /**
     * Static, process-wide flags, one per ad type. Each is set only when its ad is delivered, so
     * an ad that failed or was disabled is requested again on the next onCreate.
     */
    public static boolean fullVideo,halfVideo,flow,banner;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The main screen is recognised by its class name, and binding is then cast to
        // ActivityMainBinding.
        if(getClass().getName().contains(MainActivity.class.getName())){
            ActivityMainBinding mainBinding = (ActivityMainBinding) binding;

            if(!banner){
                openBanner(os -> {
                    if((Boolean) os[0]){
                        View view = (View) os[1];
                        mainBinding.clBabber.removeAllViews();
                        mainBinding.clBabber.addView(view);
                        banner=true;
                    }

                });
            }

            if(!flow){
                openFlowAD(os -> {
                    if((Boolean) os[0]){
                        View view = (View) os[1];
                        mainBinding.clFlow.removeAllViews();
                        mainBinding.clFlow.addView(view);
                        flow = true;
                    }
                });
            }

            // Any listener call marks the ad as shown, and openChaPing_FullScreen makes that call
            // only when the ad appears.
            if(!halfVideo)
                openChaPing_FullScreen(true, os -> {
                    halfVideo=true;
                });
        }else{
            if(!fullVideo)
                openChaPing_FullScreen(false, os -> {
                    fullVideo=true;
                });
        }
    }


}
