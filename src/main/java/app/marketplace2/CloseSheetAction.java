/*
 * A stateless ModuleFactory marker. With no equals override, instances compare by identity.
 */
package app.marketplace2;

public final class CloseSheetAction implements ModuleFactory {
    public static final CloseSheetAction INSTANCE = new CloseSheetAction();
}
