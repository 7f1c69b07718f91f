/*
 * Uses the same styled dialog base and guarded show/dismiss as DialogOk, and adds four prompt
 * builders over the dia_tips layout. Each builder inflates the binding through Tools and sizes the
 * dialog to four fifths of the screen width. It then hides the title, turns off cancel on outside
 * touch, wires the left and right text views and shows the dialog. The builders differ only in
 * what the buttons do: whether the right button closes the dialog, and what argument, if any,
 * reaches the OnCustomListener.
 */
package com.syrolor.base_project.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.DiaTipsBinding;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;

public class MyDialog extends Dialog {
    public MyDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public static MyDialog initDia(Context context , int w , int h , View view) {
        MyDialog dia = new MyDialog(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
        dia.addContentView(view, layoutParams);
        return dia;
    }
    public static MyDialog initDia(Context context , int w , View view) {
        MyDialog dia = new MyDialog(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        dia.addContentView(view, layoutParams);
        return dia;
    }

    @Override
    public void show() {
        if (isShowing()){
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (!isShowing()){
            return;
        }
        super.dismiss();
    }

    /**
     * The left button only closes the dialog. The right button closes it first and then calls
     * OnCustom with no arguments, so the callback runs after dismiss and may open another dialog.
     * With a null listener the right button is a plain close.
     */
    public static void openTipsDialog(Activity activity , String msg , String butInfo , OnCustomListener customListener) {
        DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);
        // Width example: on a 1080-pixel-wide screen, 1080 * 4 = 4320 and then / 5 = 864. The
        // multiplication comes before the integer division, so no fraction is lost early.
        MyDialog dia = initDia(activity, Tools.getScreenW(activity) * 4 / 5, binding.getRoot());
        dia.setCanceledOnTouchOutside(false);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvText.setText(msg);

        binding.tvLeft.setText("取消");
        binding.tvLeft.setOnClickListener(v -> dia.dismiss());

        binding.tvRight.setText(butInfo);
        binding.tvRight.setOnClickListener(v -> {
            dia.dismiss();
            if (customListener != null){
                customListener.OnCustom();
            }
        });

        dia.show();
    }

    /**
     * Both buttons close the dialog and report a choice to the same callback: 0 for the left
     * (cancel) button and 1 for the right one.
     */
    public static void openTipsDialogWithChoice(Activity activity , String msg , String butInfo , OnCustomListener customListener) {
        DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);
        MyDialog dia = initDia(activity, Tools.getScreenW(activity) * 4 / 5, binding.getRoot());
        dia.setCanceledOnTouchOutside(false);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvText.setText(msg);

        binding.tvLeft.setText("取消");
        binding.tvLeft.setOnClickListener(v -> {
            dia.dismiss();
            if (customListener != null){
                customListener.OnCustom(0);
            }
        });

        binding.tvRight.setText(butInfo);
        binding.tvRight.setOnClickListener(v -> {
            dia.dismiss();
            if (customListener != null){
                customListener.OnCustom(1);
            }
        });

        dia.show();
    }

    /**
     * The right button does not dismiss. It hands the dialog itself to the listener, which then
     * decides when to close it, for example after checking input. With a null listener the right
     * button does nothing.
     */
    public static void openTipsDialogKeptOpen(Activity activity , String msg , String butInfo , OnCustomListener customListener) {
        DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);
        MyDialog dia = initDia(activity, Tools.getScreenW(activity) * 4 / 5, binding.getRoot());
        dia.setCanceledOnTouchOutside(false);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvText.setText(msg);

        binding.tvLeft.setText("取消");
        binding.tvLeft.setOnClickListener(v -> dia.dismiss());

        binding.tvRight.setText(butInfo);
        binding.tvRight.setOnClickListener(v -> {
            if (customListener != null){
                customListener.OnCustom(dia);
            }
        });

        dia.show();
    }

    /**
     * Single-button variant. The left button and the vLine2 view are hidden, leaving only the
     * right button, which dismisses and then passes the dialog to the listener.
     */
    public static void openTipsDialogOneButton(Activity activity , String msg , String butInfo , OnCustomListener customListener) {
        DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);
        MyDialog dia = initDia(activity, Tools.getScreenW(activity) * 4 / 5, binding.getRoot());
        dia.setCanceledOnTouchOutside(false);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvText.setText(msg);

        binding.tvLeft.setVisibility(View.GONE);
        binding.vLine2.setVisibility(View.GONE);

        binding.tvRight.setText(butInfo);
        binding.tvRight.setOnClickListener(v -> {
            dia.dismiss();
            if (customListener != null){
                customListener.OnCustom(dia);
            }
        });

        dia.show();
    }
}
