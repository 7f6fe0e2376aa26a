/*
 * Action that sets the currency for one transfer direction, with equality on both the direction
 * and the currency.
 */
package com.velravik.features.convert.convert;

import app.limits.TransferDirection;

import com.velravik.domain.features.wallet.CryptoCurrency;

public final class SetCrypto implements ConvertAction {
    public final TransferDirection type;
    public final CryptoCurrency crypto;

    public SetCrypto(TransferDirection type, CryptoCurrency crypto) {
        this.type = type;
        this.crypto = crypto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetCrypto)) {
            return false;
        }
        SetCrypto setCrypto = (SetCrypto) obj;
        // Both the direction and the currency compare by identity, not by equals.
        if (this.type != setCrypto.type) {
            return false;
        }
        return this.crypto == setCrypto.crypto;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the direction hash plus the currency hash; for example, direction
        // hash 3 and currency hash 10 give 103.
        return this.crypto.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SetCrypto(type=" + this.type + ", crypto=" + this.crypto + ")";
    }
}
