/*
 * Shows six fixed camera watermark samples, one per background image, and lays a different overlay
 * layout over each one by position. Each bind reads the clock, formats the date, week and time in
 * that position's style, and fills in the address and weather last given through the setters. It
 * then stores the exact values shown as a CameraMessage in that position's slot. setAddress and
 * setWeather redraw every row, so the stored messages are rebuilt with the new text and a fresh
 * time. getCameraMessage reads back what a row last displayed.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.syrolor.base_project.BaseAdapter;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.CameraMessage;
import com.syrolor.base_project.databinding.ItemCameraExampleBinding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle1Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle2Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle3Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle4Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle5Binding;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle6Binding;
import com.syrolor.base_project.tools.TimeUtils;
import com.syrolor.base_project.tools.Tools;

import java.time.format.TextStyle;
import java.util.Arrays;

public class CameraExampleAdapter extends BaseAdapter<Integer, ItemCameraExampleBinding> {

    /**
     * Six backgrounds fix the list at six rows. The branches in item and the size of
     * cameraMessages both assume positions 0 to 5.
     */
    static Integer[] imgs = {
            R.mipmap.camera_example_back_1,
            R.mipmap.camera_example_back_2,
            R.mipmap.camera_example_back_3,
            R.mipmap.camera_example_back_4,
            R.mipmap.camera_example_back_5,
            R.mipmap.camera_example_back_6,
    };

    public CameraExampleAdapter(Context context){
        // The data items are the drawable ids themselves; item uses each one directly as the row's
        // background resource.
        super(R.layout.item_camera_example, Arrays.asList(imgs));
        this.context = context;
    }
    Context context;

    /**
     * Null until setAddress runs. While it is null, the address label keeps whatever the layout
     * shows, and the stored message gets a null address.
     */
    String address;
    public void setAddress(String address){
        this.address = address;
        notifyDataSetChanged();
    }

    String weather;
    public void setWeather(String weather){
        this.weather = weather;
        notifyDataSetChanged();
    }

    /**
     * One slot per position, written only when that row is bound. A slot stays null until its row
     * has been shown once.
     */
    CameraMessage[] cameraMessages = new CameraMessage[6];

    /**
     * Returns what the row at pos last displayed, or null if that row has not been bound yet. A
     * pos outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public CameraMessage getCameraMessage(int pos){
        return cameraMessages[pos];
    }

    @Override
    protected void item(ItemCameraExampleBinding binding, Integer bean, int pos) {
        // A null item leaves the row untouched, both background and overlay.
        if (bean == null) return;
        binding.ivBack.setImageResource(bean);

        // Style 1 shows the week in its own field. It is the only position whose message also gets
        // setWeek, and its time string contains no week.
        if (pos == 0) {
            ItemCameraExampleStyle1Binding inflate = Tools.getViewBinding(context, R.layout.item_camera_example_style_1);
            // Clearing first matters because rows are recycled: without it, each rebind would
            // stack another overlay on top of the last one.
            binding.rlLayoutStyle.removeAllViews();
            binding.rlLayoutStyle.addView(inflate.getRoot());

            // Stretches the overlay to the full row width. The cast holds only while the added
            // root carries RelativeLayout params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inflate.getRoot().getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            inflate.getRoot().setLayoutParams(layoutParams);

            String week = TimeUtils.getWeek(TextStyle.NARROW);
            inflate.tvWeek.setText(week);

            // Date and time come from one clock reading, formatted as year/month/day/hour:minute.
            String time = Tools.getTime(Tools.getMillis(), "yyyy/MM/dd/HH:mm");
            inflate.tvTime.setText(time);

            if (address != null) inflate.tvAddress.setText("地址：" + address);
            if (weather != null) inflate.tvWeather.setText("天气：" + weather);

            // The message is built from the same strings just set on the views, so what is stored
            // matches what is shown.
            CameraMessage cameraMessage = new CameraMessage(time, address, weather, pos);
            cameraMessage.setWeek(week);
            cameraMessages[0] = cameraMessage;

            return;
        }

        // Styles 2 to 6 share one shape: inflate the overlay, stretch it, build the date/week/time
        // string, fill in address and weather, and store the message. They differ only in layout
        // and in the week style.
        if (pos == 1) {
            ItemCameraExampleStyle2Binding inflate = Tools.getViewBinding(context, R.layout.item_camera_example_style_2);
            binding.rlLayoutStyle.removeAllViews();
            binding.rlLayoutStyle.addView(inflate.getRoot());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inflate.getRoot().getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            inflate.getRoot().setLayoutParams(layoutParams);

            String week = TimeUtils.getWeek(TextStyle.FULL);

            // One millis value feeds both the date and the hour, so the two parts can't fall on
            // opposite sides of a minute or day change between two clock reads.
            long millis = Tools.getMillis();
            String date = Tools.getTime(millis, "yyyy/MM/dd");
            String hour = Tools.getTime(millis, "HH:mm");
            String time = date + "/" + week + "/" + hour;
            inflate.tvTime.setText(time);

            if (address != null) inflate.tvAddress.setText("地址：" + address);
            if (weather != null) inflate.tvWeather.setText("天气：" + weather);

            // Unlike style 1, this message gets no setWeek; the week exists only inside the time
            // string.
            cameraMessages[1] = new CameraMessage(time, address, weather, pos);

            return;
        }

        if (pos == 2) {
            ItemCameraExampleStyle3Binding inflate = Tools.getViewBinding(context, R.layout.item_camera_example_style_3);
            binding.rlLayoutStyle.removeAllViews();
            binding.rlLayoutStyle.addView(inflate.getRoot());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inflate.getRoot().getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            inflate.getRoot().setLayoutParams(layoutParams);

            String week = TimeUtils.getWeek(TextStyle.FULL);

            long millis = Tools.getMillis();
            String date = Tools.getTime(millis, "yyyy/MM/dd");
            String hour = Tools.getTime(millis, "HH:mm");
            String time = date + "/" + week + "/" + hour;
            inflate.tvTime.setText(time);

            if (address != null) inflate.tvAddress.setText("地址：" + address);
            if (weather != null) inflate.tvWeather.setText("天气：" + weather);

            cameraMessages[2] = new CameraMessage(time, address, weather, pos);

            return;
        }

        if (pos == 3) {
            ItemCameraExampleStyle4Binding inflate = Tools.getViewBinding(context, R.layout.item_camera_example_style_4);
            binding.rlLayoutStyle.removeAllViews();
            binding.rlLayoutStyle.addView(inflate.getRoot());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inflate.getRoot().getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            inflate.getRoot().setLayoutParams(layoutParams);

            // This style passes NARROW where positions 1, 2, 4 and 5 pass FULL, so only the week
            // part differs from theirs.
            String week = TimeUtils.getWeek(TextStyle.NARROW);

            long millis = Tools.getMillis();
            String date = Tools.getTime(millis, "yyyy/MM/dd");
            String hour = Tools.getTime(millis, "HH:mm");
            String time = date + "/" + week + "/" + hour;
            inflate.tvTime.setText(time);

            if (address != null) inflate.tvAddress.setText("地址：" + address);
            if (weather != null) inflate.tvWeather.setText("天气：" + weather);

            cameraMessages[3] = new CameraMessage(time, address, weather, pos);

            return;
        }

        if (pos == 4) {
            ItemCameraExampleStyle5Binding inflate = Tools.getViewBinding(context, R.layout.item_camera_example_style_5);
            binding.rlLayoutStyle.removeAllViews();
            binding.rlLayoutStyle.addView(inflate.getRoot());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inflate.getRoot().getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            inflate.getRoot().setLayoutParams(layoutParams);

            String week = TimeUtils.getWeek(TextStyle.FULL);

            long millis = Tools.getMillis();
            String date = Tools.getTime(millis, "yyyy/MM/dd");
            String hour = Tools.getTime(millis, "HH:mm");
            String time = date + "/" + week + "/" + hour;
            inflate.tvTime.setText(time);

            if (address != null) inflate.tvAddress.setText("地址：" + address);
            if (weather != null) inflate.tvWeather.setText("天气：" + weather);

            cameraMessages[4] = new CameraMessage(time, address, weather, pos);

            return;
        }


        // Last of the six positions. A position past 5 would match no branch and would keep only
        // its background.
        if (pos == 5) {
            ItemCameraExampleStyle6Binding inflate = Tools.getViewBinding(context, R.layout.item_camera_example_style_6);
            binding.rlLayoutStyle.removeAllViews();
            binding.rlLayoutStyle.addView(inflate.getRoot());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inflate.getRoot().getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            inflate.getRoot().setLayoutParams(layoutParams);

            String week = TimeUtils.getWeek(TextStyle.FULL);

            long millis = Tools.getMillis();
            String date = Tools.getTime(millis, "yyyy/MM/dd");
            String hour = Tools.getTime(millis, "HH:mm");
            String time = date + "/" + week + "/" + hour;
            inflate.tvTime.setText(time);

            if (address != null) inflate.tvAddress.setText("地址：" + address);
            if (weather != null) inflate.tvWeather.setText("天气：" + weather);

            cameraMessages[5] = new CameraMessage(time, address, weather, pos);

            return;
        }

    }

}
