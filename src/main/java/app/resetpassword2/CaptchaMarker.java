package app.resetpassword2;

/**
 * A single shared marker with no fields, typed under ErrorMarkerBase.
 */
public final class CaptchaMarker extends ErrorMarkerBase {

    public static final CaptchaMarker instance = new CaptchaMarker();
}
