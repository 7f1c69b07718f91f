/*
 * Drawing screen built around the DView paint board. The color list and the size list set the pen,
 * the eraser button toggles between DRAW and ERASER, and the undo and redo icons share one touch
 * listener. The right title button captures the board as a bitmap, posts a copy on
 * Event.createGraffiti and closes the screen. The size icon swaps which of the two lists is on
 * screen.
 */
package com.syrolor.base_project.activity;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.ColorAdapter;
import com.syrolor.base_project.adapter.SizeAdapter;
import com.syrolor.base_project.databinding.ActivityCreateGraffitiBinding;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.view.DView;

/**
 * @Description 创建涂鸦
 */
public class CreateGraffitiActivity extends ADActivity2<ActivityCreateGraffitiBinding> {

    static boolean fullScreen;
    @Override
    protected void init() {

        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        binding.tbTitle.addDefaultRightText("生成涂鸦", R.color.white);
        binding.tbTitle.rightText.setOnClickListener(v -> {

            // Captures the paint board exactly as it is rendered at the moment of the tap,
            // including any erased areas.
            Bitmap snapshot = Tools.createViewBitmap(binding.dvPaint);

            // 复制一份画板位图并发送出去
            Event.createGraffiti.setValue(Bitmap.createBitmap(snapshot));

            // The value is set before finish, so it is already posted when this screen closes.
            finish();

        });

        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL,false);
        binding.rvColor.setLayoutManager(colorLayoutManager);
        ColorAdapter colorAdapter = new ColorAdapter();
        binding.rvColor.setAdapter(colorAdapter);
        // Picking a color also forces DRAW mode and resets the eraser icon to its unselected
        // image. This keeps the eraser state and its icon in step even when the user was erasing.
        colorAdapter.setOnItemClickListener((adapter, view, i) -> {
            colorAdapter.setSelectAndRefresh(i);
            binding.dvPaint.setPenColor(colorAdapter.getData().get(i).colorRes);
            binding.ivClean.setImageResource(R.mipmap.paint_3_un);
            binding.dvPaint.setMode(DView.Mode.DRAW);
        });

        LinearLayoutManager sizeLayoutManager = new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL,false);
        binding.rvSize.setLayoutManager(sizeLayoutManager);
        SizeAdapter sizeAdapter = new SizeAdapter(context);
        binding.rvSize.setAdapter(sizeAdapter);
        // Picking a size changes only the pen's raw size and leaves the current draw or erase mode
        // as it is.
        sizeAdapter.setOnItemClickListener((adapter, view, i) -> {
            sizeAdapter.setSelectAndRefresh(i);
            binding.dvPaint.setPenRawSize(sizeAdapter.getData().get(i).size);
        });


        // Both icons use the same listener, which tells them apart by view id. The icon changes on
        // press, and the action runs on release.
        binding.ivRevoke.setOnTouchListener(onTouchListener);
        binding.ivRestore.setOnTouchListener(onTouchListener);


        // Toggles the mode first, then picks the icon from the resulting isErasing(), so the icon
        // always shows the new state.
        binding.ivClean.setOnClickListener(v -> {
            if (binding.dvPaint.isErasing())
                binding.dvPaint.setMode(DView.Mode.DRAW);
            else {
                binding.dvPaint.setMode(DView.Mode.ERASER);
            }
            binding.ivClean.setImageResource(binding.dvPaint.isErasing()?R.mipmap.paint_3:R.mipmap.paint_3_un);
        });

        binding.ivSize.setOnClickListener(v -> {
            // isSelect is true when the size list is showing. A tap then hides it and shows the
            // color list, and the next tap does the reverse.
            boolean isSelect = binding.rvSize.getVisibility() == View.VISIBLE;
            binding.ivSize.setImageResource(isSelect?R.mipmap.paint_4_un:R.mipmap.paint_4);

            // 取反
            binding.rvSize.setVisibility(isSelect?View.GONE:View.VISIBLE);
            binding.rvColor.setVisibility(isSelect?View.VISIBLE:View.GONE);
        });

    }

    /**
     * ACTION_DOWN swaps in the pressed image. ACTION_UP restores the normal image and calls undo
     * or redo on the board, so each full tap gives one step.
     */
    View.OnTouchListener onTouchListener = (view, event) -> {

        int viewId = view.getId();
        int action = event.getAction();

        if (action ==  MotionEvent.ACTION_DOWN){
            if (viewId == binding.ivRevoke.getId()){
                binding.ivRevoke.setImageResource(R.mipmap.paint_1);
            }else  if (viewId == binding.ivRestore.getId()) {
                binding.ivRestore.setImageResource(R.mipmap.paint_2);
            }
        }else if (action ==  MotionEvent.ACTION_UP){
            if (viewId == binding.ivRevoke.getId()){
                binding.ivRevoke.setImageResource(R.mipmap.paint_1_un);

                binding.dvPaint.undo();
            }else  if (viewId == binding.ivRestore.getId()) {
                binding.ivRestore.setImageResource(R.mipmap.paint_2_un);

                binding.dvPaint.redo();
            }
        }
        // Returning true claims the gesture after ACTION_DOWN. Without it the view would not
        // receive the ACTION_UP that runs undo or redo.
        return true;
    };

    @Override
    protected boolean black() {
        return false;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
