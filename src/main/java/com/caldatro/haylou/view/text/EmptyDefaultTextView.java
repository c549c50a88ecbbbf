/*
 * A text view that shows "--" from construction, and whose setTextContent swaps in "--" for any
 * plain decimal number equal to zero, such as "0", "-0" or "0.00".
 */
package com.caldatro.haylou.view.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 默认显示 "--"
 */
public class EmptyDefaultTextView extends AppCompatTextView {


    public EmptyDefaultTextView(Context context) {
        this(context, null);
    }

    public EmptyDefaultTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyDefaultTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("--");
    }

    public void setTextContent(String content) {
       setTextContent(content,"");
    }

    public void setTextContent(String content, String defText) {
        // The zero check only runs on non-empty numeric text, so empty or null content is set as
        // is and replaces the initial "--"; "1.5" stays, and ".5" fails the pattern and stays too.
        if (!TextUtils.isEmpty(content)
                && isNumeric(content)
                && Double.parseDouble(content) == 0) {
            content = "--";
        }
        setText(content);
    }


    private boolean isNumeric(String str) {
        // Accepts an optional leading minus, digits, then an optional dot followed by at least one
        // digit.
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }
}
