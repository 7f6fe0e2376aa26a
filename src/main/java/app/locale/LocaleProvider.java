package app.locale;

import storage.AppDatabase;

import kyc.KycFlowState;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LocaleProvider {
   /**
    * Both fields are set by the start; while keyValueStore is null, getLocale returns the device
    * default and getLanguage returns English.
    */
   public AppDatabase apiConfig;
   public KycFlowState keyValueStore;
   public static final LocaleProvider INSTANCE = new LocaleProvider();

   // Builds a locale from the stored "language_COUNTRY" value, falling back to the device default.
   public final Locale getLocale() {
      KycFlowState state = this.keyValueStore;
      Locale locale = null;
      String language;
      if(state != null) {
         language = state.getString("com.velravik.wallet.api.ApiConfig.language", null);
      } else {
         language = null;
      }

      // The first part of the split value becomes the language and the second, if present, the
      // country.
      if(language != null) {
         List parts = StringsKt.split(language, new char[]{'_'}, false, 0);
         if(parts != null) {
            String country = (String)CollectionsKt.getOrNull(parts, 1);
            // With no second part, the locale is built from the language alone.
            if(country == null) {
               locale = new Locale((String)parts.get(0));
            } else {
               locale = new Locale((String)parts.get(0), country);
            }
         }
      }

      return locale == null?Locale.getDefault():locale;
   }

   /**
    * Returns the stored value as is, without splitting. Falls back to English rather than the
    * device default that getLocale uses.
    */
   public final String getLanguage() {
      KycFlowState state = this.keyValueStore;
      String language = null;
      if(state != null) {
         language = state.getString("com.velravik.wallet.api.ApiConfig.language", null);
      }

      String result = language;
      if(language == null) {
         Locale english = Locale.ENGLISH;
         result = english.toString();
      }

      return result;
   }
}
