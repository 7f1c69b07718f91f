/*
 * Holds a bitmap together with the Matrix that places it, two float point arrays, a Point array,
 * and a start and end time. The constructor sets each field, and the plain getters and setters
 * store references without copying. recycle releases the bitmap's pixels, after which the bitmap
 * should not be drawn.
 */
package com.syrolor.base_project.bean;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;

import com.syrolor.base_project.R;

public class VideoTexture{
    Bitmap bitmap;
    Matrix matrix;
    float[] rawPoints;
    float[] matrixPoints;
    Point[] points;
    long startTime;
    long endTime;

    public Point[] getPoints() {
        return points;
    }

    public void setPoints(Point[] points) {
        this.points = points;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public float[] getRawPoints() {
        return rawPoints;
    }

    public void setRawPoints(float[] rawPoints) {
        this.rawPoints = rawPoints;
    }

    public float[] getMatrixPoints() {
        return matrixPoints;
    }

    public void setMatrixPoints(float[] matrixPoints) {
        this.matrixPoints = matrixPoints;
    }

    /**
     * Values are stored as given; nothing checks that startTime is not after endTime or that the
     * point arrays have matching lengths.
     */
    public VideoTexture(Bitmap bitmap, Matrix matrix, float[] rawPoints, float[] matrixPoints, Point[] points, long startTime, long endTime) {
        this.bitmap = bitmap;
        this.matrix = matrix;
        this.rawPoints = rawPoints;
        this.matrixPoints = matrixPoints;
        this.points = points;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    int[] imgs = new int[]{R.mipmap.tie_tu_1, R.mipmap.tie_tu_2, R.mipmap.tie_tu_3, R.mipmap.tie_tu_4, R.mipmap.tie_tu_5, R.mipmap.tie_tu_6, R.mipmap.tie_tu_7, R.mipmap.tie_tu_8, R.mipmap.tie_tu_9, R.mipmap.tie_tu_10, R.mipmap.tie_tu_11};

    public void recycle(){
        try {
            // Bitmap.recycle frees the pixel memory; with a null bitmap this throws, and the
            // exception is caught and printed instead of being passed on.
            this.bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
