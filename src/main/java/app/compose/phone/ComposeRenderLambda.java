/*
 * Renders one of eight composables from values captured at construction, as a Function2 that takes
 * a Composer and an Integer. The kind field picks the composable in invoke. invoke casts target,
 * enabled and state to that composable's parameter types and passes flags on after
 * updateChangedFlags. Most kinds take target, enabled and a Modifier state, while kinds 1 and 5
 * put enabled first and take a function in state. Nothing checks the field types up front, so a
 * mismatch shows up as a ClassCastException only when invoke runs.
 */
package app.compose.phone;

import androidx.compose.runtime.Composer;

import app.collect.Page;
import app.domain.model.TransactionItemDomainModel;
import app.lightning2.LightningTransactionData;
import app.onboarding.OnboardingPageUi;
import app.solronix.domain.EscrowStatus;
import app.elredex.TradeState;
import app.ui4.CryptoBalanceUtils;
import app.ui4.EscrowStatusUi;
import app.ui4.ToggleRowUi;
import app.ui4.SolroNixUi;
import app.ui4.TransactionRowUi;

import com.velravik.domain.features.home.model.CryptoCurrencyBalance;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.components2.BiometricPromptUi;
import app.ui.components2.PasswordRules;

public final class ComposeRenderLambda implements Function2 {
    /**
     * Selects the composable in invoke: 0 onboarding page, 1 toggle row, 2 crypto balance row, 3
     * transaction row, 4 biometric prompt, 5 SolroNix content and 6 escrow badge. Any other value,
     * such as 7 or -1, renders a password rule item.
     */
    public final int kind;
    /**
     * Main argument of the chosen composable, whose type depends on kind: a Page for kind 0, a
     * Function1 for kind 1, a TradeState for kind 5 and a String for the default branch.
     */
    public final Object target;
    public final boolean enabled;
    public final Object state;
    /**
     * Changed flags for the composable. invoke ORs in bit 0 before passing them through
     * updateChangedFlags, so flags 6 becomes 7 ahead of that call.
     */
    public final int flags;

    /**
     * Used by kinds whose state is a Modifier. Both constructors fill the same fields; only
     * the parameter order differs.
     */
    public ComposeRenderLambda(Object target, boolean enabled, Modifier state, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Accepts any Object as state, which kinds 1 and 5 need because they cast state to a function
     * rather than a Modifier.
     */
    public ComposeRenderLambda(boolean enabled, Object target, Object state, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object args, Object args2) {
        int kind = this.kind;
        Composer composer = (Composer) args;
        Integer num = (Integer) args2;
        switch (kind) {
            case 0:
                num.getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z = this.enabled;
                Modifier modifier = (Modifier) this.state;
                OnboardingPageUi.OnboardingPage((Page) this.target, z, modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Unlike the Modifier kinds, target is a Function1 and state a Function0, matching
                // ToggleRow's parameter order after enabled.
                ToggleRowUi.ToggleRow(this.enabled, (Function1) this.target, (Function0) this.state, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z2 = this.enabled;
                Modifier modifier2 = (Modifier) this.state;
                CryptoBalanceUtils.CryptoBalanceRow((CryptoCurrencyBalance) this.target, z2, modifier2, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z3 = this.enabled;
                Modifier modifier3 = (Modifier) this.state;
                TransactionRowUi.TransactionRow((TransactionItemDomainModel) this.target, z3, modifier3, composer, changed4);
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z4 = this.enabled;
                Modifier modifier4 = (Modifier) this.state;
                BiometricPromptUi.BiometricPromptContent((LightningTransactionData) this.target, z4, modifier4, composer, changed5);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Here target is the TradeState and state is a Function1, again with enabled
                // passed first.
                SolroNixUi.SolroNixContent(this.enabled, (TradeState) this.target, (Function1) this.state, composer, changed6);
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                int changed7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z5 = this.enabled;
                Modifier modifier5 = (Modifier) this.state;
                EscrowStatusUi.EscrowStatusBadge((EscrowStatus) this.target, z5, modifier5, composer, changed7);
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 6, with target cast to String.
            default:
                num.getClass();
                int changed8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z6 = this.enabled;
                Modifier modifier6 = (Modifier) this.state;
                PasswordRules.PasswordRuleItem((String) this.target, z6, modifier6, composer, changed8);
                return Unit.INSTANCE;
        }
    }
}
