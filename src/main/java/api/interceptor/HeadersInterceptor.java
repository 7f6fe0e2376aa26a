package api.interceptor;

import Ag.D_2;

import D0.b1_2;

import app.auth2.AuthTokenHolder;
import app.locale.LocaleProvider;

import io.castle.highwind.android.Highwind;

import java.io.IOException;

import so.A_2;
import so.B_2;
import so.P_2;

/**
 * Every request passed through here gets charset, JSON accept, uuid, lang and Castle client id
 * headers.
 */
public final class HeadersInterceptor implements B_2 {
   public final AuthTokenHolder uuidProvider;
   public final LocaleProvider languageProvider;

   public HeadersInterceptor(AuthTokenHolder uuidProvider, LocaleProvider languageProvider) {
      this.uuidProvider = uuidProvider;
      this.languageProvider = languageProvider;
   }

   @Override
   public final P_2 intercept(A_2 chain) throws IOException {
      // Token and language are read again for each request, so a change applies from the next call
      // without rebuilding the client.
      String token = this.uuidProvider.getToken();
      String language = this.languageProvider.getLanguage();
      xo.e_2 interceptorChain = (xo.e_2) chain;
      D_2 builder = interceptorChain.e.b();
      ((b1_2) builder.e).h("Accept-Charset", "utf-8");
      ((b1_2) builder.e).h("Accept", "application/json");
      ((b1_2) builder.e).h("uuid", token);
      ((b1_2) builder.e).h("lang", language);
      // The Castle token is also fetched for each request, from the shared Highwind instance.
      String castleToken = ((Highwind) Vl.a_2.i.g).token();
      ((b1_2) builder.e).h("X-Castle-Client-Id", castleToken);
      return interceptorChain.b(builder.F());
   }
}
