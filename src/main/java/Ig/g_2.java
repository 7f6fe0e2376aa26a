package Ig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components2.SendoutConfirmContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SendoutConfirmContent.SendoutLimitsList: it draws the list again with the
 * same arguments and the original flags, forced.
 */
public final class g_2 implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int selectedLevel;
    public final List limits;
    public final Function1 onLimitSelected;
    public final int changed;

    public g_2(Modifier modifier, int selectedLevel, List limits, Function1 onLimitSelected, int changed) {
        this.modifier = modifier;
        this.selectedLevel = selectedLevel;
        this.limits = limits;
        this.onLimitSelected = onLimitSelected;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SendoutConfirmContent.SendoutLimitsList(this.modifier, this.selectedLevel, this.limits, this.onLimitSelected, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
