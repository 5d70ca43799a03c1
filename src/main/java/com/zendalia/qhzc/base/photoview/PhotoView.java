package com.zendalia.qhzc.base.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its picture fitted and centred, and lets the user zoom it (two fingers,
 * or a double tap) from 1x to 4x and move it while zoomed. The picture is placed by the image
 * matrix: the fitting matrix, then the user's zoom and drag on top of it.
 */
public class PhotoView extends AppCompatImageView implements OnGestureListener {
    private static final float MIN_SCALE = 1f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                PhotoView.this.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                onDrag(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoomed in: back to the fitted picture; otherwise 2x around the tap.
                float target = getScale() > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE;
                onScale(target / getScale(), e.getX(), e.getY());
                return true;
            }
        });
        updateBaseMatrix();
    }

    /** The user's zoom on top of the fitted picture: 1 when not zoomed. */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before this class's fields exist.
        if (suppMatrix != null) {
            suppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // While zoomed, a pager around this view must not take the drag for a page swipe.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * scaleFactor));
        float factor = target / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /** Fits the drawable inside the view, centred, keeping its proportions. */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewW > 0 && viewH > 0) {
            float scale = Math.min(viewW / d.getIntrinsicWidth(), viewH / d.getIntrinsicHeight());
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewW - d.getIntrinsicWidth() * scale) / 2 + getPaddingLeft(),
                    (viewH - d.getIntrinsicHeight() * scale) / 2 + getPaddingTop());
        }
        applyMatrix();
    }

    /** Keeps the picture on screen (centred on an axis where it is smaller than the view) and shows it. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            suppMatrix.postTranslate(correction(rect.left, rect.right, getWidth()),
                    correction(rect.top, rect.bottom, getHeight()));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
