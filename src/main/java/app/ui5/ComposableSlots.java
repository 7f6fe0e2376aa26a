/*
 * Builds ComposableLambdaImpl wrappers around the ComposableLambda singletons once, during class
 * initialisation, and exposes three of them as static slots. Each wrapper gets its own fixed
 * integer key, and tracking is turned off.
 */
package app.ui5;

public abstract class ComposableSlots {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstSlot;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondSlot;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdSlot;

    static {
        // Reading the singletons here makes ComposableLambda initialise first, so no slot wraps a
        // null block.
        ComposableLambda textContent = ComposableLambda.textContent;
        firstSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1648450222, false, textContent);
        ComposableLambda iconContent = ComposableLambda.iconContent;
        secondSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1556363840, false, iconContent);
        ComposableLambda previewContent = ComposableLambda.previewContent;
        thirdSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(757775191, false, previewContent);
        // Built but not kept in a field.
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1206665058, false, ComposableLambda.buttonContent);
    }
}
