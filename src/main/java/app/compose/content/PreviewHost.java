/*
 * Three preview screens share one Function2 and are told apart by variant. Variant 0 builds a
 * FilterState from null and 15. Variant 1 builds it from a success holding the empty
 * WalletTransactions, and any other variant from an error result. Each call receives a Composer
 * and change flags. It either skips the group, or builds its state, remembers a Function1 callback
 * inside a replace group, and passes both to ScreenContent.Screen with 48.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import app.convert.state.ErrorResult;
import app.convert.state.SuccessResult;
import app.filter.FilterState;
import app.ui.components.ItemMapper;
import app.ui4.ScreenContent;
import app.wallet.transactions.WalletTransactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewHost implements Function2 {
    public static final PreviewHost LoadingPreview = new PreviewHost(0);
    public static final PreviewHost EmptyPreview = new PreviewHost(1);
    public static final PreviewHost ErrorPreview = new PreviewHost(2);
    /**
     * Set only through the three constants. Any value other than 0 and 1 takes the default branch,
     * which is why ErrorPreview uses 2.
     */
    public final int variant;

    public PreviewHost(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The composer's empty marker. Each branch compares rememberedValue against it to detect
        // that its slot has nothing stored yet.
        Object obj3 = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Every branch uses the same test: flags masked with 3 equal to 2, together with
                // composer.getSkipping(), calls composer.skipToGroupEnd() instead of building the screen. For example, 2
                // or 6 qualify, but 3 does not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This preview passes no result and the argument 15, while the other two pass
                    // a result and 14.
                    FilterState filterState = new FilterState(null, 15);
                    // Each branch uses its own group key, so the callback each variant remembers
                    // lives in its own slot.
                    composer.startReplaceGroup(-1628636100);
                    Object objG = composer.rememberedValue();
                    // The callback is created only when composer.rememberedValue() returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker. It
                    // is then stored with b0, so later passes reuse that same instance rather than
                    // a new one.
                    if (objG == obj3) {
                        objG = new ItemMapper(29);
                        composer.updateRememberedValue(objG);
                    }
                    Function1 function16 = (Function1) objG;
                    // The replace group must be closed before Screen is called, or the composer's
                    // group nesting no longer matches.
                    composer.endReplaceGroup();
                    ScreenContent.Screen(filterState, function16, composer, 48);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The success wraps the shared empty WalletTransactions value, so this preview
                    // always has zero transactions.
                    FilterState filterState2 = new FilterState(new SuccessResult(WalletTransactions.EMPTY), 14);
                    composer2.startReplaceGroup(1386482654);
                    Object objG2 = composer2.rememberedValue();
                    if (objG2 == obj3) {
                        objG2 = new FieldValidator(0);
                        composer2.updateRememberedValue(objG2);
                    }
                    Function1 function17 = (Function1) objG2;
                    composer2.endReplaceGroup();
                    ScreenContent.Screen(filterState2, function17, composer2, 48);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // A new Error is created on every call that is not skipped, because only the
                    // callback is remembered and not the state.
                    FilterState filterState3 = new FilterState(new ErrorResult(new Error()), 14);
                    composer3.startReplaceGroup(106631968);
                    Object objG3 = composer3.rememberedValue();
                    if (objG3 == obj3) {
                        objG3 = new FieldValidator(1);
                        composer3.updateRememberedValue(objG3);
                    }
                    Function1 function18 = (Function1) objG3;
                    composer3.endReplaceGroup();
                    ScreenContent.Screen(filterState3, function18, composer3, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
