/*
 * Lists every EnumBean constant in a vertical RecyclerView using an anonymous BaseAdapter bound to
 * item_enum rows. Tapping a row stores that bean in Event.enumBean and then opens EnumActivity,
 * which reads the bean back from the same event. The value has to be set before the detail screen
 * is started.
 */
package com.syrolor.base_project.activity;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.EnumBean;
import com.syrolor.base_project.databinding.ActivityEnumListBinding;
import com.syrolor.base_project.databinding.ItemEnumBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.tools.Tools;

import java.util.Arrays;

/**
 * @Description 使用枚举 加清单形式
 */
public class EnumListActivity extends ADActivity4<ActivityEnumListBinding> {
    @Override
    protected void init() {

        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        // The list is built from EnumBean.values(), so rows appear in declaration order.
        // Arrays.asList gives a fixed-size list backed by that array.
        BaseAdapter baseAdapter = new BaseAdapter<EnumBean, ItemEnumBinding>(R.layout.item_enum,Arrays.asList(EnumBean.values())) {
            @Override
            protected void item(ItemEnumBinding binding, EnumBean bean, int pos) {
                if (bean == null) return;

                binding.ivImage.setImageResource(bean.getImageId());
                binding.tvTitle.setText(bean.getTitle());
                binding.tvText.setText(bean.getText());

                // The click listener is set again on every bind, so it always captures the bean
                // currently shown in that row.
                binding.getRoot().setOnClickListener(v -> {

                    Event.enumBean.setValue(bean);
                    // The call is qualified with the activity because it runs inside the anonymous
                    // adapter.
                    EnumListActivity.this.startAct(EnumActivity.class,null);

                });
            }
        };
        binding.rvFunc.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        binding.rvFunc.setAdapter(baseAdapter);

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
