/*
 * Custom view that draws a grey track ring and a coloured arc over it; setProgress stores the
 * fraction and colour and asks for a redraw. The static initCircleProgress picks both values for a
 * container from its position relative to the active one and colours the paired number text the
 * same.
 */
package com.renlenor.mybuilder.features.launch_steps.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;

/**
 * A ring around a step's number: the arc shows how many steps of the container are done, in the
 * accent colour up to the active container and grey for the containers still locked after it.
 */
public class ProgressCircleView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mProgress;

    public ProgressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three density-independent pixels, scaled to screen pixels.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.LTGRAY);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
    }

    public void setProgress(float progress, int color) {
        mProgress = progress;
        mArcPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the ring is not clipped at the view's edges.
        float inset = mArcPaint.getStrokeWidth() / 2;
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(mBounds, mTrackPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise; progress 0.5 covers 180
        // degrees.
        canvas.drawArc(mBounds, -90, 360 * mProgress, false, mArcPaint);
    }

    /**
     * Draws the container at currentPosition against the active (first unfinished) container at
     * activePosition: finished containers are full, the active one shows its finished steps, and
     * the ones after it are empty and grey, number included.
     */
    public static void initCircleProgress(TextView number, ProgressCircleView circle, LaunchStepContainer container,
                                          int currentPosition, int activePosition) {
        // With activePosition 2, containers 0 to 2 get the accent colour and 3 onward grey.
        int color = currentPosition <= activePosition ? Color.parseColor(ThemeManager.ACCENT_COLOR()) : Color.GRAY;
        float progress = 0;
        // A completed container is drawn full whatever its position.
        if (container.isCompletedByUser()) {
            progress = 1;
        } else if (currentPosition <= activePosition && container.getLaunchSteps() != null
                && !container.getLaunchSteps().isEmpty()) {
            // Example: four steps with index 1 the last completed gives (1 + 1) / 4 = 0.5; none
            // completed gives 0. The float cast keeps the division from truncating to 0.
            progress = (container.getLastCompletedLaunchStep() + 1) / (float) container.getLaunchSteps().size();
        }
        number.setTextColor(color);
        circle.setProgress(progress, color);
    }
}
