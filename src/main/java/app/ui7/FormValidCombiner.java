package app.ui7;

import kotlin.jvm.functions.Function3;

/**
 * Combines three form sources into whether the form's button is enabled. Kind 3 (change password):
 * old password, new password, loading; both passwords must be non-empty. Kind 4 (reset password):
 * loading, email text, password validity; the email must be non-empty and the password valid. In
 * both a loading value of true disables the button, and one never set counts as not loading.
 */
public final class FormValidCombiner implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public FormValidCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        if (kind == 3) {
            return !isEmpty(first) && !isEmpty(second) && !Boolean.TRUE.equals(third);
        }
        return !Boolean.TRUE.equals(first) && !isEmpty(second) && Boolean.TRUE.equals(third);
    }

    private static boolean isEmpty(Object text) {
        return text == null || ((CharSequence) text).length() == 0;
    }
}
