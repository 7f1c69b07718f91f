/*
 * Lists every Size constant as a white square whose side is that size in dp. The row whose
 * position equals the base adapter's select field gets a check mark.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Size;
import com.syrolor.base_project.databinding.ItemPaintBinding;
import com.syrolor.base_project.tools.Tools;

import java.util.Arrays;

public class SizeAdapter extends BaseAdapter<Size, ItemPaintBinding> {

    Context context;

    public SizeAdapter(Context context) {
        super(R.layout.item_paint, Arrays.asList(Size.values()));
        this.context = context;
    }

    @Override
    protected void item(ItemPaintBinding binding, Size bean, int pos) {
        boolean isSelect = select == pos;
        binding.ivSelect.setVisibility(!isSelect ? View.INVISIBLE : View.VISIBLE);

        // Converted on each bind with the given context; for example, a size of 10 becomes 10 dp
        // worth of pixels at this screen's density.
        int px = Tools.dp2px(context, bean.size);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.vColor.getLayoutParams();
        layoutParams.width = px;
        // Setting both width and height to px makes every swatch square. The cast assumes the
        // swatch sits in a RelativeLayout.
        layoutParams.height = px;
        binding.vColor.setLayoutParams(layoutParams);

        binding.vColor.setBackgroundTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
    }

}
