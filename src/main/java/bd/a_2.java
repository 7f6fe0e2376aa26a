package bd;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui4.LoadingAndDateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of LoadingAndDateUtils.showLoadingIndicator: composes it again with the same
 * arguments, the caller's change flags marked as forced.
 */
public final class a_2 implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Modifier modifier;
    public final float dp;
    public final int changed;

    public a_2(String text, Modifier modifier, float dp, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.dp = dp;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        LoadingAndDateUtils.showLoadingIndicator(dp, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, text);
        return Unit.INSTANCE;
    }
}
