/*
 * Clips an ImageView's drawn image to a rounded rectangle or oval inside the padding, then strokes
 * an optional border inside that shape. The constructor reads the riv_ attributes once into the
 * radii array, the border paint and the oval flag. onDraw rebuilds the shared path twice: once for
 * the clip, then shrunk by half the border width for the border.
 */
package com.syrolor.base_project.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.syrolor.base_project.R;

/**
 * 圆角图片：按 riv_ 属性裁出圆角或椭圆，再画边框；scaleType 由 ImageView 自己处理
 */
public class RoundImageView extends ImageView {
    //左上、右上、右下、左下各两个值，对应 Path.addRoundRect 的顺序
    private final float[] radii = new float[8];
    /**
     * A value of 0 means no border is drawn.
     */
    private float borderWidth;
    private boolean oval;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        float radius = a.getDimension(R.styleable.RoundImageView_riv_corner_radius, 0);
        // 单独设置的角优先，没设置（-1）的用统一圆角
        float[] corners = {
                a.getDimension(R.styleable.RoundImageView_riv_corner_radius_top_left, -1),
                a.getDimension(R.styleable.RoundImageView_riv_corner_radius_top_right, -1),
                a.getDimension(R.styleable.RoundImageView_riv_corner_radius_bottom_right, -1),
                a.getDimension(R.styleable.RoundImageView_riv_corner_radius_bottom_left, -1),
        };
        for (int i = 0; i < 4; i++) {
            // Each corner fills both its x and its y radius, so corners are circular. With a
            // radius of 8 and only top_left set to 0, radii becomes 0,0,8,8,8,8,8,8.
            radii[i * 2] = radii[i * 2 + 1] = corners[i] < 0 ? radius : corners[i];
        }
        borderWidth = a.getDimension(R.styleable.RoundImageView_riv_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.RoundImageView_riv_border_color, Color.BLACK));
        oval = a.getBoolean(R.styleable.RoundImageView_riv_oval, false);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shape follows the content box, so the padding lies outside the clip.
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        setPath(0);
        canvas.save();
        // The save/restore pair removes the clip again, so the border drawn afterwards is not cut
        // by it.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();

        if (borderWidth > 0) {
            // 边框画在图片内侧，线宽一半向内收
            float half = borderWidth / 2;
            // A stroke is centred on its path, so insetting by half its width keeps the whole line
            // inside the clipped shape. A 4px border shrinks the rect by 2px on each side.
            rect.inset(half, half);
            // The radii shrink by the same half so the border follows the clip's curve. Corners
            // whose radius is smaller than that half become square.
            setPath(half);
            canvas.drawPath(path, borderPaint);
        }
    }

    /**
     * 按 rect 生成裁剪路径，inset 为圆角需要减去的量
     */
    private void setPath(float inset) {
        path.reset();
        if (oval) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            // A new array is built on each call, so radii keeps the attribute values and the inset
            // is subtracted afresh on each draw.
            float[] r = new float[8];
            for (int i = 0; i < 8; i++) r[i] = Math.max(0, radii[i] - inset);
            path.addRoundRect(rect, r, Path.Direction.CW);
        }
    }
}
