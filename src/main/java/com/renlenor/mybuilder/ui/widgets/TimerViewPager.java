/*
 * ViewPager that advances its own pages on a timer. startSwiping schedules a one-shot task
 * SWIPE_PERIOD milliseconds ahead, and the task posts to a Handler so setCurrentItem runs on the
 * looper of the thread that built the view. After each selected page, the listener cancels and
 * reschedules the task while swiping is active. The result is a chain of one advance per period,
 * wrapping from the last page back to the first.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Timer;
import java.util.TimerTask;

public class TimerViewPager extends ViewPager {

    private Timer mSwipeTimer;
    private TimerTask mTimerTask;

    /**
     * Delay in milliseconds. schedule with a single delay fires once, so repetition comes only
     * from the restart in onPageSelected.
     */
    private static final int SWIPE_PERIOD = 4000;
    boolean mToRight = true;
    /**
     * Set by startSwiping and checked in onPageSelected before restarting the timer.
     */
    boolean mSwipeActivated = false;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the view.
     */
    final Handler mHandler = new Handler();


    public TimerViewPager(Context context) {
        super(context);
        init();
    }

    public TimerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void startSwiping() {
        mSwipeActivated = true;
        mSwipeTimer = new Timer();
        mTimerTask = createNewTimerTask();
        mSwipeTimer.schedule(mTimerTask, SWIPE_PERIOD);
    }

    /**
     * Requires a prior startSwiping call, because both fields are assigned only there.
     */
    public void stopSwiping() {
        mTimerTask.cancel();
        mSwipeTimer.cancel();
        mSwipeTimer.purge();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            private int mPreviousPosition = 0;

            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When the page changes we update the swipe direction
                // and restart the timer
                if (mSwipeActivated) {
                    // Previous 2, new 3 gives true; previous 3, new 0 after wrapping gives false.
                    mToRight = mPreviousPosition <= position;

                    // Cancels the pending advance and schedules a fresh full period on a new
                    // Timer, so a manual swipe also resets the countdown.
                    stopSwiping();
                    startSwiping();
                    mPreviousPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private TimerTask createNewTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                mHandler.post(()-> {
                        int position = getCurrentItem();
                        PagerAdapter pagerAdapter = getAdapter();
                        // The modulo wraps the position: with 5 pages, position 4 advances to 0. A
                        // null or empty adapter makes the task do nothing.
                        if (pagerAdapter != null && pagerAdapter.getCount() > 0)
                            setCurrentItem((position + 1) % pagerAdapter.getCount(), true); // loop
                });
            }
        };
    }
}
