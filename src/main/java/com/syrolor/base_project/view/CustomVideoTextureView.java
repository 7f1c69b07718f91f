/*
 * Shows a bitmap sticker as an editable overlay. setBitmap centers it with a Matrix, and touch
 * then moves it, scales it about its center, or deletes it through the top-right corner. After
 * each change, updatePoint maps the bitmap's four raw corners through the matrix. Drawing, hit
 * testing, the center point and the capture bounds all use those mapped corners. Only the
 * VideoTexture mode draws anything or reacts to movement; VideoGraffiti records only the
 * touch-down position. setCustomPointView must be called before setBitmap, which hands two default
 * time points to that view.
 */
package com.syrolor.base_project.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.VideoTexture;
import com.syrolor.base_project.tools.Tools;

public class CustomVideoTextureView extends View {
    /**
     *  VideoTexture->视频模块->贴图      VideoGraffiti->视频模块->图画     VideoClips->视频模块->剪辑     VideoAcceleration->视频模块->加速
     *  VideoMosaic->视频模块->马赛克
     */
    public enum FuncType {
        VideoTexture, VideoGraffiti, VideoClips, VideoAcceleration, VideoMosaic
    }

    /**
     * Selects the editing mode that onDraw and onTouchEvent act on; only VideoTexture draws
     * anything.
     */
    FuncType funcType = FuncType.VideoTexture;
    enum Type {
        NONE, POINT_LT, POINT_RT, POINT_RB,POINT_LB,RECT
    }
    /**
     * touchType is both the current drag mode and the selection state. NONE hides the frame and
     * means the next touch-down can only select the sticker by landing inside its box.
     */
    Type touchType = Type.NONE;
    Paint sideLinePaint;
    VideoTexture videoTexture;
    /**
     * Last touch position; move deltas and the scale and rotate steps are measured from it.
     */
    float lastX, lastY;
    int dp1;
    CustomPointView customPointView;

    public CustomVideoTextureView(Context context) {
        super(context);
        init(context);
    }

