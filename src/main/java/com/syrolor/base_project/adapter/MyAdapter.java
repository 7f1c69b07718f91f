/*
 * Shows a fixed menu of four entries, each an icon and a label, taken from the Bean enum in
 * declaration order.
 */
package com.syrolor.base_project.adapter;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemMyBinding;

import java.util.Arrays;

public class MyAdapter extends BaseAdapter<MyAdapter.Bean, ItemMyBinding> {

    public MyAdapter() {
        super(R.layout.item_my, Arrays.asList(Bean.values()));
    }

    @Override
    protected void item(ItemMyBinding binding, Bean bean, int pos) {
        binding.ivImg.setImageResource(bean.icon);
        binding.tvName.setText(bean.name);
    }

    /**
     * Adding or reordering constants changes the menu directly, because values() returns them in
     * declaration order and the adapter shows that order.
     */
    enum Bean{
        BEAN1(R.mipmap.my_yonghuxieyi, "用户协议"),
        BEAN2(R.mipmap.my_wentifankui, "问题反馈"),
        BEAN3(R.mipmap.my_guanyuwomen, "关于我们"),
        BEAN4(R.mipmap.my_yinsizhengce, "隐私政策");
        int icon;
        String name;
        Bean(int icon, String name){
            this.icon = icon;
            this.name = name;
        }
    }

}
