/*
 * Draws a colour swatch: a circle in the view's colour with a matching shadow, topped by a radial
 * gradient image that shows only while selected. init sizes the shadow and padding from the screen
 * density and installs the circle as background. setColor passes the colour to the circle's paint
 * and rebuilds the gradient. setSelected also rebuilds the gradient, then animateSelection fades
 * the shadow and gradient in or out together.
 */
package com.weldatra.advodroid.customviews

import android.animation.ArgbEvaluator
import android.animation.IntEvaluator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.weldatra.advodroid.util.ui.UIUtil

class NoteColorView(context: Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    private var shadowPaint: Paint? = null
    private var gradientDrawable: GradientDrawable? = null
    private var density: Float = 0.toFloat()
    private var shadowDy: Int = 0
    private var shadowDx: Int = 0
    private var shadowRadius: Int = 0

    /**
     * Kept separately and compared in setSelected, so repeating the same value does not restart
     * the animation.
     */
    private var selected = false
    private var color = Color.BLACK

    init {
        init()
    }

    private fun init() {
        density = context.resources.displayMetrics.density
        shadowRadius = UIUtil.dpToPx(4f, context)
        shadowDy = (1.3f * density).toInt()
        shadowDx = (density * 1f).toInt()

        val circle = CircleShape()
        val shadowDrawable = ShapeDrawable(circle)
        shadowPaint = shadowDrawable.paint
        shadowPaint?.isAntiAlias = true

        // The padding keeps the gradient image inside the shadow ring; with shadowRadius 8 it is
        // 25 pixels.
        val padding = (shadowRadius * 3.2f).toInt()
        // The shadow layer later set on shadowPaint is drawn through this software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, shadowPaint)
        setPadding(padding, padding, padding, padding)


        ViewCompat.setBackground(this, shadowDrawable)
    }

    fun animateSelection() {
        val opaqueShadow =
            Color.argb(0xcc, Color.red(color), Color.green(color), Color.blue(color))
        val clearShadow = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color))
        // Selecting fades the shadow alpha from 0 to 0xcc and the gradient alpha from 0 to 0xff
        // over 300 ms; deselecting runs the reverse.
        val startColor = if (selected) clearShadow else opaqueShadow
        val endColor = if (selected) opaqueShadow else clearShadow
        val startAlpha = if (selected) 0 else 0xff
        val endAlpha = if (selected) 0xff else 0x00
        val valuesHolders = arrayOf(
            PropertyValuesHolder.ofObject(
                "shadow_color", ArgbEvaluator(), startColor, endColor
            ), PropertyValuesHolder.ofObject("gradient_alpha", IntEvaluator(), startAlpha, endAlpha)
        )
        val animator = ValueAnimator.ofPropertyValuesHolder(*valuesHolders)
        animator.duration = 300
        animator.addUpdateListener { valueAnimator ->
            val shadowColor = valueAnimator.getAnimatedValue("shadow_color") as Int
            val alpha = valueAnimator.getAnimatedValue("gradient_alpha") as Int

            // Each frame reapplies the shadow with the animated colour and invalidates so the
            // background circle is redrawn.
            shadowPaint?.setShadowLayer(shadowRadius.toFloat(), shadowDx.toFloat(), shadowDy.toFloat(), shadowColor)
            gradientDrawable?.alpha = alpha
            invalidate()
        }
        animator.start()
    }

    fun updateBackground() {
        val newColor = UIUtil.adjustAlpha(color, GRADIENT_ALPHA_FACTOR)
        gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(newColor, GRADIENT_END_COLOR)
        )
        gradientDrawable?.shape = GradientDrawable.RADIAL_GRADIENT

        // Starts at the final alpha, so a colour change without a selection change shows no fade;
        // animateSelection overrides it frame by frame.
        gradientDrawable?.alpha = if (selected) 0xff else 0x00

        setImageDrawable(gradientDrawable)
    }

    fun setColor(color: Int) {
        this.color = color
        shadowPaint?.color = color
        updateBackground()
    }

    override fun setSelected(selected: Boolean) {
        if (this.selected == selected) {
            return
        }

        this.selected = selected
        updateBackground()
        animateSelection()
    }

    inner class CircleShape : OvalShape() {
        override fun draw(canvas: Canvas, paint: Paint) {
            paint.isAntiAlias = true
            val measuredWidth = this@NoteColorView.width
            val measuredHeight = this@NoteColorView.height
            // The radius leaves room for the shadow offset: with width 100, shadowRadius 8 and
            // density 2 it is 50 - 10.4 - 2 = 37.6 pixels.
            canvas.drawCircle(
                (measuredWidth / 2).toFloat(),
                (measuredHeight / 2).toFloat(),
                (measuredWidth / 2).toFloat() - shadowRadius * 1.3f - density,
                paint
            )
        }
    }

    companion object {
        private val GRADIENT_END_COLOR = Color.parseColor("#65ffffff")
        private const val GRADIENT_ALPHA_FACTOR = 0.9f
    }
}
