/*
 * Pairs the phone utility with the mutable region code that serves as the default region when
 * typed numbers are parsed.
 */
package phone.number.setup;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class PhoneParseConfig {
   public final PhoneNumberUtil phoneUtil;
   public String regionCode;

   public PhoneParseConfig(PhoneNumberUtil phoneUtil) {
      this.phoneUtil = phoneUtil;
   }
}
