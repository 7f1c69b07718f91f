/*
 * Splash screen: it requests ad data with loadAdMessage(0, ...) and, if that succeeds, asks
 * openSplashAD for a view and puts it in the root layout. Whenever either callback reports false,
 * it goes to MainActivity and closes.
 */
package com.syrolor.base_project.activity;

import android.view.View;

import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.databinding.ActivityAdShowBinding;

public class AdShowActivity extends ADActivity4<ActivityAdShowBinding> {
    @Override
    protected void init() {
        loadAdMessage(0, objs -> {
            // objs[0] is the success flag of the request; when openSplashAD succeeds, objs1[1]
            // holds the ad view to show.
            if ((Boolean) objs[0]) {
                openSplashAD(objs1 -> {
                    if ((Boolean) objs1[0]) {
                        View view = (View) objs1[1];
                        binding.getRoot().removeAllViews();
                        binding.getRoot().addView(view);
                    } else {
                        toActivity();
                    }
                });
            } else {
                toActivity();
            }
        });
    }

    void toActivity() {
        startAct(MainActivity.class, null);
        finish();
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }

    @Override
    protected boolean black() {
        return true;
    }
}
