/*
 * Detail screen for one EnumBean. It observes Event.enumBean and fills the title, text and image
 * from the current value. The back arrow is tinted white and closes the screen.
 */
package com.syrolor.base_project.activity;

import android.content.res.ColorStateList;

import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityEnumBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.tools.Tools;

/**
 * @Description 显示选中条目的详情
 */
public class EnumActivity extends ADActivity4<ActivityEnumBinding> {

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        // Registered with the activity as owner. A null value leaves the views as they are.
        Event.enumBean.observe(this, enumBean -> {
            if (enumBean == null) return;

            binding.tvTitle.setText(enumBean.getTitle());
            binding.tvText.setText(enumBean.getText());
            binding.ivImage.setImageResource(enumBean.getImageId());
        });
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
