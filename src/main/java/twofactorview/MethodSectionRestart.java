package twofactorview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.TwoFactorAuthComponents;
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import settings.TwoFactorSettings;

/** Recomposes TwoFactorAuthComponents.TwoFactorMethodSection with the arguments it was drawn with. */
public final class MethodSectionRestart implements Function2<Composer, Integer, Unit> {
    private final TwoFactorAuthMethod method;
    private final TwoFactorSettings settings;
    private final String value;
    private final String firstText;
    private final String secondText;
    private final String optionalValue;
    private final Function1<?, ?> onAction;
    private final Modifier modifier;
    private final int changed;

    public MethodSectionRestart(TwoFactorAuthMethod method, TwoFactorSettings settings, String value, String firstText,
                                String secondText, String optionalValue, Function1<?, ?> onAction, Modifier modifier, int changed) {
        this.method = method;
        this.settings = settings;
        this.value = value;
        this.firstText = firstText;
        this.secondText = secondText;
        this.optionalValue = optionalValue;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TwoFactorAuthComponents.TwoFactorMethodSection(method, settings, value, firstText, secondText, optionalValue, onAction,
                modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
