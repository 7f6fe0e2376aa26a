/*
 * Action that asks to open currency selection for one side of the transfer. Two of these are equal
 * when their directions match.
 */
package com.velravik.features.convert.convert;

import app.limits.TransferDirection;

public final class OpenCryptoSelection implements ConvertAction {
    public final TransferDirection type;

    public OpenCryptoSelection(TransferDirection type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCryptoSelection)) {
            return false;
        }
        OpenCryptoSelection openCryptoSelection = (OpenCryptoSelection) obj;
        // Directions compare by identity, so the shared FROM and TO values decide equality.
        return this.type == openCryptoSelection.type;
    }

    @Override
    public final int hashCode() {
        // The hash is the direction's own hash, which fits equals because equal directions are the
        // same object.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenCryptoSelection(type=" + this.type + ")";
    }
}
