/*
 * Holds all arguments of TitledSection.ShowSection, including a FractionSize, and replays that
 * call when invoked with a Composer. Fields are forwarded in declaration order, with the Composer
 * and flags after the Modifier.
 */
package app.previews;

import app.ui.components2.TitledSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabLambda implements Function2 {
    public final int index;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final String icon;
    /**
     * Passed to ShowSection as the enum itself, not its fraction value.
     */
    public final FractionSize size;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier composer;
    public final int changedFlags, changedFlags2;

    public TabLambda(int index, String title, String subtitle, boolean selected, String icon, FractionSize size, Function0 onClick, androidx.compose.ui.Modifier composer, int changedFlags, int changedFlags2) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.icon = icon;
        this.size = size;
        this.onClick = onClick;
        this.composer = composer;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
    @Override public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        // Only changedFlags is normalized after setting bit 0, so a stored 12 becomes
        // updateChangedFlags(13). changedFlags2 is forwarded unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TitledSection.ShowSection(this.index, this.title, this.subtitle, this.selected, this.icon, this.size,
                this.onClick, this.composer, $composer, flags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
