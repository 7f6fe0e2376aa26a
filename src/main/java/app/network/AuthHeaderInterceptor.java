/*
 * OkHttp interceptor that copies each outgoing request, sets Basic authorization, a client id
 * header and a User-Agent, and then passes the new request down the chain.
 */
package app.network;

import okhttp3.Request;


import okio.ByteString;

import io.castle.highwind.android.Highwind;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;
import okhttp3.Interceptor;


import Vl.a_2;

public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The Castle client (set up by VelravikApplication) must exist before any request.
        a_2.i.getClass();
        byte[] keyBytes = ":PUBLISHABLE_KEY_PLACEHOLDER".getBytes(StandardCharsets.ISO_8859_1);
        // The key bytes, which begin with a colon, are Base64-encoded after the Basic prefix in
        // the user:password form that HTTP Basic credentials use.
        String authorization = "Basic ".concat(ByteString.of(keyBytes).base64());
        // header replaces any Authorization value the request already had, rather than adding a
        // second one.
        builder.header("Authorization", authorization);
        // Read on each request, so every call sends the token current at that moment.
        String token = ((Highwind) a_2.i.g).token();
        builder.header("X-Castle-Client-Id", token);
        String userAgent = a_2.i.b();
        builder.header("User-Agent", userAgent);
        return chain.proceed(builder.build());
    }
}
