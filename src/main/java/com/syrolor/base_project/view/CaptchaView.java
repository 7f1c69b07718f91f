/*
 * Shows a slider-captcha picture. One of the bundled images is chosen at random, a shaded square
 * gap is placed at random once the view knows its size, and a movable piece repeats the gap's
 * pixels at the horizontal offset the caller sets. Callers move the piece with setDrawClipX and
 * ask isRight whether it lies within a few pixels of the gap. size, gapX and gapY stay zero until
 * onSizeChanged has run.
 */
package com.syrolor.base_project.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.tools.Tools;

import java.util.Random;

/**
 * 滑块验证图：随机一张图片，随机位置挖一块缺口，拼图块画在setDrawClipX给的横向位置
 */
public class CaptchaView extends AppCompatImageView {

    /**
     * One entry of this table is picked at random in init, so each new view can show a different
     * picture.
     */
    static final int[] imgs = {
            R.mipmap.captcha_1, R.mipmap.captcha_2, R.mipmap.captcha_3, R.mipmap.captcha_4, R.mipmap.captcha_5,
            R.mipmap.captcha_6, R.mipmap.captcha_7, R.mipmap.captcha_8, R.mipmap.captcha_9, R.mipmap.captcha_10,
    };

    final Random random = new Random();
    Paint shadePaint, linePaint;
    // 拼图块边长、缺口位置、拼图块当前横向位置、允许误差
    int size, gapX, gapY, clipX, deviation;

    public CaptchaView(Context context) {
        super(context);
        init(context);
    }

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        setScaleType(ScaleType.FIT_XY);
        setImageResource(imgs[random.nextInt(imgs.length)]);
        // deviation comes from Tools.dp2px(context, 3) and is the tolerance isRight allows on
        // either side of the gap.
        deviation = Tools.dp2px(context, 3);
        shadePaint = new Paint();
        shadePaint.setColor(Tools.getColor(R.color.c80000000));
        linePaint = new Paint();
        linePaint.setColor(Tools.getColor(R.color.white));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Tools.dp2px(context, 1));
        linePaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 缺口不贴左边，保证起始位置不算通过
        size = Math.min(w, h) / 3;
        gapX = size + random.nextInt(Math.max(1, w - size * 2));
        gapY = random.nextInt(Math.max(1, h - size));
    }

    /**
     * 拼图块左边的位置（px），超出右边时停在最右
     */
    public void setDrawClipX(int x) {
        // Clamps to [0, width - size] so the piece stays inside the view. Before layout both
        // bounds are 0, so any x becomes 0.
        clipX = Math.max(0, Math.min(x, getWidth() - size));
        invalidate();
    }

    /**
     * 拼图块是否对准缺口
     */
    public boolean isRight() {
        // Only x is compared, because the piece is always drawn at gapY. With gapX = 120 and
        // deviation = 9, any clipX from 111 to 129 passes.
        return Math.abs(clipX - gapX) <= deviation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // size is 0 until onSizeChanged has run, so until then only the plain image is drawn.
        if (size <= 0) return;

        // 缺口
        Rect gap = new Rect(gapX, gapY, gapX + size, gapY + size);
        canvas.drawRect(gap, shadePaint);
        canvas.drawRect(gap, linePaint);

        // 拼图块：把缺口处的图片平移到clipX处画出
        Rect piece = new Rect(clipX, gapY, clipX + size, gapY + size);
        canvas.save();
        // The clip is set before the translate, so it stays on the piece's on-screen square.
        // Translating by clipX - gapX then shifts the image so the gap's pixels land inside that
        // square. With gapX = 120 and clipX = 40, the image moves 80px left and the pixels at x =
        // 120 show at x = 40.
        canvas.clipRect(piece);
        canvas.translate(clipX - gapX, 0);
        // The image is redrawn from its drawable rather than taken from the canvas, so the piece
        // carries none of the gap's shade.
        super.onDraw(canvas);
        // Restoring drops the clip and the shift, so the piece outline is drawn in plain view
        // coordinates.
        canvas.restore();
        canvas.drawRect(piece, linePaint);
    }
}
