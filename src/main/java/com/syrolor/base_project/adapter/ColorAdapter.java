/*
 * Lists every Color constant as a paint swatch in enum order. The row whose position equals the
 * base adapter's select field gets a check icon.
 */
package com.syrolor.base_project.adapter;

import android.content.res.ColorStateList;
import android.view.View;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Color;
import com.syrolor.base_project.databinding.ItemPaintBinding;
import com.syrolor.base_project.tools.Tools;

import java.util.Arrays;

public class ColorAdapter extends BaseAdapter<Color, ItemPaintBinding> {

    public ColorAdapter() {
        super(R.layout.item_paint, Arrays.asList(Color.values()));
    }

    @Override
    protected void item(ItemPaintBinding binding, Color bean, int pos) {
        boolean isSelect = select == pos;

        // The swatch is tinted with colorRes.
        binding.vColor.setBackgroundTintList(ColorStateList.valueOf(Tools.getColor(bean.colorRes)));
        // INVISIBLE rather than GONE keeps the check's space, so swatches stay aligned whether or
        // not they are selected.
        binding.ivSelect.setVisibility(!isSelect ? View.INVISIBLE : View.VISIBLE);
    }

}
