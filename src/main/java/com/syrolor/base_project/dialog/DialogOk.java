/*
 * Wraps the platform dialog with a fixed style. Two factory methods attach a caller-supplied view
 * at a given width, with an optional height, through LinearLayout params. The show and dismiss
 * overrides check isShowing first, so repeated calls do nothing instead of showing twice or
 * dismissing a closed dialog.
 */
package com.syrolor.base_project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.syrolor.base_project.R;

public class DialogOk extends Dialog {
    public DialogOk(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * h goes straight into the params, so it can be a pixel size or a ViewGroup.LayoutParams
     * constant such as MATCH_PARENT.
     */
    public static DialogOk initDia(Context context , int w , int h , View view) {
        DialogOk dia = new DialogOk(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
        dia.addContentView(view, layoutParams);
        return dia;
    }
    public static DialogOk initDia(Context context , int w , View view) {
        DialogOk dia = new DialogOk(context);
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
}
