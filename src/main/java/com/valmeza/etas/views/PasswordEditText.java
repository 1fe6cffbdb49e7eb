/*
 * The PIN field of the IFAA PIN screens: digits only, shown as dots, at most passwordLength of
 * them; once that many are typed the field tells its inputListener the PIN.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class PasswordEditText extends EditText {
    /** Told the PIN once the field holds passwordLength digits. */
    public interface InputListener {
        void onInputComplete(PasswordEditText field, String password);
    }

    public static final int DEFAULT_LENGTH = 6;

    public InputListener inputListener;
    public int passwordLength = DEFAULT_LENGTH;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == passwordLength && inputListener != null) {
                    inputListener.onInputComplete(PasswordEditText.this, s.toString());
                }
            }
        });
    }

    /** Empties the field for the next try. */
    public void clear() {
        setText("");
    }
}
