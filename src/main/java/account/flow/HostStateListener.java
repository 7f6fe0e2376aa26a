/*
 * Re-runs one of the host's render methods with updated change flags: id 0 calls renderContent and
 * any other id calls renderOverlay. The flags argument is only unboxed, so a non-Integer value
 * throws, but its number is otherwise ignored.
 */
package account.flow;

import com.velravik.features.createaccount.CreateAccountHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HostStateListener implements Function2 {
    public final int id;
    public final CreateAccountHostFragment host;
    public final int changed;

    /**
     * The argument order differs from the field order: i is the changed flags and i2 is the id.
     */
    public HostStateListener(CreateAccountHostFragment createAccountHostFragment, int i, int i2) {
        this.id = i2;
        this.host = createAccountHostFragment;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (id) {
            case 0:
                {
                    // OR-ing with 1 sets the lowest flag bit before conversion. For example, a
                    // captured changed value of 4 becomes updateChangedFlags(5).
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    this.host.renderContent(updatedFlags, composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    this.host.renderOverlay(updatedFlags, composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
