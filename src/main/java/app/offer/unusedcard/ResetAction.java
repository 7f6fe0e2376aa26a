/*
 * Shared BottomSheetAction instance that ViewModelAction kind 0 posts as a navigation event.
 */
package app.offer.unusedcard;

public final class ResetAction extends BottomSheetAction {
    public static final ResetAction INSTANCE = new ResetAction();
}
