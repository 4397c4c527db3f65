/*
 * Keeps a Material text input field out of Android autofill: it reports no autofill type, so the
 * framework neither fills it nor offers to save what is typed.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputEditTextNoAutofill extends TextInputEditText {
  public TextInputEditTextNoAutofill(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public int getAutofillType() {
    return View.AUTOFILL_TYPE_NONE;
  }
}
