/*
 * Shows a drawable scaled uniformly until it covers the padded view area, with no translation, so
 * the image stays pinned to the top-left corner and any overflow is cut off at the right or
 * bottom. The scale type is forced to MATRIX at construction, and the image matrix is rebuilt both
 * when the frame is set and after layout.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context)
    {
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        // Runs once the frame holds its final bounds, so getWidth and getHeight here give the new
        // size.
        this.recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b)
    {
        // Runs before super.setFrame, so it still sees the previous size; the later onLayout call
        // recomputes with the new one.
        this.recomputeImgMatrix();

        return super.setFrame(l, t, r, b);
    }

    private void init()
    {
        this.setScaleType(ScaleType.MATRIX);
    }

    private void recomputeImgMatrix()
    {
        final Drawable d = this.getDrawable();

        if (d == null)
        {
            return;
        }

        Matrix matrix = this.getImageMatrix();

        float scale;

        final int viewWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();

        final int viewHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();

        final int drawableWidth = d.getIntrinsicWidth();

        final int drawableHeight = d.getIntrinsicHeight();

        // Cross-multiplied aspect comparison: if the drawable is relatively wider, fit its height
        // and let the width overflow. A 200x100 drawable in a 100x100 area gives 20000 > 10000, so
        // the scale is 1.0 and 100 pixels are cut on the right.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth)
        {
            scale = (float) viewHeight / (float) drawableHeight;
        }
        else
        {
            scale = (float) viewWidth / (float) drawableWidth;
        }

        // setScale replaces the whole matrix and clears any translation, which is what keeps the
        // image anchored at the top-left.
        matrix.setScale(scale, scale);

        this.setImageMatrix(matrix);
    }
}
