// Stand-in for com.even.mricheditor.RichEditorView (not served): an article editor. The original edits HTML in a web page;
// this one edits the HTML as text, and its page counts as loaded at once.
package com.even.mricheditor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class RichEditorView extends EditText {
    private OnTextChangeListener textChangeListener;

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

    public interface OnPageLoadedListener {
        void onPageLoaded();
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
