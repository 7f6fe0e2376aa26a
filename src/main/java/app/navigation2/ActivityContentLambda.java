package app.navigation2;

import D0.o_2;

import components.ActivityContentRenderer;

import app.ui4.ConvertTypeSelector;

import com.velravik.wallet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;

import navhost.ActivityNavHost;

/**
 * The variant picks the behaviour. 0 renders the activity content; any other value renders a
 * ConvertTypeSelector row that wraps a variant-0 instance of this class.
 */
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
                o_2 composer = (o_2) obj;
                // Only the low two bits of the second argument are tested. For example, 6 & 3 = 2,
                // so when composer.x() is also true, composer.L() runs in place of the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    ActivityNavHost activityNavHost = this.activity.featureFlags;
                    ActivityContentRenderer.render(activityNavHost != null ? activityNavHost : null, composer, 0);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            default:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    ConvertTypeSelector.ConvertTypeSelectorRow(48, composer2, ComposableLambdaFactory.create(1728196622, new ActivityContentLambda(this.activity, 0), composer2), false);
                } else {
                    composer2.L();
                }
                return Unit.INSTANCE;
        }
    }
}
