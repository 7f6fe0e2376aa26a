/*
 * Five fixed warning-dialog outcomes with no fields. They are told apart only by reference, so
 * compare them against these constants.
 */
package kyc.dialog;

public final class WarningResult extends OfferSelectionAction {
    public static final WarningResult Continue = new WarningResult();
    public static final WarningResult Cancel = new WarningResult();
    public static final WarningResult Retry = new WarningResult();
    public static final WarningResult Back = new WarningResult();
    public static final WarningResult Close = new WarningResult();
}
