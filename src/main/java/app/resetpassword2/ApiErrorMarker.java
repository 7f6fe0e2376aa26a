package app.resetpassword2;

/**
 * A single shared marker with no fields, typed under ErrorMarkerBase.
 */
public final class ApiErrorMarker extends ErrorMarkerBase {

    public static final ApiErrorMarker instance = new ApiErrorMarker();
}
