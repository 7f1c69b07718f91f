/*
 * Draws time handles as solid circles with a vertical line down to the bottom edge, and lets the
 * user drag one handle sideways or pan the whole strip together with a RecyclerView. A touch-down
 * within 15dp of a handle starts a drag; any other touch-down starts a pan. During a drag, each
 * move sets that handle's x in scrolled content coordinates. During a pan, each move scrolls both
 * the list and this view. Touch-up reports the first two points to the time listener. The points
 * array is held by reference and its Point objects are changed in place, and the touch code reads
 * indexes 0 and 1, so at least two points are expected.
 */
package com.syrolor.base_project.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;

public class CustomPointView extends View {

    Context context;
    RecyclerView recyclerView;
    Type touchType;
    OnCustomListener touchListener, timeListener;
    /**
     * pointLastX holds the touch-down x in content coordinates (touch x plus scrollX), and
     * scrollLastX holds the last raw touch x, which gives each pan step's delta. dp1 is one dp in
     * pixels and sizes the 10dp handle radius and the 15dp hit range.
     */
    int pointLastX, scrollLastX, dp1;
    /**
     * Index of the dragged handle, or -1 when the touch-down hit none.
     */
    int select;
    boolean drawPoint = true;
    Point[] points;
    Paint paint;

    public CustomPointView(Context context) {
        super(context);
        init(context);
    }

    public CustomPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The paint keeps the default fill style, so handles draw as solid black discs; the 1dp stroke
     * width applies to the vertical lines.
     */
    void init(Context context) {
        this.context = context;
        dp1 = Tools.dp2px(context, 1);
        paint = new Paint();
        paint.setColor(Tools.getColor(R.color.black));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dp1);
    }

    public void setPoints(Point[] points) {
        this.points = points;
        invalidate();
    }

    /**
     * The flag is only stored and shows at the next redraw, since nothing here invalidates.
     */
    public void setDrawPoint(boolean drawPoint) {
        this.drawPoint = drawPoint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without points, two handles are placed at x 0 with their centers 10dp down, so a whole
        // disc shows below the top edge.
        if (points == null) {
            points = new Point[]{new Point(0, dp1 * 10), new Point(0, dp1 * 10)};
        }

        if (drawPoint) {
            for (Point point : points) {
                canvas.drawCircle(point.x, point.y, dp1 * 10, paint);
                canvas.drawLine(point.x, point.y, point.x, getHeight(), paint);
            }
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setTimeListener(OnCustomListener listener) {
        this.timeListener = listener;
    }

    public void setTouchListener(OnCustomListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch listener sees every event and the result of the default View handling, but
        // this view still handles the event itself and always returns true.
        if (touchListener != null) {
            touchListener.OnCustom(event);
            touchListener.ListenerReturn(super.onTouchEvent(event));
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float downX = event.getX();
                // Adding scrollX puts the touch in the same content coordinates the points use.
                // For example, with dp1 = 3, a point at x 200, scrollX 100 and a touch at 120 give
                // pointLastX 220, inside 155..245, so that point is selected.
                pointLastX = (int) event.getX() + getScrollX();
                scrollLastX = (int) event.getX();

                // pick the point whose handle lies within 15dp of the touch
                for (int i = 0; i < points.length; i++) {
                    if (pointLastX < points[i].x - dp1 * 15 || pointLastX > points[i].x + dp1 * 15) {
                        select = -1;
                    } else {
                        select = i;
                        break;
                    }
                }

                // When no handle is in range, the gesture pans instead of dragging.
                touchType = (select == -1 || (pointLastX < points[select].x - dp1 * 15 || pointLastX > points[select].x + dp1 * 15))
                        ? Type.SCROLL
                        : Type.POINT;

                Tools.d(touchType.name() + "  " + points[0].x + "  " + points[1].x + "  " + downX);
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchType == Type.POINT) {
                    pointLastX = points[select].x;
                    int currentX = (int) event.getX();
                    // The handle follows the finger's content x, so it stays under the finger
                    // while the strip is scrolled.
                    points[select].x = getScrollX() + currentX;

                    // x is kept at 0 or more. Past the right edge it is clamped to the visible
                    // right edge only once the list can't scroll further right; for example, width
                    // 1000 and scrollX 400 give x 1400.
                    if (points[select].x < 0) {
                        points[select].x = 0;
                    } else if (recyclerView != null && !recyclerView.canScrollHorizontally(1) && currentX > getWidth()) {
                        points[select].x = getWidth() + getScrollX();
                    }
                } else {
                    int currentX = (int) event.getX();
                    // A finger moving left by 30px gives dx 30, which scrolls 30px forward.
                    int dx = scrollLastX - currentX;

                    // The scroll is skipped when the RecyclerView is already at the end in the
                    // direction of travel, and this view follows only as far as the list really
                    // moved. This keeps this view's offset from drifting away from the list's offset.
                    if (!(recyclerView != null && !recyclerView.canScrollHorizontally(-1) && dx < 0)
                            && !(recyclerView != null && !recyclerView.canScrollHorizontally(1) && dx > 0)) {
                        if (recyclerView != null) {
                            int listX = recyclerView.computeHorizontalScrollOffset();
                            recyclerView.scrollBy(dx, recyclerView.getScrollY());
                            // If the list was asked for 30px but moved only 12, dx becomes 12.
                            dx = recyclerView.computeHorizontalScrollOffset() - listX;
                        }

                        scrollBy(dx, getScrollY());
                    }

                    // This is updated even when the scroll was skipped, so the next move measures
                    // only new finger motion.
                    scrollLastX = currentX;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (timeListener != null) {
                    // Only the first two points are reported, as an Object[] of Point.
                    timeListener.OnCustom(new Object[]{points[0], points[1]});
                }

                break;
        }

        invalidate();
        return true;
    }

    /**
     * Works the same as setPoints: the view keeps the given array itself and redraws.
     */
    public void updatePoints(Point[] points) {
        this.points = points;
        invalidate();
    }

    enum Type {
        POINT, SCROLL
    }
}
