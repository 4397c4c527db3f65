// Stand-in for com.even.mricheditor.RichEditorView (not served): an article editor. The original edits HTML in a web page;
// this one edits the HTML as text, and its page counts as loaded at once. Formatting wraps the selection in the feature's
// markup (or unwraps it where the markup already encloses the cursor), and links and images are written as HTML.
package com.even.mricheditor;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import editor.FeatureType;

import java.util.ArrayList;
import java.util.List;

public class RichEditorView extends EditText {
    private static final String LINK_TEXT_START = "\">";
    private OnTextChangeListener textChangeListener;
    private OnLinkDialogListener linkDialogListener;
    private OnFeatureChangeListener featureChangeListener;
    private final Action action = new Action();

    public RichEditorView(Context context) {
        this(context, null);
    }

    public RichEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setHint(String hint) {
        super.setHint(hint);
    }

    public void setText(String html) {
        super.setText(html);
    }

    public String getHtml() {
        return getText().toString();
    }

    public void setOnPageLoadedListener(OnPageLoadedListener listener) {
        if (listener != null) {
            listener.onPageLoaded();
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setFocusChangeListener(OnFocusChangeListener listener) {
        setOnFocusChangeListener(listener);
    }

    public void setOnLinkDialogListener(OnLinkDialogListener listener) {
        linkDialogListener = listener;
    }

    public void setFeatureChangeListener(OnFeatureChangeListener listener) {
        featureChangeListener = listener;
    }

    public Action getAction() {
        return action;
    }

    /** Wraps the selection in the feature's markup, or removes the markup that encloses the cursor. */
    public void setFeature(FeatureType feature) {
        String html = getHtml();
        int start = selectionFrom();
        int end = selectionTo();
        int open = openingBefore(html, feature, start);
        if (open >= 0) {
            int close = html.indexOf(feature.close, start);
            if (close >= 0) {
                getText().delete(close, close + feature.close.length());
            }
            getText().delete(open, open + feature.open.length());
        } else {
            getText().insert(end, feature.close);
            getText().insert(start, feature.open);
            setSelection(start + feature.open.length(), end + feature.open.length());
        }
        notifyFeatures();
    }

    /** Tells the link dialog listener of the link at the cursor (editing), or of the selected text for a new link. */
    public void getLink() {
        if (linkDialogListener == null) {
            return;
        }
        String html = getHtml();
        int[] link = linkAt(html, selectionFrom());
        if (link != null) {
            int textStart = html.indexOf(LINK_TEXT_START, link[0]);
            String url = html.substring(link[0] + FeatureType.LINK.open.length(), textStart);
            String title = html.substring(textStart + LINK_TEXT_START.length(), link[1] - FeatureType.LINK.close.length());
            linkDialogListener.onLinkDialog(decode(title), decode(url), true);
        } else {
            linkDialogListener.onLinkDialog(html.substring(selectionFrom(), selectionTo()), "", false);
        }
    }

    /** Replaces the selection with a link. */
    public void applyLink(String title, String url) {
        getText().replace(selectionFrom(), selectionTo(), linkHtml(title, url));
    }

    /** Replaces the link at the cursor, or adds one where there is none. */
    public void updateLink(String title, String url) {
        int[] link = linkAt(getHtml(), selectionFrom());
        if (link == null) {
            applyLink(title, url);
        } else {
            getText().replace(link[0], link[1], linkHtml(title, url));
        }
    }

    /** Replaces the link at the cursor by its text. */
    public void removeLink() {
        String html = getHtml();
        int[] link = linkAt(html, selectionFrom());
        if (link != null) {
            int textStart = html.indexOf(LINK_TEXT_START, link[0]) + LINK_TEXT_START.length();
            getText().replace(link[0], link[1], html.substring(textStart, link[1] - FeatureType.LINK.close.length()));
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        notifyFeatures();
    }

    private int selectionFrom() {
        return Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
    }

    private int selectionTo() {
        return Math.max(selectionFrom(), Math.max(getSelectionStart(), getSelectionEnd()));
    }

    private void notifyFeatures() {
        if (featureChangeListener == null) {
            return;
        }
        String html = getHtml();
        int cursor = selectionFrom();
        List<FeatureType> features = new ArrayList<>();
        for (FeatureType feature : FeatureType.values()) {
            if (feature == FeatureType.LINK ? linkAt(html, cursor) != null : openingBefore(html, feature, cursor) >= 0) {
                features.add(feature);
            }
        }
        featureChangeListener.onFeatureChange(features);
    }

    /** Where the feature's markup that is still open at the position starts, or -1. */
    private static int openingBefore(String html, FeatureType feature, int position) {
        if (position < 0) {
            return -1;
        }
        int open = html.lastIndexOf(feature.open, position - feature.open.length());
        return open > html.lastIndexOf(feature.close, position - feature.close.length()) ? open : -1;
    }

    /** The start and end of the link around the position, or null. */
    private static int[] linkAt(String html, int position) {
        int start = position < 0 ? -1 : html.lastIndexOf(FeatureType.LINK.open, position);
        int end = start < 0 ? -1 : html.indexOf(FeatureType.LINK.close, start);
        if (end < 0 || end + FeatureType.LINK.close.length() < position) {
            return null;
        }
        return new int[]{start, end + FeatureType.LINK.close.length()};
    }

    private static String linkHtml(String title, String url) {
        return FeatureType.LINK.open + TextUtils.htmlEncode(url) + LINK_TEXT_START
                + TextUtils.htmlEncode(TextUtils.isEmpty(title) ? url : title) + FeatureType.LINK.close;
    }

    private static String decode(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /** Actions on the editor's content. */
    public final class Action {
        /** Adds an image of the address at the cursor. */
        public void insertImage(String url) {
            getText().replace(selectionFrom(), selectionTo(), "<img src=\"" + TextUtils.htmlEncode(url) + "\">");
        }
    }

    public interface OnLinkDialogListener {
        void onLinkDialog(String title, String url, boolean editing);
    }

    public interface OnFeatureChangeListener {
        void onFeatureChange(List<FeatureType> features);
    }

    public interface OnPageLoadedListener {
        void onPageLoaded();
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
