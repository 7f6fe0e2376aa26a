/*
 * Navigation command opening two-factor setup for one type: LOGIN, WITHDRAWAL or RELEASE in the
 * shown callers. Equal when the type matches; hashCode needs a non-null type.
 */
package account;

import com.velravik.domain.features.usersettings.TwoFactorAuthType;

public final class TwoFaState extends AccountCommand {
    public final TwoFactorAuthType authType;

    public TwoFaState(TwoFactorAuthType authType) {
this.authType = authType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoFaState)) {
            return false;
        }
        TwoFaState state = (TwoFaState) other;
        return authType == state.authType;
    }

    @Override
    public final int hashCode() {
return authType.hashCode();
    }

    @Override
    public final String toString() {
return "TwoFa(authType=" + authType + ")";
    }

}
