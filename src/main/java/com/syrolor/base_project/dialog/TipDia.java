/*
 * Static helpers that build and show dialogs from any thread. Each one returns early if the
 * activity is finishing, then posts its work to the UI thread with runOnUiThread. The listener
 * variants create the dialog and binding first and pass them to OnCustom before the view is
 * attached and shown. Callers therefore fill in text and click handlers on a binding that is not
 * yet inside the dialog.
 */
package com.syrolor.base_project.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.DiaTipsBinding;
import com.syrolor.base_project.databinding.DialogOkBinding;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;

public class TipDia {
    /**
     * The listener receives (MyDialog, DiaTipsBinding) and must set every label and click handler
     * itself; nothing in this method dismisses the dialog.
     */
    public static void show(Activity activity, OnCustomListener customListener) {
        if (activity.isFinishing()){
            return;
        }
        activity.runOnUiThread(() -> {
            MyDialog dia = new MyDialog(activity);
            DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);

            if (customListener != null){
                customListener.OnCustom(dia, binding);
            }

            // Four fifths of the screen width, with the height wrapping content, which matches
            // MyDialog.initDia. The sizing is done inline so that the listener runs before the
            // view is added.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Tools.getScreenW(activity) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            dia.addContentView(binding.getRoot(), layoutParams);
            dia.show();
        });
    }

    /**
     * Information-only dialog. The title, right button and vLine2 are hidden, and the left button,
     * labelled 知道了, just closes it.
     */
    public static void showText(Activity activity, String tips) {
        if (activity.isFinishing()){
            return;
        }
        activity.runOnUiThread(() -> {
            MyDialog dia = new MyDialog(activity);
            DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);

            binding.tvTitle.setVisibility(View.GONE);
            binding.vLine2.setVisibility(View.GONE);
            binding.tvRight.setVisibility(View.GONE);

            binding.tvText.setText(tips);

            binding.tvLeft.setText("知道了");
            binding.tvLeft.setOnClickListener(v -> {
                dia.dismiss();
            });

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Tools.getScreenW(activity) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            dia.addContentView(binding.getRoot(), layoutParams);
            dia.show();
        });
    }

    /**
     * Same flow as show, but with DialogOk and the dialog_ok layout; the listener gets (DialogOk,
     * DialogOkBinding).
     */
    public static void showOk(Activity activity, OnCustomListener customListener) {
        if (activity.isFinishing()){
            return;
        }
        activity.runOnUiThread(() -> {
            DialogOk dia = new DialogOk(activity);
            DialogOkBinding binding = Tools.getViewBinding(activity, R.layout.dialog_ok);

            if (customListener != null){
                customListener.OnCustom(dia, binding);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Tools.getScreenW(activity) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            dia.addContentView(binding.getRoot(), layoutParams);
            dia.show();
        });
    }

    /**
     * Works for any layout id. The binding is typed only as ViewDataBinding, so the listener gets
     * the root View rather than a typed binding and has to find the child views itself.
     */
    public static void show(Activity activity, int layoutId, OnCustomListener customListener) {
        if (activity.isFinishing()){
            return;
        }
        activity.runOnUiThread(() -> {
            MyDialog dia = new MyDialog(activity);
            ViewDataBinding binding = Tools.getViewBinding(activity, layoutId);

            if (customListener != null){
                customListener.OnCustom(dia, binding.getRoot());
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Tools.getScreenW(activity) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            dia.addContentView(binding.getRoot(), layoutParams);
            dia.show();
        });
    }
}
