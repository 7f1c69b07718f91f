/*
 * Shows one image per row, treats each row's position as a whole second, and labels the row as a
 * clock time. Binding the first row also starts a thread that waits for that row's laid-out width
 * and records it. getItemWidth gives 0 until a width has been recorded.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemTimeLineBinding;
import com.syrolor.base_project.tools.Tools;

public class TimeLineAdapter extends BaseAdapter<String, ItemTimeLineBinding> {

    Context context;

    public TimeLineAdapter(Context context) {
        super(R.layout.item_time_line, null);
        this.context = context;
    }

    /**
     * -10086 marks a width not yet recorded. volatile lets a write from the worker thread be seen
     * by readers on other threads.
     */
    volatile int itemWidth = -10086;

    public int getItemWidth() {
        if (itemWidth == -10086) return 0;
        return itemWidth;
    }

    @Override
    protected void item(ItemTimeLineBinding binding, String bean, int pos) {
        if (bean == null) return;

        Tools.loadImage(bean, binding.ivImg);

        // Position is seconds: pos 3725 gives h 1, m 2, s 5 and the label 01:02:05, while pos 75
        // gives 01:15 with no hour part.
        int s = pos % 60;
        int m = pos / 60 % 60;
        int h = pos / 60 / 60;

        String hh = h == 0 ? "" : (h >= 10) ? h + ":" : "0" + h + ":";
        String mm = m == 0 ? "00" : (m >= 10) ? m + "" : "0" + m;
        String ss = s == 0 ? "00" : (s >= 10) ? s + "" : "0" + s;

        binding.tvMills.setText(hh + mm + ":" + ss);

        if (pos == 0) measureItemWidth(binding);
    }

    void measureItemWidth(ItemTimeLineBinding binding) {
        // Returns early once a width is stored, so later binds of position 0 start no new thread.
        if (itemWidth != -10086) return;

        // Busy-polls until the first item has been laid out and reports a width
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < i + 1; i++) {
                    int width = binding.getRoot().getWidth();
                    if (width > 0) {
                        itemWidth = width;
                        break;
                    }
                    // a call each turn makes the compiled loop read the width again
                    Thread.yield();
                }
            }
        }).start();

    }

}
