package api.interceptor;

import kotlin.collections.CollectionsKt;
import Ag.D_2;

import D0.b1_2;

import Io.G_2;
import Io.k_2;

import android.os.Build;

import io.sentry.SentryEvent;
import io.sentry.Sentry;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import so.A_2;
import so.B_2;
import so.K_2;
import so.N_2;
import so.P_2;
import so.S_2;
import so.U_2;

/**
 * Behaviour is fixed by mode. 0 sends and captures __cflb, 1 sets JSON accept and content-type
 * headers, 2 reports error responses to Sentry, and any other value sets User-Agent. The shared
 * static instance uses mode 0.
 */
public final class CookieInterceptor implements B_2 {
   /**
    * This field is static, so one value is shared by every instance and thread. It stays null
    * until a response's Set-Cookie header carries __cflb.
    */
   public static String cflbCookie;
   public static final CookieInterceptor cookieInterceptor = new CookieInterceptor(0);
   public final int mode;

   public CookieInterceptor(int mode) {
      this.mode = mode;
   }

   @Override
   public final P_2 intercept(A_2 chain) throws IOException {
      switch (this.mode) {
         case 0:
            {
               xo.e_2 interceptorChain = (xo.e_2) chain;
               D_2 builder = interceptorChain.e.b();
               String cookie = cflbCookie;
               // Until a value is captured, the __cflb header is still sent, with an empty value.
               String value = cookie == null ? "" : cookie;
               ((b1_2) builder.e).h("__cflb", value);
               P_2 response = interceptorChain.b(builder.F());
               // Capture runs only while the field is null. The first value found is kept, and
               // later responses never replace it.
               if (cflbCookie == null) {
                  // Remember the __cflb value from the first Set-Cookie header that carries it.
                  Iterator iterator = ((Iterable) response.f.l("set-cookie")).iterator();
                  List parts;
                  Object header;
                  do {
                     boolean hasNext = iterator.hasNext();
                     parts = null;
                     if (!hasNext) {
                        header = null;
                        break;
                     }
                     header = iterator.next();
                  } while (!StringsKt.contains((String) header, "__cflb", false));
                  // The match is case-sensitive and can fall anywhere in the header text, not only
                  // in the cookie name. When no header matches, the field stays null.
                  String setCookie = (String) header;
                  if (setCookie != null) {
                     parts = StringsKt.split(setCookie, new String[]{" "}, false, 0);
                  }
                  if (parts != null) {
                     // This keeps the piece after the first "=" in the first space-separated
                     // token. For example, the header "__cflb=abc; path=/" yields the token
                     // "__cflb=abc;" before trim is applied.
                     cflbCookie = (String) StringsKt.split(StringsKt.trim((CharSequence) parts.get(0)).toString(), new String[]{"="}, false, 0).get(1);
                  }
                  return response;
               }
               return response;
            }
         case 1:
            {
               xo.e_2 interceptorChain = (xo.e_2) chain;
               D_2 builder = interceptorChain.e.b();
               ((b1_2) builder.e).h("accept", "*/*");
               ((b1_2) builder.e).h("Content-Type", "application/json");
               return interceptorChain.b(builder.F());
            }
         case 2:
            {
               // Reports 4xx and 5xx responses to Sentry together with the request and response bodies.
               xo.e_2 interceptorChain = (xo.e_2) chain;
               P_2 response = interceptorChain.b(interceptorChain.e);
               int code = response.d;
               // Only statuses 400 through 599 are reported. The response is returned unchanged in
               // every case.
               if (400 <= code && code < 600) {
                  SentryEvent event = new SentryEvent();
                  K_2 request = response.a;
                  String url = request.a.i;
                  String method = request.b;
                  io.sentry.Breadcrumb breadcrumb = io.sentry.Breadcrumb.http(url, method);
                  // This text is recorded as the request body whenever writing the body throws.
                  String requestBody = "bodyToString failure";
                  try {
                     k_2 buffer = new k_2();
                     N_2 body = request.b().F().d;
                     if (body != null) {
                        body.writeTo(buffer);
                     }
                     requestBody = buffer.A();
                  } catch (Exception e) {
                     // keeps the placeholder text
                  }
                  breadcrumb.setData("requestBody", requestBody);
                  breadcrumb.setData("responseCode", code);
                  // Copies at most 1 MiB of the response body without consuming it.
                  U_2 responseBody = response.g;
                  // Reading through peek() leaves the original body unread, so later code can
                  // still consume response.g.
                  G_2 peeked = responseBody.source().peek();
                  k_2 peekBuffer = new k_2();
                  peeked.M(1048576L);
                  long read;
                  // This copies the smaller of 1,048,576 and peeked.b.b bytes, so a 3 MiB body
                  // records only its first 1,048,576 bytes. If the source ends before that count,
                  // it throws EOFException.
                  for (long remaining = Math.min(1048576L, peeked.b.b); remaining > 0L; remaining -= read) {
                     read = peeked.G(peekBuffer, remaining);
                     if (read == -1L) {
                        throw new EOFException();
                     }
                  }
                  so.D_2 contentType = responseBody.contentType();
                  long size = peekBuffer.b;
                  breadcrumb.setData("responseBody", new S_2(contentType, size, peekBuffer, 0).string());
                  if (event.getBreadcrumbs() == null) {
                     event.setBreadcrumbs(new ArrayList<>());
                  }
                  event.getBreadcrumbs().add(breadcrumb);
                  // Method, full URL and status form the Sentry fingerprint, so each endpoint and
                  // status pair is grouped on its own.
                  String[] fingerprint = new String[3];
                  fingerprint[0] = method;
                  so.z_2 httpUrl = request.a;
                  fingerprint[1] = httpUrl.i;
                  fingerprint[2] = String.valueOf(code);
                  ArrayList list = CollectionsKt.arrayListOf(fingerprint);
                  event.setFingerprints(new ArrayList<>(list));
                  io.sentry.protocol.Message message = new io.sentry.protocol.Message();
                  message.setFormatted("RequestApiError " + method + " " + httpUrl.b() + " " + code + " ");
                  event.setMessage(message);
                  Sentry.getCurrentHub().captureEvent(event);
               }
               return response;
            }
         default:
            {
               xo.e_2 interceptorChain = (xo.e_2) chain;
               D_2 builder = interceptorChain.e.b();
               // The app tag is fixed text. Build.FINGERPRINT makes the header differ per device
               // build.
               String userAgent = "PMA/Wallet (a3.2.0) " + Build.FINGERPRINT;
               ((b1_2) builder.e).h("User-Agent", userAgent);
               return interceptorChain.b(builder.F());
            }
      }
   }
}
