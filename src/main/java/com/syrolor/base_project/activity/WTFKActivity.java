/*
 * Feedback form screen: the result view checks the name, email, phone and text fields in that
 * order and stops at the first empty one with a prompt. When all four are filled, it clears each
 * field, drops its focus and shows a submitted message; the handler itself does nothing else with
 * the input.
 */
package com.syrolor.base_project.activity;

import android.view.View;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityWtfkactivityBinding;

public class WTFKActivity extends BaseActivity<ActivityWtfkactivityBinding> {

    @Override
    protected boolean black() {
        return true;
    }


    @Override
    protected void init() {
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener(view -> finish());

        binding.tvResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty only catches zero-length text, so a field holding only spaces passes the
                // check.
                if (binding.etName.getText().toString().isEmpty()) {
                    say("请输入您的名字");
                    return;
                }
                if (binding.etEmail.getText().toString().isEmpty()) {
                    say("请输入您的邮箱地址");
                    return;
                }
                if (binding.etTel.getText().toString().isEmpty()) {
                    say("请输入您的手机号码");
                    return;
                }
                if (binding.etText.getText().toString().isEmpty()) {
                    say("请输入反馈内容");
                    return;
                }
                // Each field is emptied and unfocused so that the form returns to its blank state
                // for the next entry.
                binding.etName.setText("");
                binding.etName.clearFocus();
                binding.etEmail.setText("");
                binding.etEmail.clearFocus();
                binding.etTel.setText("");
                binding.etTel.clearFocus();
                binding.etText.setText("");
                binding.etText.clearFocus();
                say("反馈内容已提交！");
            }
        });
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
