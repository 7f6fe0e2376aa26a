package phone.number.setup;

import common.PhoneCodeFormatter;

/**
 * regionCode stays null until assigned and is passed to parse as the region.
 */
public final class PhoneParseConfig {
   public final PhoneCodeFormatter phoneUtil;
   public String regionCode;

   public PhoneParseConfig(PhoneCodeFormatter phoneUtil) {
      this.phoneUtil = phoneUtil;
   }
}
