/*
 * Builds initials avatars in two steps. Builder collects the circle flag and the padding, build
 * fixes them in an AvatarGenerator, and generate makes an AvatarDrawable for each text and colour.
 * The drawable paints its shape inset by the padding within its bounds and centres white text
 * sized from the inset height.
 */
package ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Makes avatars for people without a picture: their initials in white on a coloured circle or
 * square.
 */
public final class AvatarFactory {

    public static final AvatarFactory DEFAULT = new AvatarFactory();

    /** Share of the avatar's height that the letters take. */
    static final float TEXT_SCALE = 0.4f;

    public Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean circle;
        private int padding;

        public Builder withCircle() {
            circle = true;
            return this;
        }

        /** Space in pixels kept clear around the shape. */
        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public AvatarGenerator build() {
            return new AvatarGenerator(circle, padding);
        }
    }

    public static final class AvatarGenerator {
        private final boolean circle;
        private final int padding;

        AvatarGenerator(boolean circle, int padding) {
            this.circle = circle;
            this.padding = padding;
        }

        /** An avatar twice the radius wide and high. */
        public Drawable generate(String text, int color, int radius) {
            // A null text is drawn as "", so only the shape shows. A radius of 24 gives an
            // intrinsic size of 48 px.
            return new AvatarDrawable(text == null ? "" : text, color, 2 * radius, circle, padding);
        }
    }

    static final class AvatarDrawable extends Drawable {
        final String text;
        final boolean circle;
        final int size;
        final int padding;
        final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        AvatarDrawable(String text, int color, int size, boolean circle, int padding) {
            this.text = text;
            this.size = size;
            this.circle = circle;
            this.padding = padding;
            shapePaint.setColor(color);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Padding is taken from each side of the bounds: 48 px bounds with padding 4 give a
            // shape running from 4 to 44, 40 px across.
            float left = bounds.left + padding;
            float top = bounds.top + padding;
            float right = bounds.right - padding;
            float bottom = bounds.bottom - padding;
            if (circle) {
                canvas.drawOval(left, top, right, bottom, shapePaint);
            } else {
                canvas.drawRect(left, top, right, bottom, shapePaint);
            }
            // The letters scale with the inset height, not the bounds: a 40 px shape gets 16 px
            // text.
            textPaint.setTextSize((bottom - top) * TEXT_SCALE);
            // Ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down until the glyphs' vertical middle sits on the centre line.
            float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
            // The x centre works because the constructor set the text alignment to CENTER.
            canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            // This is only the preferred size; draw uses getBounds, so a view may scale the
            // avatar.
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            // The alpha goes to both paints, so the shape and the letters fade together.
            shapePaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            shapePaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the padding and the corners outside a circle stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
