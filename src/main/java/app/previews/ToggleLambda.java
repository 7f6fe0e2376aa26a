package app.previews;

import L0.g_2;
import app.offer.ui.OfferAmountScreens;
import app.ui.components2.TextSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to TitledText (index 0), detailRow (index 1) or LabeledText (any other index).
 */
public final class ToggleLambda implements Function2 {
    // selects the composable that invoke() forwards to
    public final int _fnIndex;
    public final String text;
    public final P0.o_2 composer;
    public final boolean enabled;
    /**
     * Holds a String for indexes 0 and 1 and a g_2 for index 2. invoke casts it to match.
     */
    public final Object state;
    public final int changedFlags, changedFlags2;

    /**
     * Always builds index 2. state holds the g_2, and the last two ints become changedFlags and
     * changedFlags2.
     */
    public ToggleLambda(String label, P0.o_2 onDelete, boolean onDelete2, g_2 content, int modifier, int enabled) {
        this._fnIndex = 2;
        this.text = label;
        this.composer = onDelete;
        this.enabled = onDelete2;
        this.state = content;
        this.changedFlags = modifier;
        this.changedFlags2 = enabled;
    }

    /**
     * index must be 0 or 1. state holds a String here, and any other index would cast it to g_2
     * and throw ClassCastException.
     */
    public ToggleLambda(String userId, String date, P0.o_2 onClick, boolean enabled, int trailingContent, int changedFlags, int index) {
        this._fnIndex = index;
        this.text = userId;
        this.state = date;
        this.composer = onClick;
        this.enabled = enabled;
        this.changedFlags = trailingContent;
        this.changedFlags2 = changedFlags;
    }
    @Override public final Object invoke(Object p0, Object p1) {
        D0.o_2 $composer = (D0.o_2)p0;
        int flags;
        switch (_fnIndex) {
            case 0:
                flags = D0.d_2.S(this.changedFlags | 1);
                TextSections.TitledText(this.text, (String) this.state, this.composer,
                        this.enabled, $composer, flags, this.changedFlags2);
                break;
            case 1:
                flags = D0.d_2.S(this.changedFlags | 1);
                OfferAmountScreens.detailRow(this.text, (String) this.state, this.composer, this.enabled, $composer, flags, this.changedFlags2);
                break;
            default:
                flags = D0.d_2.S(this.changedFlags | 1);
                TextSections.LabeledText(this.text, this.composer, this.enabled, (g_2) this.state, $composer, flags, this.changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
