/*
 * Draws a column of letters, splitting the view height into equal cells, and turns touches into
 * letter choices. dispatchTouchEvent maps the finger's y position to a cell index and stores it in
 * choose. Only when that cell changes does it notify the listener and update the optional
 * TextView; on release or cancel it clears both. onDraw then highlights the chosen cell.
 * setLetters replaces the letters and resets the choice.
 */
package com.garbedor.pedestrian.main.homeFragment.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the A-Z index bar: draws its letters top to bottom, reports the letter under the
 * finger and shows it in the TextView given to setTextView while the finger is down.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener listener;
    private TextView mTextDialog;
    /**
     * Index of the highlighted letter, or -1 when none is; only touches set it, and setLetters and
     * a release reset it.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String[] letters) {
        // A null array becomes empty, so onDraw and dispatchTouchEvent can read letters.length
        // without a null check; the old choice is cleared because its index may not exist in the
        // new array.
        this.letters = letters != null ? letters : new String[0];
        choose = -1;
        invalidate();
    }

    public String[] getLetters() {
        return letters;
    }

    public void setTextView(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.length == 0) {
            return;
        }
        // Each letter gets an equal slice of the height; with 270 px and 27 letters each cell is
        // 10 px tall.
        float cell = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Centers the glyph in its cell: ascent is negative, so subtracting half of ascent
            // plus descent moves the baseline below the cell middle, which for cell 2 of 10 px
            // lies at 25 px.
            canvas.drawText(letters[i], getWidth() / 2f, cell * i + cell / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Maps y to a cell: with a 270 px view and 27 letters, y = 95 gives 95 / 270 * 27 = 9.5,
        // truncated to 9, the tenth letter; positions outside the view can give an index outside
        // 0..length-1, which the range check below ignores.
        int c = letters.length == 0 ? -1 : (int) (event.getY() / getHeight() * letters.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (c != choose && c >= 0 && c < letters.length) {
            choose = c;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(letters[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Consuming every event keeps the rest of the gesture's move and up events coming to this
        // view.
        return true;
    }
}
