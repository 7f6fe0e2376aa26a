package app.validation;

import password.PasswordStrength;

import kotlin.text.StringsKt;

import androidx.core.util.PatternsCompat;

public final class PasswordStrengthChecker {
   /**
    * Null gives EMPTY; otherwise matches() needs the whole input, not a substring, to fit.
    */
   public PasswordStrength checkStrength(String input) {
      return input != null && !StringsKt.isBlank(input) ? (PatternsCompat.EMAIL_ADDRESS.matcher(input).matches() ? PasswordStrength.VALID : PasswordStrength.INVALID) : PasswordStrength.EMPTY;
   }
}
