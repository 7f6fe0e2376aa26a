/*
 * Composable content for MainActivity, written as a Compose function object whose variant is fixed
 * at construction and picks what it draws. Variant 0 renders ActivityContentRenderer with the
 * activity's featureFlags. Every other variant draws ConvertTypeSelectorRow and passes it a new
 * variant-0 instance for the same activity, wrapped by L0.l.b. Each call returns Unit.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;

import components.ActivityContentRenderer;

import app.ui4.ConvertTypeSelector;

import com.velravik.wallet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import navigation.ActivityNavHost;

public final class ActivityContentLambda implements Function2 {
    public final int variant;
    public final MainActivity activity;

    public ActivityContentLambda(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the second argument are tested. For example, 6 & 3 = 2,
                // so when composer.getSkipping() is also true, composer.skipToGroupEnd() runs in place of the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ActivityNavHost activityNavHost = this.activity.featureFlags;
                    ActivityContentRenderer.render(activityNavHost != null ? activityNavHost : null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The row's argument is built from a fresh variant-0 lambda bound to this
                    // activity. L0.l.b's result is cast to ComposableLambdaImpl, so any other
                    // return type fails here with ClassCastException.
                    ConvertTypeSelector.ConvertTypeSelectorRow(48, composer2, (androidx.compose.runtime.internal.ComposableLambdaImpl) L0.l.b(1728196622, new ActivityContentLambda(this.activity, 0), composer2), false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
