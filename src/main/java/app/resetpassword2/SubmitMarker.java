/*
 * One shared instance of a field-less marker under SubmitMarkerBase.
 */
package app.resetpassword2;

public final class SubmitMarker extends SubmitMarkerBase {

    public static final SubmitMarker instance = new SubmitMarker();
}
