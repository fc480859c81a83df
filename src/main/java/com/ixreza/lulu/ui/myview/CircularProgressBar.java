/*
 * Custom view that draws a full ring and, on top of it, an arc whose sweep is the stored fraction
 * times 360 degrees. setProgress clamps the value and invalidates, so onDraw recomputes the ring
 * bounds from the current size and padding on every draw.
 */
package com.ixreza.lulu.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress: a grey ring with a coloured arc for the learned/correct fraction (0..1).
 */
public class CircularProgressBar extends View {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public float progress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp converted to pixels; both paints share it so that the arc lies
        // exactly over the track.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#F2F2F4"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Round caps give the arc rounded ends, which reach half a stroke width past the sweep at
        // each end.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1BBFE6"));
    }

    /** @param progress fraction of the circle, 0..1 (clamped) */
    public void setProgress(float progress) {
        // Clamped so that 1.4 becomes 1 (a full circle) and -0.2 becomes 0, which keeps the sweep
        // in onDraw within 0 to 360 degrees.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the whole stroke inside the padded area;
        // without it, the outer half of the ring would be clipped.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(oval, trackPaint);
        // A start of -90 degrees puts the arc's beginning at the top; a progress of 0.25 gives a
        // 90 degree sweep that ends at the right-hand side.
        canvas.drawArc(oval, -90, 360 * progress, false, progressPaint);
    }
}
