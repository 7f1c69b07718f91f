/*
 * Maps SeekBar.OnSeekBarChangeListener to two hooks: every progress change goes to onChanging,
 * including changes made in code where fromUser is false. Releasing the thumb calls onEnd, and the
 * start of a touch is ignored.
 */
package com.syrolor.base_project.listener;

import android.widget.SeekBar;

/**
 * 拖动条回调：拖动中回调onChanging，松手时回调onEnd
 */
public abstract class OnSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    public abstract void onChanging(int progress, boolean fromUser);

    /**
     * 松手，默认不处理
     */
    public void onEnd() {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        onChanging(progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onEnd();
    }
}
