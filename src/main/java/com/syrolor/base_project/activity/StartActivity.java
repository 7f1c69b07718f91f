/*
 * Entry screen that gates the app on one-time consent. An int flag named age in the app's shared
 * preferences is 0 until the user agrees. While it is 0 the consent dialog is shown; otherwise the
 * screen runs App start-up initialisation and moves on to CaptchaActivity. Agreeing stores the
 * flag and reruns init, which then takes the second branch; declining or pressing back closes the
 * screen. getDiaText builds the dialog message, turning the two titles into coloured links that
 * open PrivacyActivity and AgreeActivity.
 */
package com.syrolor.base_project.activity;

import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import com.syrolor.base_project.App;
import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityStartBinding;
import com.syrolor.base_project.databinding.DiaAgreeBinding;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.tools.Tools;

public class StartActivity extends BaseActivity<ActivityStartBinding> {
    /**
     * Must match the titles in the dialog text exactly, because getDiaText locates them with
     * indexOf.
     */
    private static final String PRIVACY_TITLE = "《隐私政策》";
    private static final String AGREEMENT_TITLE = "《用户协议》";
    /**
     * Built once by agreeDia() and reused on later calls.
     */
    MyDialog agreeDia;

    @Override
    protected void init() {
        // A missing key reads as the default 0, the same as no consent yet.
        int age = App.sharedPreferences().getInt("age", 0);
        if (age == 0) {
            agreeDia().show();
        } else {
            App.initUMeng(context);
            toActivity();
        }

    }

    void toActivity() {
        // Finishing after the start keeps this screen out of the back stack.
        startAct(CaptchaActivity.class, null);
        finish();
    }

    MyDialog agreeDia() {
        if (agreeDia == null) {
            String appName = Tools.getAppName();
            // Both titles appear in this text, so getDiaText can find their positions; the first
            // occurrence of each becomes a link.
            SpannableStringBuilder dialogText = getDiaText(this, "　　亲爱的用户,欢迎使用" + appName +
                    ",APP运行过程中收集的所有个人信息，主要包括：\n" +
                    "IMEI、IMSI、设备 MAC 地址、SUPI、SUCI、软件安装列表、位置、联系人、通话记录、日历、短信、本机电话号码、图片、音视频等；\n" +
                    "出于对您的隐私和个人信息的保护,在您使用" + appName + "之前,请认真阅读《隐私政策》以及《用户协议》,只有您同意并且接受所有条款后方可使用" + appName + "。");

            DiaAgreeBinding dialogBinding = Tools.getViewBinding(context, R.layout.dia_agree);
            agreeDia = MyDialog.initDia(context, Tools.getScreenW(context), dialogBinding.getRoot());
            agreeDia.setCanceledOnTouchOutside(false);

            // Every key is consumed by returning true; back also closes the screen, so there is no
            // path past the dialog without agreeing.
            agreeDia.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    agreeDia.dismiss();
                    finish();
                }
                return true;
            });
            agreeDia.setCancelable(false);
            dialogBinding.tvText.setText(dialogText);
            dialogBinding.tvText.setMovementMethod(LinkMovementMethod.getInstance());// 开始响应点击事件
            // Sets the colour drawn behind a link while it is tapped.
            dialogBinding.tvText.setHighlightColor(Tools.getColor(R.color.c00000000));

            dialogBinding.tvAgree.setOnClickListener(view -> {
                SharedPreferences.Editor editor = App.sharedPreferences().edit();
                editor.putInt("age", 1);
                // commit writes synchronously, so the flag is stored before init() reads it on the
                // next line.
                editor.commit();
                // init now reads 1 and proceeds to CaptchaActivity.
                init();
                agreeDia.dismiss();
            });
            dialogBinding.tvAgreeUn.setOnClickListener(view -> {
                agreeDia.dismiss();
                finish();
            });
        }

        return agreeDia;
    }

    /**
     * Static so other screens can reuse it. The string must contain both titles. Each title's
     * first index gets a click span and a colour span over exactly its length: 《隐私政策》 is 6
     * characters, so at index 40 its spans cover [40, 46).
     */
    public static SpannableStringBuilder getDiaText(BaseActivity<?> activity, String string) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(string);

        int privacyIndex = string.indexOf(PRIVACY_TITLE);
        int agreementIndex = string.indexOf(AGREEMENT_TITLE);

        ClickableSpan privacyLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Ignores taps once the activity is closing or gone.
                if (activity == null || activity.isFinishing()) return;
                activity.startAct(PrivacyActivity.class, null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default link underline; the colour comes from the separate
                // foreground span.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan agreementLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (activity == null || activity.isFinishing()) return;
                activity.startAct(AgreeActivity.class, null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        //第四个参数是 spanTx的适用范围，可以取以下四个值
        //主要有这四个取值 SPAN_EXCLUSIVE_EXCLUSIVE（谁都不包括在内） SPAN_EXCLUSIVE_INCLUSIVE（左开右闭） SPAN_INCLUSIVE_EXCLUSIVE（左闭右开） SPAN_INCLUSIVE_INCLUSIVE（谁都包括在内）
        spannableBuilder.setSpan(privacyLink, privacyIndex, privacyIndex + PRIVACY_TITLE.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(agreementLink, agreementIndex, agreementIndex + AGREEMENT_TITLE.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 用颜色标识
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Tools.getColor(R.color.style_color));
        ForegroundColorSpan agreementColor = new ForegroundColorSpan(Tools.getColor(R.color.style_color));
        //设置指定位置textview的样式
        spannableBuilder.setSpan(privacyColor, privacyIndex, privacyIndex + PRIVACY_TITLE.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(agreementColor, agreementIndex, agreementIndex + AGREEMENT_TITLE.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableBuilder;
    }


    @Override
    protected boolean black() {
        return false;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }
}
