package app.validation;

import password.PasswordStrength;

import kotlin.text.StringsKt;

import patterns.PatternHolder;

public final class PasswordStrengthChecker {
   /**
    * Null gives EMPTY; otherwise matches() needs the whole input, not a substring, to fit.
    */
   public static PasswordStrength checkStrength(String input) {
      return input != null && !StringsKt.isBlank(input) ? (PatternHolder.pattern.matcher(input).matches() ? PasswordStrength.VALID : PasswordStrength.INVALID) : PasswordStrength.EMPTY;
   }
}
