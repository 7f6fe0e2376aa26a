package app.messaging;

import io.ByteSignature;
import java.nio.charset.Charset;
import kotlin.text.Charsets;

public abstract class WebpSignatures {
    public static final ByteSignature riffSignature;
    public static final ByteSignature webpSignature;
    public static final StringBuilder scratchBuffer = new StringBuilder();

    static {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "RIFF".getBytes(charset);
        ByteSignature signature = new ByteSignature(bytes);
        signature.tag = "RIFF";
        riffSignature = signature;

        byte[] bytes2 = "WEBP".getBytes(charset);
        ByteSignature signature2 = new ByteSignature(bytes2);
        signature2.tag = "WEBP";
        webpSignature = signature2;
    }
}
