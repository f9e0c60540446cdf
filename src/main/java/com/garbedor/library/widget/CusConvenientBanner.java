/*
 * Extends the banner so that, while a parent view group is set, each touch event other than
 * ACTION_UP asks that parent not to intercept, and the banner keeps the gesture. Dispatch,
 * intercept and touch handling all make the same request before deferring to the superclass.
 */
package com.garbedor.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * A control ConvenientBanner slide conflict, add an external base class class processing slide Click conflict
 *
 */
public class CusConvenientBanner extends ConvenientBanner{
    private ViewGroup mView;

    public void setParentView(ViewGroup mView) {
        this.mView = mView;
    }

    public CusConvenientBanner(Context context) {
        super(context);
    }

    public CusConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_UP is skipped, and with no parent set nothing is requested.
        if(mView != null && ev.getAction()!=MotionEvent.ACTION_UP){
            mView.requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(mView != null && ev.getAction()!=MotionEvent.ACTION_UP){
            mView.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(mView != null && ev.getAction()!=MotionEvent.ACTION_UP){
            mView.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
