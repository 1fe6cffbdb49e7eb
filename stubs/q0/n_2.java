/*
 * Stand-in for Compose Foundation's BasicTextField file (BasicTextFieldKt) under the renamed name
 * that the app's compiled-Compose code uses (q0.n_2): a is BasicTextField for a String value with
 * the compiler's default mask, handed on to the served BasicTextField. The style is the app's
 * TextStyle (k2.a0); the decoration box is the app's composable lambda (e1.o_2) of (inner text
 * field, w0 composer, changed), whose inner text field it calls with a w0 composer. Changed flags
 * are passed as 0 (compare every argument), as the arguments are converted here.
 */
package q0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class n_2 {

    private n_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            k2.a0 textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush, Object decorationBox,
            w0.o_2 composer, int changed, int changed1, int defaults) {
        Function3 decoration = null;
        if (decorationBox != null) {
            final Object box = decorationBox instanceof e1.o_2 ? ((e1.o_2) decorationBox).block : decorationBox;
            decoration = new Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Function2<? super Composer, ? super Integer, Unit> inner, Composer real, Integer flags) {
                    Function2<Object, Object, Object> innerForApp = (c, f) -> {
                        inner.invoke(w0.ComposeCalls.real(c), (Integer) f);
                        return Unit.INSTANCE;
                    };
                    ((Function3<Object, Object, Object, Object>) box).invoke(innerForApp, w0.ComposeCalls.wrap(real), flags);
                    return Unit.INSTANCE;
                }
            };
        }
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier == null ? Modifier.Companion : modifier,
                enabled, readOnly, k2.TextStyles.real(textStyle),
                keyboardOptions == null ? KeyboardOptions.Companion.getDefault() : keyboardOptions,
                keyboardActions == null ? KeyboardActions.Companion.getDefault() : keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout, interactionSource, cursorBrush, decoration,
                w0.ComposeCalls.real(composer), 0, 0, defaults | (decoration == null ? 1 << 15 : 0));
    }
}
