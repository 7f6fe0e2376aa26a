/*
 * Lists which password rules a string meets, in the fixed order uppercase, lowercase, number,
 * symbols, length. Null or empty input gives an empty list.
 */
package app.validation;

import kotlin.text.StringsKt;
import password.PasswordCriterion;

import java.util.ArrayList;


public final class PasswordCriteria {
   public static ArrayList getCriteria(String password) {
      ArrayList criteria = new ArrayList();
      if (password != null) {
         // Spaces are ignored for every criterion, including the length.
         char[] charArray = StringsKt.replace(password, " ", "", false).toCharArray();
         boolean hasUpper = false;
         boolean hasLower = false;
         boolean hasDigit = false;
         boolean hasSymbol = false;
         // Once a flag is true it is not tested again, so one matching character anywhere is
         // enough. For example, Ab1 ! becomes Ab1! and sets all four flags.
         for (char c : charArray) {
            if (!hasUpper) {
               hasUpper = Character.isUpperCase(c);
            }
            if (!hasLower) {
               hasLower = Character.isLowerCase(c);
            }
            if (!hasDigit) {
               hasDigit = Character.isDigit(c);
            }
            if (!hasSymbol) {
               // Any character that is neither a letter nor a digit counts as a symbol, including
               // tabs and other whitespace left after spaces are removed.
               hasSymbol = !Character.isLetterOrDigit(c);
            }
         }
         if (hasUpper) {
            criteria.add(PasswordCriterion.UPPERCASE);
         }
         if (hasLower) {
            criteria.add(PasswordCriterion.LOWERCASE);
         }
         if (hasDigit) {
            criteria.add(PasswordCriterion.NUMBER);
         }
         if (hasSymbol) {
            criteria.add(PasswordCriterion.SYMBOLS);
         }
         // Length is counted after spaces are removed, so Ab1 !, with 4 remaining characters,
         // misses this rule.
         if (charArray.length >= 8) {
            criteria.add(PasswordCriterion.CHARACTERS);
         }
      }
      return criteria;
   }
}
