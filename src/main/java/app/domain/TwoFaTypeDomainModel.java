/*
 * An immutable triple of TwoFactorAuthMethod values for withdrawal, login and releaseCoins,
 * compared, hashed and printed field by field.
 */
package app.domain;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;
import app.core3.DomainModel;

public final class TwoFaTypeDomainModel implements DomainModel {
    public final TwoFactorAuthMethod withdrawal;
    public final TwoFactorAuthMethod login;
    public final TwoFactorAuthMethod releaseCoins;
    
    public TwoFaTypeDomainModel(TwoFactorAuthMethod withdrawal, TwoFactorAuthMethod login, TwoFactorAuthMethod releaseCoins){
        this.withdrawal = withdrawal;
        this.login = login;
        this.releaseCoins = releaseCoins;
    }
    
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof TwoFaTypeDomainModel)) {
            return false;
        }
        final TwoFaTypeDomainModel twoFaTypeDomainModel = (TwoFaTypeDomainModel)that;
        // Fields are compared by identity with ==, so models are equal only when each field refers
        // to the same object.
        return this.withdrawal == twoFaTypeDomainModel.withdrawal && this.login == twoFaTypeDomainModel.login && this.releaseCoins == twoFaTypeDomainModel.releaseCoins;
    }
    
    public int hashCode() {
        // Calls hashCode on every field, so a null field throws NullPointerException here even
        // though the constructor accepts nulls.
        return ((this.withdrawal.hashCode() * 31 + this.login.hashCode()) * 31 + this.releaseCoins.hashCode());
    }
    
    public String toString() {
        return "TwoFaTypeDomainModel(withdrawal=" + this.withdrawal + ", login=" + this.login + ", releaseCoins=" + this.releaseCoins + ')';
    }
}
