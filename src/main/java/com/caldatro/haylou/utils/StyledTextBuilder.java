/*
 * Accumulates styled text in one SpannableStringBuilder. The caller sets text and, optionally,
 * color or relativeSize, then calls appendText; the style applies to that piece only and is then
 * reset to its sentinel.
 */
package com.caldatro.haylou.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.ColorInt;

public final class StyledTextBuilder {
    public CharSequence text;
    @ColorInt
    public int color;
    public float relativeSize;
    public final SpannableStringBuilder builder;

    public StyledTextBuilder(final CharSequence textString) {
        // 301989888 and -1 are sentinels meaning that no color and no size have been chosen.
        color = 301989888;
        relativeSize = -1f;

        builder = new SpannableStringBuilder();
        text = textString;
  }
    public final void appendText() {
      SpannableStringBuilder spannableString = builder;
      // Spans cover only the newly appended range. For example, if the builder holds "ab" and text
      // is "cd", the range is 2..4.
      int start = spannableString.length();
      spannableString.append(text);
      int end = spannableString.length();
      if (color != 301989888) {
          // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this span. Resetting the
          // color means the next append is plain unless a color is set again.
          spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          color = 301989888;
      }
      if (relativeSize != -1.0f) {
          spannableString.setSpan(new RelativeSizeSpan(relativeSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          // text is not reset, so calling appendText twice appends the same text twice.
          relativeSize = -1.0f;
      }
    }
}
