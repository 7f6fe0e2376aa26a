package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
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
    public final androidx.compose.ui.Modifier composer;
    public final boolean enabled;
    /**
     * Holds a String for indexes 0 and 1 and a ComposableLambdaImpl for index 2. invoke casts it to match.
     */
    public final Object state;
    public final int changedFlags, changedFlags2;

    /**
     * Always builds index 2. state holds the ComposableLambdaImpl, and the last two ints become changedFlags and
     * changedFlags2.
     */
    public ToggleLambda(String label, androidx.compose.ui.Modifier onDelete, boolean onDelete2, ComposableLambdaImpl content, int modifier, int enabled) {
        this._fnIndex = 2;
        this.text = label;
        this.composer = onDelete;
        this.enabled = onDelete2;
        this.state = content;
        this.changedFlags = modifier;
        this.changedFlags2 = enabled;
    }

    /**
     * index must be 0 or 1. state holds a String here, and any other index would cast it to ComposableLambdaImpl
     * and throw ClassCastException.
     */
    public ToggleLambda(String userId, String date, androidx.compose.ui.Modifier onClick, boolean enabled, int trailingContent, int changedFlags, int index) {
        this._fnIndex = index;
        this.text = userId;
        this.state = date;
        this.composer = onClick;
        this.enabled = enabled;
        this.changedFlags = trailingContent;
        this.changedFlags2 = changedFlags;
    }
    @Override public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        int flags;
        switch (_fnIndex) {
            case 0:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TextSections.TitledText(this.text, (String) this.state, this.composer,
                        this.enabled, $composer, flags, this.changedFlags2);
                break;
            case 1:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OfferAmountScreens.detailRow(this.text, (String) this.state, this.composer, this.enabled, $composer, flags, this.changedFlags2);
                break;
            default:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TextSections.LabeledText(this.text, this.composer, this.enabled, (Function2) this.state, $composer, flags, this.changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
