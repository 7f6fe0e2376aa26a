package app.state4;

import app.blockchain.BlockchainType;

import java.util.List;

public final class StateFactory {

    // Arguments are written through the fragment's property delegates.
    public static WalletMenuBottomSheetFragment createState(String currencyName, String currencyCode, String marketPriceCurrencyCode, List walletAddresses, BlockchainType cheapestBlockchainType) {
        WalletMenuBottomSheetFragment fragment = new WalletMenuBottomSheetFragment();
        fragment.setCurrencyName(currencyName);
        fragment.setCurrencyCode(currencyCode);
        fragment.setMarketPriceCurrencyCode(marketPriceCurrencyCode);
        fragment.setWalletAddresses(walletAddresses);
        // Only the cheapest blockchain type is optional, unlike the four arguments above.
        fragment.setCheapestBlockchainType(cheapestBlockchainType);
        return fragment;
    }

}
