package app.ui4;

import android.os.Build;

import java.util.Date;
import java.util.Locale;

public abstract class TextDateUtils {
    public static final androidx.compose.ui.text.AnnotatedString selectedText(androidx.compose.ui.text.input.TextFieldValue value) {
        androidx.compose.ui.text.AnnotatedString text = value.getAnnotatedString();
        long selection = x1.K_2.selection(value);
        return text.subSequence(x1.K_2.e(selection), x1.K_2.d(selection));
    }

    public static final androidx.compose.ui.text.AnnotatedString textAfterCursor(androidx.compose.ui.text.input.TextFieldValue value, int maxChars) {
        androidx.compose.ui.text.AnnotatedString text = value.getAnnotatedString();
        long selection = x1.K_2.selection(value);
        // The end is capped at the text length, so a large maxChars stays in range.
        return text.subSequence(x1.K_2.d(selection), Math.min(x1.K_2.d(selection) + maxChars, value.getText().length()));
    }

    public static final androidx.compose.ui.text.AnnotatedString textBeforeCursor(androidx.compose.ui.text.input.TextFieldValue value, int maxChars) {
        androidx.compose.ui.text.AnnotatedString text = value.getAnnotatedString();
        long selection = x1.K_2.selection(value);
        // The start is floored at 0, so maxChars may exceed the text before the cursor.
        return text.subSequence(Math.max(0, x1.K_2.e(selection) - maxChars), x1.K_2.e(selection));
    }

    /**
     * Uses the default locale at call time; the skeleton form is used only on API 24 and up.
     */
    public static String formatDate(long timestamp) {
        Locale currentLocal = Locale.getDefault();

        if (Build.VERSION.SDK_INT >= 24) {
            return com.google.android.material.datepicker.E_2.c("yMMMd", currentLocal).format(new Date(timestamp));
        } else {
            return com.google.android.material.datepicker.E_2.e(2, currentLocal).format(new Date(timestamp));
        }
    }
}
