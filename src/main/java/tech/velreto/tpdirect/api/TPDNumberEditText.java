package tech.velreto.tpdirect.api;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field of TPDForm. getNumber returns a new buffer holding only the digits of the text, so
 * callers may append to it without changing the field.
 */
public class TPDNumberEditText extends AppCompatEditText {

    public TPDNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StringBuffer getNumber() {
        StringBuffer number = new StringBuffer();
        Editable text = getText();
        if (text == null) {
            return number;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                number.append(c);
            }
        }
        return number;
    }

    public void addTPDTextChangedListener(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }
}
