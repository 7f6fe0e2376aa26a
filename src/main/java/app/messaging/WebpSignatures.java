/*
 * Holds ByteString constants for the ASCII tags "RIFF" and "WEBP", the two markers of a WebP
 * container header. They are built once in the static initializer from UTF-8 bytes. The class also
 * holds one shared StringBuilder.
 */
package app.messaging;

import okio.ByteString;
import java.nio.charset.Charset;
import kotlin.text.Charsets;

public abstract class WebpSignatures {
    public static final ByteString riffSignature;
    public static final ByteString webpSignature;
    public static final StringBuilder scratchBuffer = new StringBuilder();

    static {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "RIFF".getBytes(charset);
        ByteString signature = new ByteString(bytes);
        // Presetting the cached UTF-8 text means a later utf8() call returns "RIFF" without
        // decoding the bytes again.
        signature.setUtf8$okio("RIFF");
        riffSignature = signature;

        byte[] bytes2 = "WEBP".getBytes(charset);
        ByteString signature2 = new ByteString(bytes2);
        signature2.setUtf8$okio("WEBP");
        webpSignature = signature2;
    }
}
