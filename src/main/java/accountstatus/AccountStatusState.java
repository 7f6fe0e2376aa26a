package accountstatus;

import app.data.TaggedHolder;

/**
 * Holds the status value for the account status screen; fixed once built.
 */
public final class AccountStatusState {
    public final TaggedHolder status;

    public AccountStatusState(TaggedHolder status) {
        this.status = status;
    }
}
