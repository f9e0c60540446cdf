package com.garbedor.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Stand-in for the vertical ticker: each setText slides the old text up and out and the
 * new text up from below.
 */
public class UpDownSwitcherTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public UpDownSwitcherTextView(Context context) {
        this(context, null);
    }

    public UpDownSwitcherTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(500);
        return anim;
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * Same as TextSwitcher's, but the next view is found from getDisplayedChild, so the texts also
     * alternate under Robolectric, whose ViewAnimator shadow keeps its own index.
     */
    @Override
    public void setText(CharSequence text) {
        int next = getDisplayedChild() == 0 ? 1 : 0;
        ((TextView) getChildAt(next)).setText(text);
        setDisplayedChild(next);
    }
}
