/*
 * Wraps ViewPager so that paging can be switched off. One flag gates touch handling, touch
 * interception and key events alike. It is read from the styleable attribute at index 0,
 * defaulting to true, and can be changed later through setPagingEnabled.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.renlenor.mybuilder.R;

public class NonSwipableViewPager extends ViewPager {
    private boolean swipeable;

    public NonSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NonSwipableViewPager);
        try {
            swipeable = a.getBoolean(0, true);
        }
        finally {
            a.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeable) {
            performClick();
        }
        // When paging is off, the touch is reported as unhandled and ViewPager never sees it, so
        // no drag starts.
        return (this.swipeable) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false while paging is off leaves the touch stream to the children instead of
        // the pager taking it over.
        return (this.swipeable) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return (this.swipeable) && super.executeKeyEvent(event);
    }

    public void setPagingEnabled(boolean paging) {
        this.swipeable = paging;
    }
}
