package app.resetpassword2;

/**
 * A single shared marker with no fields, typed under MarkerBase.
 */
public final class CaptchaMarker extends MarkerBase {

    public static final CaptchaMarker instance = new CaptchaMarker();
}
