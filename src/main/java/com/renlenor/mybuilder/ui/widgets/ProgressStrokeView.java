/*
 * Draws a progress gauge as an open 190-degree arc starting at 175 degrees. The arc is the accent
 * color up to the progress and gray for the remainder, with a checkmark icon centered at 100 and a
 * stop icon otherwise. Progress starts from the styleable attribute at index 0 and is changed
 * through setProgress, which clamps it and redraws. onMeasure and onSizeChanged cache the size,
 * and onDraw rebuilds the stroke width and oval from it on every frame.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class ProgressStrokeView extends View {

    /**
     * Percent value; setProgress keeps it within 0 to 100, while the constructor stores the
     * attribute value as read.
     */
    private int mProgress;
    private int mWidth;
    private int mHeight;

    /**
     * Field initializers run before the constructor body, so each instance reads the accent color
     * once, at creation.
     */
    private int color = Color.parseColor(ThemeManager.ACCENT_COLOR());

    private Paint paintProgressStroke;
    private Paint paintGrayStroke;
    private RectF mOval;
    private Drawable success;
    private Drawable fail;

    public ProgressStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressCircleInnerView, 0, 0);

        try {
            mProgress = a.getInt(0, 0);

        } finally {
            a.recycle();
        }

        init();

    }

    private void init() {
        // Whatever is set here is overwritten in onDraw, which recomputes stroke width and oval
        // from the current size.
        float innerStrokeWidth = mWidth * 0.2f;
        paintProgressStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintProgressStroke.setColor(color);
        paintProgressStroke.setStyle(Paint.Style.STROKE);
        paintProgressStroke.setStrokeWidth(innerStrokeWidth);

        paintGrayStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintGrayStroke.setColor(Color.GRAY);
        paintGrayStroke.setStyle(Paint.Style.STROKE);
        paintGrayStroke.setStrokeWidth(innerStrokeWidth);

        mOval = new RectF(innerStrokeWidth, innerStrokeWidth, mWidth - innerStrokeWidth, mHeight - innerStrokeWidth);
        success = getResources().getDrawable(R.drawable.ic_round_checkmark_filled);

        fail = getResources().getDrawable(R.drawable.ic_round_stop);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is 12% of the width, and the oval is inset by that amount on every side. For
        // example, a 200px-wide view gets a 24px stroke and an oval spanning 24 to 176
        // horizontally.
        float innerStrokeWidth = mWidth * 0.12f;
        paintProgressStroke.setStrokeWidth(innerStrokeWidth);
        paintGrayStroke.setStrokeWidth(innerStrokeWidth);
        mOval.set(innerStrokeWidth, innerStrokeWidth, mWidth - innerStrokeWidth, mHeight - innerStrokeWidth);
        // The accent sweep is 190 times progress/100 degrees. Below 100, one extra degree is added
        // so it overlaps the start of the gray arc. Example: at 50 the accent arc sweeps 96
        // degrees from 175, and the gray arc starts at 270 and sweeps 95.
        canvas.drawArc(mOval, 175f, (190f * ((float) mProgress / 100)) + (mProgress == 100 ? 0 : 1), false, paintProgressStroke);
        canvas.drawArc(mOval, 175f + (190f * ((float) mProgress / 100)), (190f - (190f * ((float) mProgress / 100))), false, paintGrayStroke);

        // Icon bounds reach 12% of half the canvas on each side of the center. On a 200x200
        // canvas, x and y are 100 and the bounds run from 88 to 112, a 24px square.
        int x = canvas.getWidth() / 2;
        int y = canvas.getHeight() / 2;

        if (mProgress == 100) {
            success.setBounds(
                    (int) (x - (x * 0.12)),
                    (int) (y - (y * 0.12)),
                    (int) (x + (x * 0.12)),
                    (int) (y + (y * 0.12)));
            success.draw(canvas);
        } else {
            fail.setBounds(
                    (int) (x - (x * 0.12)),
                    (int) (y - (y * 0.12)),
                    (int) (x + (x * 0.12)),
                    (int) (y + (y * 0.12)));
            fail.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as given, whatever the measure mode, so onDraw scales to the space
        // offered.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int newProgress) {

        // Out-of-range input is clamped, so -5 becomes 0 and 150 becomes 100.
        if (newProgress < 0) {
            newProgress = 0;
        } else if (newProgress > 100) {
            newProgress = 100;
        }

        mProgress = newProgress;
        // invalidate triggers a redraw, and requestLayout also asks for a new measure pass.
        invalidate();
        requestLayout();
    }

}
