/*
 * Picasso transformation that redraws an image in a single colour while keeping each pixel's
 * alpha. The colour given at construction is fixed and forms part of the cache key.
 */
package com.renlenor.mybuilder.utils.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.squareup.picasso.Transformation;

/**
 * Paints every opaque pixel of an icon in one colour, keeping its alpha.
 */
public class PaintTransform implements Transformation {

    private final int mColor;

    public PaintTransform(int color) {
        mColor = color;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN draws the colour only where the image has alpha, so transparent pixels stay
        // transparent and half-transparent ones keep their level.
        paint.setColorFilter(new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The colour keeps cache entries for different tints apart: 0xFFFF0000 gives the key
        // "paint-65536".
        return "paint" + mColor;
    }
}
