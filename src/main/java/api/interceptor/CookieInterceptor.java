/*
 * OkHttp interceptor whose behavior is chosen by the mode passed to the constructor. Mode 0 sends
 * the stored __cflb value as a request header and, until a value is stored, pulls it from the
 * response's Set-Cookie headers into a static field that all instances share. Mode 1 sets JSON
 * accept and content-type headers. Mode 2 passes the request through unchanged and reports any 4xx
 * or 5xx response to Sentry with both bodies. Every other mode sets a User-Agent built from the
 * device's build fingerprint.
 */
package api.interceptor;

import kotlin.collections.CollectionsKt;

import okio.Buffer;
import okio.BufferedSource;

import android.os.Build;

import io.sentry.SentryEvent;
import io.sentry.Sentry;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class CookieInterceptor implements Interceptor {
   /**
    * Shared by every instance; this class only assigns it while it is null, so the first captured
    * value stays until other code changes it.
    */
   public static String cflbCookie;
   public static final CookieInterceptor cookieInterceptor = new CookieInterceptor(0);
   public final int mode;

   public CookieInterceptor(int mode) {
      this.mode = mode;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      switch (this.mode) {
         case 0:
            {
               Request.Builder builder = chain.request().newBuilder();
               String cookie = cflbCookie;
               // Until a value is stored, the header is still sent, carrying an empty string.
               String value = cookie == null ? "" : cookie;
               builder.header("__cflb", value);
               Response response = chain.proceed(builder.build());
               if (cflbCookie == null) {
                  // Remember the __cflb value from the first Set-Cookie header that carries it.
                  Iterator iterator = response.headers("set-cookie").iterator();
                  List parts;
                  Object header;
                  do {
                     // The loop stops at the first header containing "__cflb" (case-sensitive). If
                     // no header does, header ends null, parts stays null, nothing is stored and
                     // the next response is scanned again.
                     boolean hasNext = iterator.hasNext();
                     parts = null;
                     if (!hasNext) {
                        header = null;
                        break;
                     }
                     header = iterator.next();
                  } while (!StringsKt.contains((String) header, "__cflb", false));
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
               Request.Builder builder = chain.request().newBuilder();
               // header() replaces any value these names already had, whatever body the request
               // carries.
               builder.header("accept", "*/*");
               builder.header("Content-Type", "application/json");
               return chain.proceed(builder.build());
            }
         case 2:
            {
               // Reports 4xx and 5xx responses to Sentry together with the request and response bodies.
               Response response = chain.proceed(chain.request());
               int code = response.code();
               // Covers 400 through 599, so 404 and 503 are reported while 304 and 600 are not.
               if (400 <= code && code < 600) {
                  SentryEvent event = new SentryEvent();
                  Request request = response.request();
                  String url = request.url().toString();
                  String method = request.method();
                  io.sentry.Breadcrumb breadcrumb = io.sentry.Breadcrumb.http(url, method);
                  String requestBody = "bodyToString failure";
                  try {
                     Buffer buffer = new Buffer();
                     // The body is read from a rebuilt copy of the request; any exception while
                     // writing it keeps the placeholder as the recorded body.
                     RequestBody body = request.newBuilder().build().body();
                     if (body != null) {
                        body.writeTo(buffer);
                     }
                     // A request without a body leaves the buffer empty, so an empty string is
                     // recorded rather than the placeholder.
                     requestBody = buffer.readUtf8();
                  } catch (Exception e) {
                     // keeps the placeholder text
                  }
                  breadcrumb.setData("requestBody", requestBody);
                  breadcrumb.setData("responseCode", code);
                  // Copies at most 1 MiB of the response body without consuming it.
                  ResponseBody responseBody = response.body();
                  // Reading through peek() leaves the original body unread, so later code can
                  // still consume response.body().
                  BufferedSource peeked = responseBody.source().peek();
                  Buffer peekBuffer = new Buffer();
                  // Asks the source to buffer up to 1 MiB; the boolean result is ignored, so a
                  // shorter body simply buffers less.
                  peeked.request(1048576L);
                  long read;
                  // This copies the smaller of 1,048,576 and the buffered bytes, so a 3 MiB body
                  // records only its first 1,048,576 bytes. If the source ends before that count,
                  // it throws EOFException.
                  for (long remaining = Math.min(1048576L, peeked.getBuffer().size()); remaining > 0L; remaining -= read) {
                     read = peeked.read(peekBuffer, remaining);
                     if (read == -1L) {
                        throw new EOFException();
                     }
                  }
                  MediaType contentType = responseBody.contentType();
                  long size = peekBuffer.size();
                  // string() decodes the copied bytes with the charset of the content type, or
                  // UTF-8 when none is given.
                  breadcrumb.setData("responseBody", ResponseBody.create(contentType, size, peekBuffer).string());
                  // A new SentryEvent may have no breadcrumb list yet, so one is created before
                  // the add.
                  if (event.getBreadcrumbs() == null) {
                     event.setBreadcrumbs(new ArrayList<>());
                  }
                  event.getBreadcrumbs().add(breadcrumb);
                  // Sentry groups events with equal fingerprints, so errors share a group only
                  // when method, full URL with its query, and status code all match.
                  String[] fingerprint = new String[3];
                  fingerprint[0] = method;
                  HttpUrl httpUrl = request.url();
                  fingerprint[1] = httpUrl.toString();
                  fingerprint[2] = String.valueOf(code);
                  ArrayList list = CollectionsKt.arrayListOf(fingerprint);
                  event.setFingerprints(new ArrayList<>(list));
                  io.sentry.protocol.Message message = new io.sentry.protocol.Message();
                  // encodedPath drops host and query, so a GET to /v1/items answered with 404
                  // gives "RequestApiError GET /v1/items 404 " with a trailing space.
                  message.setFormatted("RequestApiError " + method + " " + httpUrl.encodedPath() + " " + code + " ");
                  event.setMessage(message);
                  Sentry.getCurrentHub().captureEvent(event);
               }
               return response;
            }
         default:
            {
               Request.Builder builder = chain.request().newBuilder();
               // Build.FINGERPRINT, the device's build identifier, follows a fixed app prefix; any
               // User-Agent already set is replaced.
               String userAgent = "PMA/Wallet (a3.2.0) " + Build.FINGERPRINT;
               builder.header("User-Agent", userAgent);
               return chain.proceed(builder.build());
            }
      }
   }
}
