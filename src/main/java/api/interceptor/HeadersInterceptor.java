/*
 * Adds five headers to every outgoing request before passing it on: JSON accept and UTF-8 charset,
 * uuid from AuthTokenHolder.getToken(), lang from LocaleProvider.getLanguage(), and
 * X-Castle-Client-Id from the Highwind token. Each header() call replaces any earlier value of
 * that name.
 */
package api.interceptor;

import app.auth2.AuthTokenHolder;
import app.locale.LocaleProvider;

import io.castle.highwind.android.Highwind;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {
   public final AuthTokenHolder uuidProvider;
   public final LocaleProvider languageProvider;

   public HeadersInterceptor(AuthTokenHolder uuidProvider, LocaleProvider languageProvider) {
      this.uuidProvider = uuidProvider;
      this.languageProvider = languageProvider;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      String token = this.uuidProvider.getToken();
      String language = this.languageProvider.getLanguage();
      Request.Builder builder = chain.request().newBuilder();
      builder.header("Accept-Charset", "utf-8");
      builder.header("Accept", "application/json");
      builder.header("uuid", token);
      builder.header("lang", language);
      // The Highwind object is read from a static field on every request, so each request carries
      // its token at that moment.
      String castleToken = ((Highwind) Vl.a_2.i.g).token();
      builder.header("X-Castle-Client-Id", castleToken);
      return chain.proceed(builder.build());
   }
}
