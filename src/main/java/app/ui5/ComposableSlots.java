package app.ui5;

/**
 * These slots are built once at class load, and each pairs a fixed key with one ComposableLambda
 * variant.
 */
public abstract class ComposableSlots {
    public static final L0.g_2 firstSlot;
    public static final L0.g_2 secondSlot;
    public static final L0.g_2 thirdSlot;

    static {
        ComposableLambda textContent = ComposableLambda.textContent;
        firstSlot = new L0.g_2(false, -1648450222, textContent);
        ComposableLambda iconContent = ComposableLambda.iconContent;
        secondSlot = new L0.g_2(false, -1556363840, iconContent);
        ComposableLambda previewContent = ComposableLambda.previewContent;
        thirdSlot = new L0.g_2(false, 757775191, previewContent);
        // Built but not kept in a field.
        new L0.g_2(false, 1206665058, ComposableLambda.buttonContent);
    }
}
