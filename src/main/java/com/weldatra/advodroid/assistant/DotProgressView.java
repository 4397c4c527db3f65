/*
 * Draws a row of dots in which the active dot swells to ring size while the previous dot shrinks
 * back, and the highlight moves on one dot each animation cycle. onMeasure fixes the sizes. A
 * repeating ProgressAnimation writes animationProgress and invalidates, and onDraw reads that
 * value. Each repeat advances currentDot and starts colour animators on the active and ring
 * paints. The animation runs while the view is attached and visible and stops on detach or when
 * hidden.
 */
package com.weldatra.advodroid.assistant;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.Transformation;

import androidx.core.content.ContextCompat;

import com.page.society.android.R;

public class DotProgressView extends View {

    /**
     * Sets progress from 0 up to the difference between ring and dot radius. The
     * anticipate-overshoot interpolator also yields values below 0 and above 1, so the active dot
     * briefly shrinks below dot size and grows past ring size.
     */
    public class ProgressAnimation extends Animation {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            DotProgressView.this.animationProgress = (DotProgressView.this.ringRadius - DotProgressView.this.dotRadius) * interpolatedTime;
            DotProgressView.this.invalidate();
        }
    }

    /**
     * True until the first repeat; while it is true no dot before dot 0 is drawn as a ring, and
     * the ring colour animator is not started.
     */
    public boolean initialPhase = true;
    public int dotAmount;
    public long animationTime;

    public float startX;
    /**
     * Index of the active dot, kept in 0..dotAmount-1 by the wrap in onAnimationRepeat.
     */
    public int currentDot;
    public float animationProgress;
    public float dotRadius;
    public float ringRadius;

    public int startColor;
    public int endColor;

    public Paint dotPaint;
    public Paint activePaint;
    public Paint ringPaint;
    public ValueAnimator forwardAnimator;
    public ValueAnimator reverseAnimator;

    public DotProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
        initPaintsAndAnimators();
    }

    private int getAllowedHeight() {
        return getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getAllowedWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Multiplies each RGB channel by factor and clamps it to 0..255, keeping alpha. For example,
     * at 1.1 a channel of 200 becomes 220, and 240 becomes 264, which is clamped to 255.
     */
    public static int scaleColor(int color, float factor) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        return Color.argb(a,
                Math.min(Math.max((int) (r * factor), 0), 255),
                Math.min(Math.max((int) (g * factor), 0), 255),
                Math.min(Math.max((int) (b * factor), 0), 255));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimating();
    }

    @Override
    public void onDetachedFromWindow() {
        stopAnimating();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas, animationProgress);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());

        int width = getAllowedWidth();
        int height = getAllowedHeight();
        if (height > width) {
            dotRadius = (width / dotAmount) / 5;
        } else {
            dotRadius = Math.min(height / 5, (width / dotAmount) / 5);
        }
        ringRadius = dotRadius + dotRadius / 3;
        float diff = (dotRadius * 2) * dotAmount + dotRadius * (dotAmount - 1);
        // Centres the row horizontally; integer division by dotAmount means it must be positive.
        // For example, a 300x60 view without padding and 3 dots gives dotRadius min(12, 20) = 12,
        // ringRadius 16, row width 3*24 + 2*12 = 96, and startX (300-96)/2 + 12 = 114.
        startX = (getMeasuredWidth() - diff) / 2 + dotRadius;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != INVISIBLE && visibility != GONE) {
            startAnimating();
        } else {
            stopAnimating();
        }
    }

    public final void drawNormalDot(Canvas canvas, float offset) {
        canvas.drawCircle(startX + offset, getMeasuredHeight() / 2, dotRadius, dotPaint);
    }

    public final void drawActiveDot(Canvas canvas, float offset, float progress) {
        canvas.drawCircle(startX + offset, getMeasuredHeight() / 2, dotRadius + progress, activePaint);
    }

    public final void drawRingDot(Canvas canvas, float offset, float progress) {
        canvas.drawCircle(startX + offset, getMeasuredHeight() / 2, ringRadius - progress, ringPaint);
    }

    public final void drawDot(Canvas canvas, int index, float offset, float progress) {
        // The dot before the active one is drawn as the ring. When the active dot wraps to 0 the
        // last dot takes that role, except in the initial phase, when no dot has been active yet.
        if (currentDot == index) {
            drawActiveDot(canvas, offset, progress);
        } else if ((index == dotAmount - 1 && currentDot == 0 && !initialPhase) || (currentDot - 1) == index) {
            drawRingDot(canvas, offset, progress);
        } else {
            drawNormalDot(canvas, offset);
        }
    }

    public final void drawDots(Canvas canvas, float progress) {
        float offset = 0;
        for (int index = 0; index < dotAmount; index++) {
            drawDot(canvas, index, offset, progress);
            // Centres are three radii apart, leaving a gap of one radius between dots.
            offset += dotRadius * 3;
        }
    }

    /**
     * Must run before initPaintsAndAnimators, which copies these colours and the duration into the
     * paints and animators; setters called later only change the fields.
     */
    public final void initDefaults() {
        setDotAmount(3);
        setAnimationTime(350);
        int accentColor = ContextCompat.getColor(getContext(), R.color.grey);
        setStartColor(accentColor);
        setEndColor(scaleColor(accentColor, 1.1f));
    }

    public final void initPaintsAndAnimators() {
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dotPaint.setColor(startColor);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStrokeWidth(20);
        activePaint = new Paint(dotPaint);
        ringPaint = new Paint(dotPaint);

        forwardAnimator = ValueAnimator.ofInt(startColor, endColor);
        forwardAnimator.setDuration(animationTime);
        forwardAnimator.setEvaluator(new ArgbEvaluator());
        forwardAnimator.addUpdateListener(animation -> activePaint.setColor((int) animation.getAnimatedValue()));

        reverseAnimator = ValueAnimator.ofInt(endColor, startColor);
        reverseAnimator.setDuration(animationTime);
        reverseAnimator.setEvaluator(new ArgbEvaluator());
        reverseAnimator.addUpdateListener(animation -> ringPaint.setColor((int) animation.getAnimatedValue()));
    }

    /**
     * Each call starts a fresh animation that replaces the view's current one. currentDot is not
     * reset, so the sequence resumes where it stopped.
     */
    public final void startAnimating() {
        Animation a = new ProgressAnimation();
        a.setDuration(animationTime);
        a.setRepeatCount(Animation.INFINITE);
        a.setInterpolator(new AnticipateOvershootInterpolator());
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                currentDot++;
                if (currentDot == dotAmount) {
                    currentDot = 0;
                }
                // The new active dot fades from start to end colour, and after the first cycle the
                // previous dot fades back.
                forwardAnimator.start();
                if (!initialPhase) {
                    reverseAnimator.start();
                }
                initialPhase = false;
            }
        });
        startAnimation(a);
    }

    public final void stopAnimating() {
        // postInvalidate redraws the frozen state and can be called off the UI thread.
        clearAnimation();
        postInvalidate();
    }

    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
    }

    public void setDotAmount(int dotAmount) {
        this.dotAmount = dotAmount;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }


}
