package app.state4;

import androidx.lifecycle.MutableLiveData;

import app.session.SessionViewModel;
import app.auth4.AuthErrorHandler;
import app.blockchain.BlockchainType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.text.HedgingIntent;
import ui.text.MenuIntent;
import ui.text.ResultFailure;
import ui.text.TextItem;

public final class ScreenViewModel extends SessionViewModel {
    /**
     * titleLiveData and validLiveData are the same objects as titleState and validState, exposed
     * under second names.
     */
    public final MutableLiveData titleState = new MutableLiveData();
    public final MutableLiveData titleLiveData = titleState;
    public final MutableLiveData inputState = new MutableLiveData();
    public final MutableLiveData validState = new MutableLiveData();
    public final MutableLiveData validLiveData = validState;

    public String screenTitle;
    /** The wallet's addresses and its cheapest chain, which a receive intent carries. */
    public List walletAddresses = CollectionsKt.emptyList();
    public BlockchainType cheapestBlockchainType;

    public ScreenViewModel(AuthErrorHandler errorHandler) {
        super(errorHandler);
    }

    /**
     * Turns a tapped menu item into the wallet intent that validState hands on: send and convert
     * carry the currency code, receive also the wallet's addresses and cheapest chain.
     */
    public final void verify(ListItem item) {
        TextItem intent;
        if (item instanceof Send) {
            intent = new MenuIntent(((Send) item).getCurrencyCode(), null, null);
        } else if (item instanceof Receive) {
            intent = new ResultFailure(((Receive) item).getCurrencyCode(), cheapestBlockchainType, walletAddresses);
        } else {
            intent = new HedgingIntent(((Convert) item).getCurrencyCode());
        }
        validState.setValue(intent);
    }
}
