/*
 * Closes a HelpCustodianFragment when invoked, returning Unit so it can serve as a Kotlin
 * no-argument callback.
 */
package app.beneficiary2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final HelpCustodianFragment fragment;

    public DismissAction(HelpCustodianFragment helpCustodianFragment, int kind) {
        this.kind = kind;
        this.fragment = helpCustodianFragment;
    }

    @Override
    public final Object invoke() {
        // Both branches dismiss, so any kind value gives the same result.
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return Unit.INSTANCE;
            default:
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
