/*
 * Accepts only non-null strings of exactly six digits; for example, 012345 passes and 12345a
 * fails.
 */
package app.validation;

import android.text.TextUtils;

public final class CodeValidator {
   public static boolean isSixDigitCode(String code) {
      return code != null && code.length() == 6 && TextUtils.isDigitsOnly(code);
   }
}
