/*
 * Draws and drives a picker wheel from an ArrayWheelAdapter. The whole scroll state is currentItem
 * plus a pixel offset. onDraw places item i at the centre plus (i - currentItem) row heights plus
 * offset, and touch moves change both while keeping the offset within half a row. Setting an
 * adapter or a current item resets the offset to zero.
 */
package com.garbedor.ui.ganged.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garbedor.ui.ganged.adapters.ArrayWheelAdapter;

/**
 * Stand-in for the picker wheel: shows visibleItems rows of the adapter with the current item in
 * the middle band; a vertical drag moves the wheel and it stops on the nearest item.
 */
public class WheelView extends View {
    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem;
    private float offset;
    private float lastY;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#cccccc"));
    }

    public void setVisibleItems(int count) {
        // The count is clamped to at least 1, so the row height never divides by zero or by a
        // negative count.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // A new adapter always starts at its first item.
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Out-of-range indexes, and calls made before an adapter is set, are ignored and leave the
        // selection as it was.
        if (adapter != null && index >= 0 && index < adapter.getItemsCount()) {
            currentItem = index;
            offset = 0;
            invalidate();
        }
    }

    private float itemHeight() {
        // Before layout the height is 0, so a row falls back to 2.5 text sizes; with a 40 px text
        // size that is 100 px.
        return getHeight() > 0 ? (float) getHeight() / visibleItems : textPaint.getTextSize() * 2.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows of 2.5 text sizes plus padding. Five rows at a 40 px text
        // size ask for 500 px plus padding, which resolveSize may then cut to the parent's limit.
        int h = (int) (textPaint.getTextSize() * 2.5f * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - ih / 2f, getWidth(), center - ih / 2f, linePaint);
        canvas.drawLine(0, center + ih / 2f, getWidth(), center + ih / 2f, linePaint);
        if (adapter == null) {
            return;
        }
        // Shifts the text so its vertical middle sits on y, because drawText takes a baseline and
        // ascent is negative.
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            float y = center + (i - currentItem) * ih + offset;
            // Rows more than one row height off screen are skipped but still looped over, so the
            // work per draw grows with the item count.
            if (y < -ih || y > getHeight() + ih) {
                continue;
            }
            textPaint.setColor(i == currentItem ? Color.parseColor("#333333") : Color.parseColor("#aaaaaa"));
            canvas.drawText(adapter.getItemText(i).toString(), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        float ih = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Moving down past half a row selects the item above, and the reverse.
                while (offset > ih / 2f && currentItem > 0) {
                    currentItem--;
                    offset -= ih;
                }
                while (offset < -ih / 2f && currentItem < adapter.getItemsCount() - 1) {
                    currentItem++;
                    offset += ih;
                }
                // At the first or last item the loops stop early, so this clamp holds the wheel
                // within half a row past the end. Example: with 100 px rows, an offset of 130 at
                // currentItem 3 becomes currentItem 2 with an offset of 30.
                offset = Math.max(-ih / 2f, Math.min(ih / 2f, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel snaps to the current item with no animation.
                offset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
