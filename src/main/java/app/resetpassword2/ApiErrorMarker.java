package app.resetpassword2;

/**
 * A single shared marker with no fields, typed under MarkerBase.
 */
public final class ApiErrorMarker extends MarkerBase {

    public static final ApiErrorMarker instance = new ApiErrorMarker();
}
