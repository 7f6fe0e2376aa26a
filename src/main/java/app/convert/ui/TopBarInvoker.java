/*
 * A Compose body that either skips its group or wraps a ConvertStateContent, built from kind,
 * state and content, in a composable lambda and passes it with state.initialResult to
 * CrossFadeHelpers.AppResultCrossFade, leaving the first three arguments null. Each branch uses
 * its own lambda key, so the two kinds compose as different groups.
 */
package app.convert.ui;

import androidx.compose.runtime.Composer;

import L0.l;

import app.ui.components2.CrossFadeHelpers;

import com.velravik.features.convert.convert.ConvertCryptoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarInvoker implements Function2 {

    public final int kind; // selects which content key is used
    public final ConvertCryptoState state;
    public final Function1 content;

    public TopBarInvoker(int kind, ConvertCryptoState state, Function1 content) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Read through Number, so any boxed numeric type is accepted.
        int value = ((Number) obj2).intValue();

        // kind 0 takes the first branch; every other value takes the second.
        switch (kind) {
            case 0:
                // Content is built unless the low two bits equal 2 and composer.getSkipping() is true; only
                // then is composer.skipToGroupEnd() called instead.
                if ((value & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ConvertCryptoState convertCryptoState = state;
                    ConvertStateContent convertStateContent = new ConvertStateContent(0, convertCryptoState, content);

                    CrossFadeHelpers.AppResultCrossFade(
                            null,
                            null,
                            null,
                            convertCryptoState.initialResult,
                            l.b(1848463883, convertStateContent, composer),
                            composer,
                            24576,
                            7
                    );
                }
                return Unit.INSTANCE;

            case 1:
            // Any kind other than 0 lands here and builds ConvertStateContent with kind 1.
            default:
                // Same skip test as case 0: value 6 gives 6 & 3 = 2, so it may skip, while value 7
                // gives 3 and always builds.
                if ((value & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ConvertCryptoState convertCryptoState = state;
                    ConvertStateContent convertStateContent = new ConvertStateContent(1, convertCryptoState, content);

                    CrossFadeHelpers.AppResultCrossFade(
                            null,
                            null,
                            null,
                            convertCryptoState.initialResult,
                            l.b(-1153710728, convertStateContent, composer),
                            composer,
                            24576,
                            7
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
