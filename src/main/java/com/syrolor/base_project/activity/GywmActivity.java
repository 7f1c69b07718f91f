/*
 * About-us screen. It only puts the default back icon in its title bar and finishes when that icon
 * is tapped.
 */
package com.syrolor.base_project.activity;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityGywmBinding;

/**
 * @Description 关于我们
 */
public class GywmActivity extends BaseActivity<ActivityGywmBinding> {

    @Override
    protected void init() {
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener(v ->
                finish());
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
