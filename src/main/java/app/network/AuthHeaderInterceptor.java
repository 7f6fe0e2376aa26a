package app.network;

import headers.HeadersBuilder;

import app.events.LazyViewModel;
import app.utils.AppHelpers;

import encoding.ByteSequence;

import io.castle.highwind.android.Highwind;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import httpclient.HttpResponse;
import httpclient.Interceptor;
import httpclient.InterceptorChain;

import clientconfig.TypeSerializer;

import httpinternal.RealInterceptorChain;

public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        // Changes go into a copy of the request, and only the rebuilt request is passed on.
        LazyViewModel builder = ((RealInterceptorChain)chain).requestHolder.toBuilder();
        ((AppHelpers) TypeSerializer.instance.appHelpers).getClass();
        // In Basic auth the text before the colon is the user, so the user is empty and the key is
        // the password.
        byte[] keyBytes = ":PUBLISHABLE_KEY_PLACEHOLDER".getBytes(StandardCharsets.ISO_8859_1);
        // Base64 of the ISO-8859-1 bytes gives the standard Basic credential form.
        String authorization = "Basic ".concat((new ByteSequence(keyBytes)).base64());
        ((HeadersBuilder)builder.headers).set("Authorization", authorization);
        // The Castle client token is read again for every request.
        String token = ((Highwind)TypeSerializer.instance.highwind).token();
        ((HeadersBuilder)builder.headers).set("X-Castle-Client-Id", token);
        String userAgent = TypeSerializer.instance.userAgent();
        ((HeadersBuilder)builder.headers).set("User-Agent", userAgent);
        return ((RealInterceptorChain)chain).proceed(builder.build());
    }
}
