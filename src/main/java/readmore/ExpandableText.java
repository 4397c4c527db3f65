/*
 * The Builder collects settings and build copies all of them except animated into the final
 * fields. apply shows the full text and defers collapse until layout. From then on, collapse and
 * expand swap each other in as the click listener, so the view alternates between the cut and the
 * whole text for as long as the listeners allow.
 */
package readmore;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Shows a text cut to a number of lines, ending in a coloured "read more"; a tap shows it whole,
 * followed by "read less" when the toggle is on, and a tap on that cuts it again.
 */
public final class ExpandableText {
    public final int maxLines;
    public final String readMoreText;
    public final String readLessText;
    public final int readMoreColor;
    public final int readLessColor;
    public final boolean showToggle;
    public final boolean expandOnClick;

    public ExpandableText(Builder builder) {
        this.maxLines = builder.maxLines;
        this.readMoreText = builder.readMoreText;
        this.readLessText = builder.readLessText;
        this.readMoreColor = builder.readMoreColor;
        this.readLessColor = builder.readLessColor;
        this.showToggle = builder.showToggle;
        this.expandOnClick = builder.expandOnClick;
    }

    public void apply(TextView textView, String text) {
        textView.setText(text);
        // Clears any listener left from an earlier apply, so a reused view does not toggle the
        // previous text.
        textView.setOnClickListener(null);
        // The line breaks are only known once the view is laid out.
        textView.post(() -> collapse(textView, text));
    }

    public void collapse(TextView textView, String text) {
        Layout layout = textView.getLayout();
        // Not yet laid out, or the text fits: the whole text stays and no listener is set.
        if (layout == null || layout.getLineCount() <= maxLines) {
            textView.setText(text);
            return;
        }
        int end = Math.max(0, layout.getLineEnd(maxLines - 1) - readMoreText.length() - 2);
        textView.setText(withSuffix(text.substring(0, end).trim() + "\u2026", readMoreText, readMoreColor));
        // Without this option the text stays cut; there is no way to expand it.
        if (expandOnClick) {
            textView.setOnClickListener(v -> expand(textView, text));
        }
    }

    public void expand(TextView textView, String text) {
        // With the toggle, a tap on the full text cuts it again; without it, the listener is
        // removed and the text stays whole.
        if (showToggle) {
            textView.setText(withSuffix(text, readLessText, readLessColor));
            textView.setOnClickListener(v -> collapse(textView, text));
        } else {
            textView.setText(text);
            textView.setOnClickListener(null);
        }
    }

    public static CharSequence withSuffix(String text, String suffix, int color) {
        // The space is appended first, so start points after it and only the suffix is coloured;
        // e.g. "Hi" plus "more" colours offsets 3 to 7.
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(' ');
        int start = builder.length();
        builder.append(suffix);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static final class Builder {
        /**
         * Defaults: three lines, empty suffix texts, and colour 0, which is fully transparent as
         * an ARGB value.
         */
        public int maxLines = 3;
        public String readMoreText = "";
        public String readLessText = "";
        public int readMoreColor;
        public int readLessColor;
        public boolean showToggle;
        public boolean animated;
        public boolean expandOnClick;

        /**
         * Lines counted in units of lineUnit lines each.
         */
        public Builder setMaxLines(int lines, int lineUnit) {
            // Clamped to at least 1, because collapse reads line maxLines - 1; e.g. 2 lines of
            // unit 2 give 4, and 0 gives 1.
            this.maxLines = Math.max(1, lines * lineUnit);
            return this;
        }

        public Builder setReadMoreText(String text) {
            this.readMoreText = text;
            return this;
        }

        public Builder setReadLessText(String text) {
            this.readLessText = text;
            return this;
        }

        public Builder setReadMoreColor(int color) {
            this.readMoreColor = color;
            return this;
        }

        public Builder setReadLessColor(int color) {
            this.readLessColor = color;
            return this;
        }

        public Builder setShowToggle(boolean showToggle) {
            this.showToggle = showToggle;
            return this;
        }

        /**
         * Changes show at once; there is no animation to turn on.
         */
        public Builder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder setExpandOnClick(boolean expandOnClick) {
            this.expandOnClick = expandOnClick;
            return this;
        }

        public ExpandableText build() {
            return new ExpandableText(this);
        }
    }
}
