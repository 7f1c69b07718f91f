/*
 * Lays out every Navigation value as one cell of a single-row grid, so the cells share the width
 * equally. The adapter binds each cell with the selected or unselected icon and text colour by
 * comparing the cell's position with the adapter's select field.
 */
package com.syrolor.base_project.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Navigation;
import com.syrolor.base_project.databinding.ItemNavigationBinding;
import com.syrolor.base_project.tools.Tools;

import java.util.Arrays;

/**
 * 底部导航栏：每个Navigation一格，等宽横排，选中的显示选中图标和颜色
 */
public class NavigationView extends RecyclerView {

    BaseAdapter<Navigation, ItemNavigationBinding> navigationAdapter;

    public NavigationView(Context context) {
        super(context);
        init(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        navigationAdapter = new BaseAdapter<Navigation, ItemNavigationBinding>(R.layout.item_navigation_, Arrays.asList(Navigation.values())) {
            @Override
            protected void item(ItemNavigationBinding binding, Navigation bean, int pos) {
                // select is read only when a cell is bound, so after it changes, cells look
                // different only once the adapter is notified.
                boolean isSelect = select == pos;
                binding.ivIcon.setImageResource(isSelect ? bean.getIcon() : bean.getIcon_un());
                binding.tvName.setText(bean.getName());
                binding.tvName.setTextColor(Tools.getColor(isSelect ? R.color.navigation_color : R.color.navigation_un_color));
            }
        };
        // The span count equals the number of values, which puts every cell on one row; adding a
        // value adds a column.
        setLayoutManager(new GridLayoutManager(context, Navigation.values().length));
        setAdapter(navigationAdapter);
    }

    public BaseAdapter<Navigation, ItemNavigationBinding> getNavigationAdapter() {
        return navigationAdapter;
    }
}
