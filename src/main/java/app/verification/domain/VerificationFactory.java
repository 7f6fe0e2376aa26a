/*
 * Builds a WalletReceiveAddressFragment and fills its three delegated arguments: two strings and a
 * BlockchainType. Each setter receives the fragment plus one entry of delegatedProperties.
 */
package app.verification.domain;

import app.blockchain.BlockchainType;

import kotlin.reflect.KProperty;

import app.feedback.viewmodel.WalletReceiveAddressFragment;

public final class VerificationFactory {

    public static final WalletReceiveAddressFragment create(String firstValue, String secondValue, BlockchainType blockchainType) {
        WalletReceiveAddressFragment walletReceiveAddressFragment = new WalletReceiveAddressFragment();
        // Indexes 0, 1 and 2 are used, so the array needs at least three entries. The order must
        // match the three delegates, or a value is stored under the wrong property.
        KProperty[] properties = WalletReceiveAddressFragment.delegatedProperties;
        walletReceiveAddressFragment.firstStringArg.setString(walletReceiveAddressFragment, properties[0], firstValue);
        walletReceiveAddressFragment.secondStringArg.setString(walletReceiveAddressFragment, properties[1], secondValue);
        walletReceiveAddressFragment.blockchainTypeArg.setValue(walletReceiveAddressFragment, properties[2], blockchainType);
        return walletReceiveAddressFragment;
    }

}
