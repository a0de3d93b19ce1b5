package com.renlenor.mybuilder.utils.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that draws the bitmap with a border on top of a blurred,
 * view-sized copy of itself.
 */
public class BackgroundBlurTransform implements Transformation {


    private ImageView view;
    private boolean circle, hasOverlay;

    public BackgroundBlurTransform(ImageView view, boolean circle, boolean hasOverlay) {
        this.view = view;
        this.circle = circle;
        this.hasOverlay = hasOverlay;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {

        //resize bitmap parts to fit view and blur
        bitmap = getBitmapWithBorder(bitmap);
        if (circle) return getLargerBlurredBitmap(bitmap);
        else return getBlurredBitmap(bitmap);
    }

    private Bitmap getCroppedCenter(Bitmap bitmap) {

        //crop exceeding bitmap parts
        float ratio = (float) view.getWidth() / (float) bitmap.getWidth();
        // The crop height is the source height divided by the width ratio, minus one, capped at the
        // bitmap height. Example: a 300-wide view over a 600x400 bitmap gives ratio 0.5 and 799,
        // which is capped to 400.
        int height  = Math.min(bitmap.getHeight(), (int)  ((float) bitmap.getHeight() / ratio) - 1);
        int y       = (bitmap.getHeight() - height) / 2;
        // This clamps the top edge so the crop ends inside the bitmap.
        if (y + height > bitmap.getHeight()) y = bitmap.getHeight() - height;
        Bitmap center = Bitmap.createBitmap(bitmap, 0, y, bitmap.getWidth(), height);
        // The crop is stretched to exactly the view size, so the view must be laid out (width and
        // height above zero) before transform runs.
        Bitmap resized = Bitmap.createScaledBitmap(center, view.getWidth(), view.getHeight(), false);
        center.recycle();
        return resized;
    }

    private Bitmap getBlurredBitmap(Bitmap bitmap) {

        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) return bitmap;

        int width = Math.round(view.getWidth());
        int height = Math.round(view.getHeight());

        Bitmap resized = getCroppedCenter(bitmap);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(resized, width, height, false);
        resized.recycle();

        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        int blurRadius = 25;

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(App.getInstance().getApplicationContext());

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the bitmap
        Allocation allIn = Allocation.createFromBitmap(rs, scaledBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation allOut = Allocation.createTyped(rs, allIn.getType());

        //Set the radius of the blur
        blurScript.setRadius(blurRadius);

        // blur in
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        // again blur
        for (int i = 0; i < 2; i++) {
            blurScript.forEach(allOut);
        }

        // copy out
        allOut.copyTo(scaledBitmap);
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        //draw overlay and bitmap onto canvas
        Canvas canvas = new Canvas(scaledBitmap);

        if (hasOverlay) {
            int colorRes = ThemeManager.isDarkTheme()? R.color.translucent_layer_black : R.color.translucent_layer_white;
            canvas.drawColor(ContextCompat.getColor(view.getContext(), colorRes));
        }

        // The sharp bitmap is centred horizontally and pinned to the top; if it is wider than the
        // view, the offset goes negative and its sides are clipped.
        canvas.drawBitmap(bitmap, (view.getWidth() - bitmap.getWidth()) / 2, 0, null);
        // After this the input bitmap is recycled, so callers must use only the returned bitmap.
        bitmap.recycle();

        return scaledBitmap;
    }

    private Bitmap getLargerBlurredBitmap(Bitmap bitmap) {

        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) return bitmap;

        // center is not recycled here, unlike the other intermediate bitmaps.
        Bitmap center = getCroppedCenter(bitmap);
        // The middle half in each dimension is taken, then scaled up to the view, which enlarges
        // the background twice over before the light blur of radius 5.
        Bitmap part = Bitmap.createBitmap(center, center.getWidth() / 4, center.getHeight() / 4, center.getWidth() / 2, center.getHeight() / 2);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(part, view.getWidth(), view.getHeight(), false);
        part.recycle();

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(App.getInstance().getApplicationContext());

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the bitmap
        Allocation allIn = Allocation.createFromBitmap(rs, scaledBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation allOut = Allocation.createTyped(rs, allIn.getType());

        //Set the radius of the blur
        blurScript.setRadius(5);

        // blur in
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        // copy out
        allOut.copyTo(scaledBitmap);
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        Canvas canvas = new Canvas(scaledBitmap);

        if (hasOverlay) {
            int colorRes = ThemeManager.isDarkTheme()? R.color.translucent_layer_black : R.color.translucent_layer_white;
            canvas.drawColor(ContextCompat.getColor(view.getContext(), colorRes));
        }

        //draw bitmap onto canvas
        canvas.drawBitmap(bitmap, (view.getWidth() - bitmap.getWidth()) / 2, 0, null);
        bitmap.recycle();

        return scaledBitmap;
    }

    private Bitmap getLargerVerticalBlurredBitmap(Bitmap bitmap) {

        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) return bitmap;

        Bitmap center = getCroppedCenter(bitmap);
        Bitmap part = Bitmap.createBitmap(center, center.getWidth() / 4, center.getHeight() / 4, center.getWidth() / 2, center.getHeight() / 2);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(part, view.getWidth(), view.getHeight(), false);
        part.recycle();

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(App.getInstance().getApplicationContext());

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the bitmap
        Allocation allIn = Allocation.createFromBitmap(rs, scaledBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation allOut = Allocation.createTyped(rs, allIn.getType());

        //Set the radius of the blur
        blurScript.setRadius(5);

        // blur in
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        // copy out
        allOut.copyTo(scaledBitmap);
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        //draw bitmap onto canvas
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(bitmap, (view.getWidth() - bitmap.getWidth()) / 2, 0, null);
        bitmap.recycle();

        return scaledBitmap;
    }


    private Bitmap getBitmapWithBorder(Bitmap bitmap) {

        // getConfig can return null for some bitmap formats, so ARGB_8888 is the fallback.
        Bitmap.Config config = (bitmap.getConfig() != null) ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        // Two pixels are added in each dimension so the one-pixel stroke along the edge does not
        // cover image pixels.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth() + 2, bitmap.getHeight() + 2, config);

        Canvas canvas = new Canvas(outputBitmap);

        //create border paint
        Paint paint = new Paint();
        paint.setColor(0xFF928E92);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circle ? 2 : 1);

        //draw bitmap and border onto canvas
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (circle) {
            // The circle radius is half the width minus 4, so the ring sits inside the edge; it
            // assumes a roughly square bitmap.
            canvas.drawCircle(outputBitmap.getWidth() / 2f, outputBitmap.getHeight() / 2f, outputBitmap.getWidth() / 2f - 4, paint);
        } else {
            canvas.drawRect(0, 0, outputBitmap.getWidth() - 1, outputBitmap.getHeight() - 1, paint);
        }
        bitmap.recycle();

        return outputBitmap;
    }

    @Override
    public String key() {
        // Picasso uses this key for caching, so it includes the view size, circle and overlay
        // settings.
        return "blur" + view.getWidth() + "x" + view.getHeight() + "c" + circle + "o" + hasOverlay;
    }
}
