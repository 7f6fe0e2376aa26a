/*
 * Navigation directions that carry one currency id. getActionId returns a fixed action id, and
 * getArguments puts currencyId into a new Bundle under the key "currencyId" on each call. equals
 * and hashCode depend only on that id.
 */
package app.navigation2;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.ui.components2.BindingUtils;

public final class ChangeCurrencyAction implements NavDirections {
    public final long currencyId;

    public ChangeCurrencyAction(long j) {
        this.currencyId = j;
    }

    @Override
    public int getActionId() {
        return 2131362178;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeCurrencyAction)) {
            return false;
        }
        ChangeCurrencyAction changeCurrencyAction = (ChangeCurrencyAction) obj;
        return this.currencyId == changeCurrencyAction.currencyId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("currencyId", this.currencyId);
        return bundle;
    }

    public int hashCode() {
        // Folds the high 32 bits into the low 32. For example, currencyId 5 hashes to 5, and
        // 1L<<32 hashes to 1.
        long j = this.currencyId;
        return (int) (j ^ (j >>> 32));
    }

    public String toString() {
        return BindingUtils.appendAndBuild(new StringBuilder("ChangeCurrency(currencyId="), this.currencyId, ')');
    }
}
