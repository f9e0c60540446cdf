/*
 * Shows an image through three matrices. baseMatrix fits the drawable to the view, suppMatrix
 * holds the user's zoom and pan, and drawMatrix is their product passed to setImageMatrix. Gesture
 * callbacks change only suppMatrix and then call apply, which also corrects it so the image stays
 * in bounds. Setting a new image resets suppMatrix and refits, while a size change refits but
 * keeps the zoom.
 */
package com.garbedor.ui.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for the zoomable photo view: the image is fitted to the view, pinch zooms (1x to 3x),
 * a double tap toggles 1x/2x and a drag pans the zoomed image. While not zoomed, a parent such as
 * a ViewPager keeps its own swipes.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix takes effect only under the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The total scale is clamped first, then factor is reworked as the step needed to
                // reach it. At 2.8x a pinch of 1.2 would reach 3.36, so factor becomes 3 / 2.8,
                // about 1.07.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
                factor = target / getScale();
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1x a double tap returns to the fitted view; otherwise it zooms 2x around
                // the tap point.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances are the previous position minus the current one, so they are
                // negated to move the image with the finger.
                suppMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    public float getScale() {
        // suppMatrix only ever gets scale and translate, so MSCALE_X is its zoom factor.
        float[] v = new float[9];
        suppMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        reset();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        reset();
    }

    private void reset() {
        // Null while ImageView's constructor sets an XML src.
        if (suppMatrix != null) {
            suppMatrix.reset();
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Base matrix: the whole image centred in the view, as FIT_CENTER would show it. */
    private void fit() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        // Without a sized drawable, or before the view is laid out, baseMatrix stays the identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps the zoomed image over the view (or centred when smaller) and shows the result. */
    private void apply() {
        Drawable d = getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            // The correction is folded into suppMatrix, so later gestures start from the corrected
            // position.
            suppMatrix.postTranslate(correction(rect.left, rect.right, getWidth()),
                    correction(rect.top, rect.bottom, getHeight()));
        }
        // drawMatrix is rebuilt because the correction just changed suppMatrix.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, int size) {
        // A span no larger than the view is centred: a 300 px image at left 0 in a 400 px view
        // moves by 50. A larger span only closes a gap: left 20, right 820 in 400 px moves by -20.
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            // This is decided again on every event from the current zoom, so zooming in
            // mid-gesture hands the later moves of that gesture to this view.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always returning true keeps the whole gesture coming to this view after ACTION_DOWN.
        return true;
    }
}
