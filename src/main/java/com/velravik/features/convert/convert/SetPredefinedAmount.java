/*
 * Action that applies one predefined amount, such as a percentage choice, to the convert input.
 */
package com.velravik.features.convert.convert;

import app.limits.PredefinedAmount;

public final class SetPredefinedAmount implements ConvertAction {
    public final PredefinedAmount amount;

    public SetPredefinedAmount(PredefinedAmount amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPredefinedAmount)) {
            return false;
        }
        SetPredefinedAmount setPredefinedAmount = (SetPredefinedAmount) obj;
        // The amounts compare by identity, so two actions are equal only when they share the same
        // PredefinedAmount object.
        return this.amount == setPredefinedAmount.amount;
    }

    @Override
    public final int hashCode() {
        // The hash is the amount's own hash, which fits the identity check in equals.
        return this.amount.hashCode();
    }

    @Override
    public final String toString() {
        return "SetPredefinedAmount(amount=" + this.amount + ")";
    }
}
