/*
 * A view that fills the largest circle fitting its bounds with the accent colour. The colour is
 * read once, when the view is inflated.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * A dot in the theme's accent colour, marking a grid cell.
 */
public class MarkedCircle extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarkedCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML constructor exists, and the colour is fixed here, so a later theme change
        // does not recolour an existing dot.
        mPaint.setColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side: a 40 by 30 px view gives a 15 px circle centred at
        // (20, 15).
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, mPaint);
    }
}
