/*
 * Immutable snapshot of three loading and visibility flags for the chat buttons, with value
 * equality over all three flags.
 */
package app.elredex;

import app.draw.ToStringFormatter;

public final class ChatButtonsState {

    /**
     * Within this class, isMainButtonLoading feeds only equals, hashCode and toString; the two
     * accessors read the other two flags.
     */
    public final boolean isMainButtonLoading;
    public final boolean isShareBankDetailsLoading;
    public final boolean isShareBankDetailsVisible;

    public ChatButtonsState(boolean isMainButtonLoading, boolean isShareBankDetailsLoading, boolean isShareBankDetailsVisible) {
        this.isMainButtonLoading = isMainButtonLoading;
        this.isShareBankDetailsLoading = isShareBankDetailsLoading;
        this.isShareBankDetailsVisible = isShareBankDetailsVisible;
    }

    /** The chat's action message button is offered while bank details may be shared. */
    public final boolean isEnabled() {
        return isShareBankDetailsVisible;
    }

    /** The chat's action message button is busy while the bank details are being sent. */
    public final boolean isInProgress() {
        return isShareBankDetailsLoading;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ChatButtonsState)) {
            return false;
        }

        ChatButtonsState that = (ChatButtonsState) other;
        if (this.isMainButtonLoading != that.isMainButtonLoading) return false;
        if (this.isShareBankDetailsLoading != that.isShareBankDetailsLoading) return false;
        return this.isShareBankDetailsVisible == that.isShareBankDetailsVisible;
    }

    public final int hashCode() {
        // Each flag maps to 1231 or 1237, as Boolean.hashCode does, and is folded in with a factor
        // of 31. With all three flags true this gives (1231*31+1231)*31+1231 = 1,222,383, and with
        // only the first flag true it gives 1,222,575.
        return ((((this.isMainButtonLoading ? 1231 : 1237) * 31) + (this.isShareBankDetailsLoading ? 1231 : 1237)) * 31) + (this.isShareBankDetailsVisible ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ChatButtonsState(isMainButtonLoading=");
        sb2.append(isMainButtonLoading);
        sb2.append(", isShareBankDetailsLoading=");
        sb2.append(isShareBankDetailsLoading);
        sb2.append(", isShareBankDetailsVisible=");
        // The last flag and the closing ')' are handed to ToStringFormatter.appendValue, which
        // returns the finished text.
        return ToStringFormatter.appendValue(sb2, this.isShareBankDetailsVisible, ')');
    }
}
