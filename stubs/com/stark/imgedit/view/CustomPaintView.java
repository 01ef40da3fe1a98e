/*
 * Stand-in for the maker's image-edit paint view: draws touch strokes, or erases them in eraser mode.
 * Strokes live in an offscreen layer, so erasing shows the parent's background.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomPaintView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mLayer;
    private Canvas mLayerCanvas;
    // The stroke under the finger, with the paint it started with
    private Path mPath;
    private Paint mPathPaint;
    private float mLastX;
    private float mLastY;
    private boolean mEraser;

    public CustomPaintView(Context context) {
        this(context, null);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(10);
    }

    public void setWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
            mLayer.recycle();
        }
        mLayer = layer;
        mLayerCanvas = canvas;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath = new Path();
                mPath.moveTo(x, y);
                // A dot: a zero-length segment still gets the round caps
                mPath.lineTo(x, y);
                mPathPaint = new Paint(mPaint);
                if (mEraser) {
                    mPathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPath == null) {
                    return false;
                }
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (mPath == null) {
                    return false;
                }
                mPath.lineTo(x, y);
                drawToLayer();
                mPath = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPath = null;
                break;
            default:
                return false;
        }
        // Erasing must reach the layer at once: cleared pixels cannot be drawn over it in onDraw
        if (mPath != null && mPathPaint.getXfermode() != null) {
            drawToLayer();
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    private void drawToLayer() {
        if (mLayerCanvas != null) {
            mLayerCanvas.drawPath(mPath, mPathPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
        if (mPath != null && mPathPaint.getXfermode() == null) {
            canvas.drawPath(mPath, mPathPaint);
        }
    }
}
