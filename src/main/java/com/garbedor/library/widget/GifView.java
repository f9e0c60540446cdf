/*
 * Decodes a raw resource into a Movie and draws the current frame scaled to fit and centred inside
 * the padding. The playback time is uptime minus a start mark, wrapped by the movie's duration.
 * Pausing freezes mCurrentTime, and resuming moves the start mark back by that amount. While
 * playing and visible, each draw schedules the next one, and that is what drives the animation.
 */
package com.garbedor.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the GIF view: plays an animated GIF resource through android.graphics.Movie,
 * scaled to fit the view. A resource that does not decode as a GIF draws nothing.
 */
public class GifView extends View {
    /**
     * Null when no resource has been set or decoding failed. Measure and draw both check this
     * first.
     */
    private Movie mMovie;
    /**
     * Uptime of the movie's time zero. A value of 0 means not started, so the next draw sets it to
     * now.
     */
    private long mMovieStart;
    private int mCurrentTime;
    private boolean mPaused;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMovieResource(int resId) {
        // try-with-resources closes the stream. An IOException is ignored and whatever
        // decodeStream returned is kept; decodeStream returns null when the data is not a movie.
        try (InputStream is = getResources().openRawResource(resId)) {
            mMovie = Movie.decodeStream(is);
        } catch (IOException ignored) {
        }
        // Reset so that the new movie starts from its beginning on the next draw.
        mMovieStart = 0;
        mCurrentTime = 0;
        // requestLayout is needed because the preferred size follows the movie's dimensions.
        requestLayout();
        invalidate();
    }

    /**
     * A paused GIF keeps showing its current frame; resuming continues from there.
     */
    public void setPaused(boolean paused) {
        mPaused = paused;
        if (!paused) {
            // Example: paused at 400 ms and resumed at uptime 10000, the start becomes 9600, so
            // the next draw computes 400 and playback continues from there.
            mMovieStart = SystemClock.uptimeMillis() - mCurrentTime;
        }
        invalidate();
    }

    public boolean isPaused() {
        return mPaused;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(
                resolveSize(mMovie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mMovie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            return;
        }
        if (!mPaused) {
            long now = SystemClock.uptimeMillis();
            if (mMovieStart == 0) {
                mMovieStart = now;
            }
            // Falls back to 1000 ms when the duration is not positive, so the modulo below never
            // divides by zero.
            int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
            // Example: start 1000, now 3500, duration 1000 gives 2500 % 1000 = 500 ms into the
            // loop.
            mCurrentTime = (int) ((now - mMovieStart) % duration);
        }
        mMovie.setTime(mCurrentTime);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // One uniform scale that fits both sides. Example: a 200x100 area with a 100x100 movie
        // gives min(2, 1) = 1, and the x offset (200-100)/2 = 50 centres it.
        float scale = Math.min(w / mMovie.width(), h / mMovie.height());
        int save = canvas.save();
        canvas.translate(getPaddingLeft() + (w - mMovie.width() * scale) / 2f,
                getPaddingTop() + (h - mMovie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0);
        canvas.restoreToCount(save);
        // The redraw loop stops while paused or not VISIBLE. setPaused(false) invalidates the view
        // to start it again.
        if (!mPaused && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