    public CustomVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        dp1 = Tools.dp2px(context, 1);
        sideLinePaint = new Paint();
        sideLinePaint.setStrokeWidth(dp1);
        sideLinePaint.setAntiAlias(true);
    }

    public void setCustomPointView(CustomPointView customPointView) {
        this.customPointView = customPointView;
    }

    /**
     * This needs a laid-out view and a set point view. For example, a 400x300 bitmap in a
     * 1080x1920 view is translated by (340, 810). The raw corners are listed LT, RT, RB, LB, and
     * this order fixes indexes 0-7 of the mapped corners used everywhere else. The sticker starts
     * selected (RECT) so its frame shows at once, and the same new points array goes to the point
     * view and to the texture.
     */
    public void setBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        float[] src = {0, 0, width, 0, width, height, 0, height};
        float[] dst = new float[8];
        int x = (getWidth() - width) / 2;
        int y = (getHeight() - height) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(x, y);
        Point[] points = new Point[]{new Point(0, dp1 * 10), new Point(0, dp1 * 10)};
        customPointView.setPoints(points);
        videoTexture = new VideoTexture(bitmap, matrix, src, dst, points,0,0);
        touchType = Type.RECT;
        updatePoint();
        invalidate();
    }

    /**
     * Does nothing until a bitmap is set; the start and end time setters below behave the same
     * way.
     */
    public void updatePoints(Point[] points) {
        if (videoTexture != null) {
            videoTexture.setPoints(points);
        }
    }

    public void setStartTime(int time) {
        if (videoTexture != null) {
            videoTexture.setStartTime(time);
        }
    }
    public void setEndTime(int time) {
        if (videoTexture != null) {
            videoTexture.setEndTime(time);
        }
    }

    public VideoTexture getVideoTexture() {
        return videoTexture;
    }

    public void setFuncType(FuncType funcType) {
        this.funcType = funcType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (funcType) {
            case VideoTexture:
                if (videoTexture != null) {
                    canvas.drawBitmap(videoTexture.getBitmap(), videoTexture.getMatrix(), null);
                }
                // The frame, corner circles and X are drawn only while the sticker is selected.
                if (touchType != Type.NONE) {
                    drawLine(canvas);
                    drawPoint(canvas);
                    drawX(canvas);
                }
                break;
        }
    }

    /**
     * Returns null when there is no sticker or when its box lies wholly outside the view.
     */
    public Bitmap getTextureBitmap() {
        if (videoTexture == null) return null;
        // Clearing the selection first keeps the frame, circles and X out of onDraw when the view
        // is rendered into the drawing cache.
        touchType = Type.NONE;
        invalidate();
        // The box takes the min and max over all four mapped corners, so it still encloses a
        // scaled sticker.
        int minY = (int) Math.min(Math.min(videoTexture.getMatrixPoints()[1], videoTexture.getMatrixPoints()[3]),
                Math.min(videoTexture.getMatrixPoints()[5], videoTexture.getMatrixPoints()[7]));
        int maxY = (int) Math.max(Math.max(videoTexture.getMatrixPoints()[1], videoTexture.getMatrixPoints()[3]),
                Math.max(videoTexture.getMatrixPoints()[5], videoTexture.getMatrixPoints()[7]));
        int minX = (int) Math.min(Math.min(videoTexture.getMatrixPoints()[0], videoTexture.getMatrixPoints()[2]),
                Math.min(videoTexture.getMatrixPoints()[4], videoTexture.getMatrixPoints()[6]));
        int maxX = (int) Math.max(Math.max(videoTexture.getMatrixPoints()[0], videoTexture.getMatrixPoints()[2]),
                Math.max(videoTexture.getMatrixPoints()[4], videoTexture.getMatrixPoints()[6]));

        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap b = getDrawingCache();

        // The box is clipped to the view's top-left corner. The width and height below are clipped
        // to the view's right and bottom edges, because createBitmap throws if the region falls
        // outside the source; a box wholly outside the view leaves nothing to capture.
        int offsetX = Math.max(minX, 0);
        int offsetY = Math.max(minY, 0);

        // The width and height run from the clipped start to the box's far edge.
        int w = Math.min(getWidth() - offsetX, maxX - offsetX);
        int h = Math.min(getHeight() - offsetY, maxY - offsetY);

        // For example, in a 1080-wide view, corner x from -50 to 300 gives offsetX 0 and width
        // 300, and x from 900 to 1200 gives offsetX 900 and width 180; a box starting right of
        // 1080 gives width 0 or less and returns null.
        if (w <= 0 || h <= 0) return null;
        return Bitmap.createBitmap(b, offsetX, offsetY, w, h);
    }


    /**
     * Draws the four edges between mapped corners (LT-RT, LT-LB, LB-RB and RT-RB) in the
     * translucent color.
     */
    void drawLine(Canvas canvas) {
        sideLinePaint.setColor(Tools.getColor(R.color.cb3ffffff));
        canvas.drawLine(videoTexture.getMatrixPoints()[0], videoTexture.getMatrixPoints()[1], videoTexture.getMatrixPoints()[2], videoTexture.getMatrixPoints()[3], sideLinePaint);
        canvas.drawLine(videoTexture.getMatrixPoints()[0], videoTexture.getMatrixPoints()[1], videoTexture.getMatrixPoints()[6], videoTexture.getMatrixPoints()[7], sideLinePaint);
        canvas.drawLine(videoTexture.getMatrixPoints()[6], videoTexture.getMatrixPoints()[7], videoTexture.getMatrixPoints()[4], videoTexture.getMatrixPoints()[5], sideLinePaint);
        canvas.drawLine(videoTexture.getMatrixPoints()[2], videoTexture.getMatrixPoints()[3], videoTexture.getMatrixPoints()[4], videoTexture.getMatrixPoints()[5], sideLinePaint);
    }

    /**
     * Handles are 8dp circles centered on each mapped corner.
     */
    void drawPoint(Canvas canvas) {
        sideLinePaint.setColor(Tools.getColor(R.color.cb3ffffff));
        canvas.drawCircle(videoTexture.getMatrixPoints()[0], videoTexture.getMatrixPoints()[1], dp1 * 8, sideLinePaint);
        canvas.drawCircle(videoTexture.getMatrixPoints()[2], videoTexture.getMatrixPoints()[3], dp1 * 8, sideLinePaint);
        canvas.drawCircle(videoTexture.getMatrixPoints()[4], videoTexture.getMatrixPoints()[5], dp1 * 8, sideLinePaint);
        canvas.drawCircle(videoTexture.getMatrixPoints()[6], videoTexture.getMatrixPoints()[7], dp1 * 8, sideLinePaint);
    }

    /**
     * Two crossing 8dp strokes in black over the top-right corner mark it as the delete target.
     */
    void drawX(Canvas canvas) {
        sideLinePaint.setColor(Tools.getColor(R.color.black));
        canvas.drawLine(videoTexture.getMatrixPoints()[2] - dp1 * 4, videoTexture.getMatrixPoints()[3] - dp1 * 4, videoTexture.getMatrixPoints()[2] + dp1 * 4, videoTexture.getMatrixPoints()[3] + dp1 * 4, sideLinePaint);
        canvas.drawLine(videoTexture.getMatrixPoints()[2] + dp1 * 4, videoTexture.getMatrixPoints()[3] - dp1 * 4, videoTexture.getMatrixPoints()[2] - dp1 * 4, videoTexture.getMatrixPoints()[3] + dp1 * 4, sideLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (funcType) {
            case VideoTexture:
                // Without a sticker, the event goes to the default View handling, so the later
                // events of a gesture that deleted the sticker end up there.
                if (videoTexture == null) return super.onTouchEvent(event);
                if (action == MotionEvent.ACTION_DOWN) {
                    lastX = event.getX();
                    lastY = event.getY();
                    // Hit testing depends on the current touchType, so only a tap on an already
                    // selected sticker can grab a corner.
                    checkSelectState(event);

                    // the top-right corner acts as the delete button
                    if (touchType == Type.POINT_RT) {
                        videoTexture.recycle();
                        videoTexture = null;
                        touchType = Type.NONE;
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    if (touchType == Type.RECT) {
                        float x = event.getX(), y = event.getY();
                        float dx = x - lastX, dy = y - lastY;
                        // postTranslate adds the finger delta after the existing scale, so the
                        // sticker moves by screen pixels.
                        videoTexture.getMatrix().postTranslate(dx, dy);
                        lastX = x;
                        lastY = y;
                    } else if (touchType == Type.POINT_LT || touchType == Type.POINT_RB || touchType == Type.POINT_LB) {
                        // The other three corners act as scale handles; the top-right one never
                        // does, because touching it deletes the sticker.
                        scale(event);

                        lastX = event.getX();
                        lastY = event.getY();
                    }
                }

                // Corners are remapped after every event so that drawing and the next hit test see
                // the new matrix.
                updatePoint();
                break;
            case VideoGraffiti:
                if (action == MotionEvent.ACTION_DOWN) {
                    lastX = event.getX();
                    lastY = event.getY();

                }
                break;
        }
        // Any event that reaches this point is consumed, including events in modes that have no
        // branch.
        invalidate();
        return true;
    }

    /**
     * Rotates about the center by the signed angle between the last-touch-to-center vector and the
     * current-touch-to-center vector, so the sticker turns as far as the finger swept around the
     * center.
     */
    void rotate(MotionEvent event) {
        float[] centerPoint = getCenterPoint();
        float angle = calculateSignedAngle(new float[]{lastX, lastY,centerPoint[0],centerPoint[1], event.getX(),event.getY(),centerPoint[0],centerPoint[1]});
        videoTexture.getMatrix().postRotate(angle, centerPoint[0], centerPoint[1]);
    }

    void scale(MotionEvent event) {
        float[] centerPoint = getCenterPoint();
        // Distances are measured from the current center, so pulling a corner away from it
        // enlarges the sticker and pushing it toward the center shrinks it; postScale about that
        // center keeps the center fixed.
        double disLast = getDistance(new float[]{lastX, lastY,centerPoint[0],centerPoint[1]});
        double currentDis = getDistance(new float[]{event.getX(), event.getY(),centerPoint[0],centerPoint[1]});
        // The scale factor is the ratio of distances from the center. For example, going from 50px
        // to 60px gives 1.2. A touch exactly on the center has no ratio, so that step is skipped.
        if (disLast == 0 || currentDis == 0) return;
        float factor = (float) (currentDis / disLast);
        videoTexture.getMatrix().postScale(factor, factor, centerPoint[0], centerPoint[1]);
    }

    /**
     * Writes the raw corners, mapped through the matrix, into the mapped-corner array; any matrix
     * change must be followed by this before the corners are read.
     */
    void updatePoint() {
        if (videoTexture == null) return;
        videoTexture.getMatrix().mapPoints(videoTexture.getMatrixPoints(), videoTexture.getRawPoints());
    }

    /**
     * With nothing selected, only a touch strictly inside the box selects it (RECT), and corners
     * are not tested. Once the sticker is selected, corners are tested first in the order LT, RT,
     * RB, LB, each within a square of ±4dp around it, then the box, and a touch anywhere else
     * deselects. For example, dp1 = 3 and LT at (340, 810) give a hit area of x 328..352 and y
     * 798..822. The box spans LT x to RT x and LT y to RB y.
     */
    void checkSelectState(MotionEvent event) {
        float downX = event.getX(), downY = event.getY();
        if (touchType == Type.NONE) {
            if (downX > videoTexture.getMatrixPoints()[0] && downX < videoTexture.getMatrixPoints()[2]
                    && downY > videoTexture.getMatrixPoints()[1] && downY < videoTexture.getMatrixPoints()[5]) {
                touchType = Type.RECT;
            }
        } else {
            if (downX > videoTexture.getMatrixPoints()[0] - dp1 * 4 && downX < videoTexture.getMatrixPoints()[0] + dp1 * 4
                    && downY > videoTexture.getMatrixPoints()[1] - dp1 * 4 && downY < videoTexture.getMatrixPoints()[1] + dp1 * 4) {
                touchType = Type.POINT_LT;
            } else if (downX > videoTexture.getMatrixPoints()[2] - dp1 * 4 && downX < videoTexture.getMatrixPoints()[2] + dp1 * 4
                    && downY > videoTexture.getMatrixPoints()[3] - dp1 * 4 && downY < videoTexture.getMatrixPoints()[3] + dp1 * 4) {
                touchType = Type.POINT_RT;
            } else if (downX > videoTexture.getMatrixPoints()[4] - dp1 * 4 && downX < videoTexture.getMatrixPoints()[4] + dp1 * 4
                    && downY > videoTexture.getMatrixPoints()[5] - dp1 * 4 && downY < videoTexture.getMatrixPoints()[5] + dp1 * 4) {
                touchType = Type.POINT_RB;
            } else if (downX > videoTexture.getMatrixPoints()[6] - dp1 * 4 && downX < videoTexture.getMatrixPoints()[6] + dp1 * 4
                    && downY > videoTexture.getMatrixPoints()[7] - dp1 * 4 && downY < videoTexture.getMatrixPoints()[7] + dp1 * 4) {
                touchType = Type.POINT_LB;
            } else if (downX > videoTexture.getMatrixPoints()[0] && downX < videoTexture.getMatrixPoints()[2]
                    && downY > videoTexture.getMatrixPoints()[1] && downY < videoTexture.getMatrixPoints()[5]) {
                touchType = Type.RECT;
            } else {
                touchType = Type.NONE;
            }
        }

        Tools.d(downX + "  " + downY + "  " + touchType.name());
        Tools.d(videoTexture.getMatrixPoints()[0] + "  " + videoTexture.getMatrixPoints()[1] + "\n"+
                videoTexture.getMatrixPoints()[2] + "  " + videoTexture.getMatrixPoints()[3] + "\n"+
                videoTexture.getMatrixPoints()[4] + "  " + videoTexture.getMatrixPoints()[5] + "\n"+
                videoTexture.getMatrixPoints()[6] + "  " + videoTexture.getMatrixPoints()[7]);
    }

    /**
     * 获取两点之间的距离
     */
    double getDistance(float[] pointF) {
        // 计算直角三角形的两个直角边长度
        float dx = Math.abs(pointF[0] - pointF[2]);
        float dy = Math.abs(pointF[1] - pointF[3]);
        // 计算直角三角形的斜边长度
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Returns the middle of the box: x halfway between the LT and RB x, and y halfway between the
     * RT and LB y. For example, x 340 and 740 give 540, and y 810 and 1110 give 960.
     */
    float[] getCenterPoint() {
        float x = Math.abs(videoTexture.getMatrixPoints()[0] - videoTexture.getMatrixPoints()[4]) / 2f + Math.min(videoTexture.getMatrixPoints()[0], videoTexture.getMatrixPoints()[4]);
        float y = Math.abs(videoTexture.getMatrixPoints()[3] - videoTexture.getMatrixPoints()[7]) / 2f + Math.min(videoTexture.getMatrixPoints()[3], videoTexture.getMatrixPoints()[7]);
        return new float[]{x,y};
    }

    /**
     * Returns the angle in degrees from vector a (points 0,1 to 2,3) to vector b (points 4,5 to
     * 6,7), between -180 and 180, taken from atan2 of their cross and dot products. For example, a
     * = (1, 0) and b = (0, 1) give 90, and swapping them gives -90.
     */
    public static float calculateSignedAngle(float[] points) {
        // 计算向量的分量
        float ax = points[2] - points[0];
        float ay = points[3] - points[1];
        float bx = points[6] - points[4];
        float by = points[7] - points[5];

        // 计算向量a和向量b的夹角
        return (float) Math.toDegrees((float) Math.atan2(ax * by - ay * bx, ax * bx + ay * by));
    }

}
