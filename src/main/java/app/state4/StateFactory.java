package app.state4;

import app.blockchain.BlockchainType;
import kotlin.reflect.KProperty;

import java.util.List;

public final class StateFactory {

    // Arguments are written through the fragment's property delegates.
    public static WalletMenuBottomSheetFragment createState(String currencyName, String currencyCode, String marketPriceCurrencyCode, List walletAddresses, BlockchainType cheapestBlockchainType) {
        WalletMenuBottomSheetFragment fragment = new WalletMenuBottomSheetFragment();
        // Indices must follow delegatedProperties order: 0 name, 1 code, 2 market price code, 3
        // addresses, 4 cheapest type.
        KProperty[] properties = WalletMenuBottomSheetFragment.delegatedProperties;
        fragment.currencyName.setValue(fragment, properties[0], currencyName);
        fragment.currencyCode.setValue(fragment, properties[1], currencyCode);
        fragment.marketPriceCurrencyCode.setValue(fragment, properties[2], marketPriceCurrencyCode);
        fragment.walletAddresses.setValue(fragment, properties[3], walletAddresses);
        // Only the cheapest blockchain type goes through setOptionalValue, unlike the four
        // arguments above.
        fragment.cheapestBlockchainType.setOptionalValue(fragment, properties[4], cheapestBlockchainType);
        return fragment;
    }

}
