/*
 * Provides a finger-drawing board. Each touch gesture builds one Stroke, whose path is smoothed
 * with quadratic curves and whose paint is fixed from the pen colour, size and mode at touch down.
 * Finished strokes are drawn into an off-screen ARGB bitmap and kept in a list. undo moves the
 * last stroke to a redo list and rebuilds the bitmap from the list, while redo draws the restored
 * stroke straight onto the bitmap. onDraw shows the bitmap with the stroke in progress over it.
 */
package com.syrolor.base_project.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syrolor.base_project.bean.Color;
import com.syrolor.base_project.bean.Size;
import com.syrolor.base_project.tools.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦画板：每一笔是一条Path，画在透明的离屏位图上；橡皮擦把像素清成透明；支持撤销和恢复
 */
public class DView extends View {

    public enum Mode {
        DRAW, ERASER
    }

    /**
     * 一笔：路径和画它时的画笔
     */
    static class Stroke {
        Path path = new Path();
        /**
         * Each stroke keeps its own Paint, so later pen or mode changes do not alter strokes
         * already made.
         */
        Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    Mode mode = Mode.DRAW;
    int penColor;
    float penSize;
    /**
     * strokes is the ordered history the bitmap is rebuilt from. redoStrokes is a stack of undone
     * strokes, with the last undone on top.
     */
    List<Stroke> strokes = new ArrayList<>(), redoStrokes = new ArrayList<>();
    /**
     * 正在画的一笔，松手后才画进位图
     */
    Stroke current;
    /**
     * Null until the view has a positive size. Until then, touches, undo and redo change only the
     * lists, and onSizeChanged fills the bitmap from them.
     */
    Bitmap bitmap;
    Canvas bitmapCanvas;
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    float lastX, lastY;

    public DView(Context context) {
        super(context);
        init(context);
    }

    public DView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        penColor = Tools.getColor(Color.BEAN1.colorRes);
        penSize = Tools.dp2px(context, Size.SIZE1.size);
    }

    /**
     * @param colorRes 颜色资源id
     */
    public void setPenColor(int colorRes) {
        penColor = Tools.getColor(colorRes);
    }

    /**
     * @param dp 画笔粗细（dp）
     */
    public void setPenRawSize(int dp) {
        penSize = Tools.dp2px(getContext(), dp);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public boolean isErasing() {
        return mode == Mode.ERASER;
    }

    public void undo() {
        if (strokes.isEmpty()) return;
        // Removing a stroke needs a full rebuild from the list. The bitmap cannot give back the
        // pixels a stroke covered or an eraser stroke cleared.
        redoStrokes.add(strokes.remove(strokes.size() - 1));
        redraw();
    }

    public void redo() {
        if (redoStrokes.isEmpty()) return;
        Stroke stroke = redoStrokes.remove(redoStrokes.size() - 1);
        strokes.add(stroke);
        // The restored stroke goes back on top of the history, so drawing only that stroke gives
        // the same result redraw would.
        if (bitmapCanvas != null) bitmapCanvas.drawPath(stroke.path, stroke.paint);
        invalidate();
    }

    /**
     * 清空位图后把所有笔画重画一遍
     */
    void redraw() {
        if (bitmap == null) return;
        // Clearing to transparent first makes undone strokes vanish and lets eraser strokes act on
        // the same pixels they cleared the first time.
        bitmap.eraseColor(android.graphics.Color.TRANSPARENT);
        for (Stroke stroke : strokes) bitmapCanvas.drawPath(stroke.path, stroke.paint);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        // A new bitmap is made on each size change and refilled from the history. Paths are not
        // scaled, so strokes keep their pixel positions.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        redraw();
    }

    Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(penSize);
        // The eraser paint uses CLEAR and sets no colour, so wherever it draws, the pixels become
        // transparent.
        if (mode == Mode.ERASER) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        else paint.setColor(penColor);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        // 在单独的图层里画，橡皮擦只清掉画板上的像素
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The stroke in progress is drawn inside the same layer, so an eraser stroke shows its
        // effect while the finger is still down.
        if (current != null) canvas.drawPath(current.path, current.paint);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 新的一笔之后不能再恢复之前撤销的
                redoStrokes.clear();
                current = new Stroke(createPaint());
                current.path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) break;
                // Each move adds a quadratic curve to the midpoint between the previous and the
                // current point, using the previous point as control. Going from (0,0) to (10,20),
                // the segment ends at (5,10).
                current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current == null) break;
                // lineTo joins the last midpoint to the lift-off point. A cancelled gesture is
                // kept as a stroke too.
                current.path.lineTo(x, y);
                strokes.add(current);
                // Each stroke is drawn into the bitmap once, here, so onDraw never has to replay
                // the history.
                if (bitmapCanvas != null) bitmapCanvas.drawPath(current.path, current.paint);
                current = null;
                break;
        }
        invalidate();
        // Returning true for every action keeps the move and up events coming to this view after
        // the down.
        return true;
    }
}
