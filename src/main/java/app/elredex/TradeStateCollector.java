/*
 * Cases 0 and 1 share one guard. Once a state flow holds a SuccessResult, only another
 * SuccessResult can replace it, so later non-success states never overwrite loaded data. Case 0
 * then refreshes the view model's buttons. The first time a trade is seen as RELEASED, it records
 * the trade id in preferences and passes a TradeSuccess effect to the view model. The default case
 * sends an analytics event only for trades that are not terminal.
 */
package app.elredex;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.analytics.params.Coin2;
import app.analytics.params.Currency2;
import app.analytics.params.ItemParamsBuilder;
import app.analytics.params.Items2;
import app.analytics.params.OfferId2;
import app.analytics.params.PlainEvent;
import app.analytics.params.Value2;
import app.convert.state.ConvertState;
import app.convert.state.SuccessResult;
import app.onboarding.OnboardingPreferences;
import app.preferences.PreferenceStore;
import app.receiver.NamedValue;
import app.solronix.domain.EscrowStatus;
import app.solronix.domain.SolroNixInfoDomainModel;
import app.ui.components2.DecimalParser;
import app.ui.components2.ResultUtils;
import chat.messages.SolroNixInfoData;
import com.velravik.features.solronix.success.model.TradeSuccessArgs;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Serves three flows, and kind picks the branch: 0 handles trade info, 1 handles alert state, and
 * any other value tracks begin_checkout for a SolroNixInfoData.
 */
public final class TradeStateCollector implements FlowCollector {
    public final int kind;
    public final SolroNixViewModel viewModel;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object trackViewingMyOffer;
        boolean z = false;
        final SolroNixViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ConvertState convertState = (ConvertState) obj;
                MutableStateFlow mutableStateFlow = viewModel.tradeInfoState;
                // Example: the flow holds a SuccessResult and a non-success state arrives, so the
                // value is kept. Any incoming state replaces a non-success value, and an incoming
                // success always replaces.
                if (!(mutableStateFlow.getValue() instanceof SuccessResult) || (convertState instanceof SuccessResult)) {
                    mutableStateFlow.setValue(convertState);
                }
                // When the state yields no SolroNixInfoData, the button update and success
                // handling are skipped.
                SolroNixInfoData solroNixInfoData = (SolroNixInfoData) ResultUtils.getOrNull(convertState);
                if (solroNixInfoData != null) {
                    Boolean bool = Boolean.FALSE;
                    SolroNixInfoDomainModel solroNixInfoDomainModel = solroNixInfoData.info;
                    // The first two flags are always false, and the third is true only while the
                    // trade status is not terminal.
                    viewModel.updateButtonsState(bool, bool, Boolean.valueOf(!solroNixInfoDomainModel.tradeStatus.isTerminal()));
                    EscrowStatus escrowStatus = solroNixInfoDomainModel.tradeStatus;
                    EscrowStatus escrowStatus2 = EscrowStatus.RELEASED;
                    if (escrowStatus == escrowStatus2) {
                        z = true;
                    }
                    Set emptySet = EmptySet.INSTANCE;
                    OnboardingPreferences onboardingPreferences = viewModel.onboardingPreferences;
                    // A missing preference key reads as the empty set, so a trade whose id is
                    // absent counts as not yet shown.
                    boolean contains = onboardingPreferences.store.getPreferences().getStringSet("TRADE_SUCCESS_FOR_ID", emptySet).contains(solroNixInfoDomainModel.getTradeId());
                    // Example: the first RELEASED emission for trade id "T" finds "T" absent,
                    // records it and shows success. Later emissions for "T" find it present and
                    // fall through to return Unit.
                    if (z && !contains) {
                        PreferenceStore store = onboardingPreferences.store;
                        // Remember the trade so the success screen is shown only once
                        LinkedHashSet tradeSuccessIds = (LinkedHashSet) SetsKt.plus(store.getPreferences().getStringSet("TRADE_SUCCESS_FOR_ID", emptySet), solroNixInfoDomainModel.getTradeId());
                        // SetsKt.plus builds a new set, so the set returned by getStringSet is
                        // left unchanged. apply writes the preference asynchronously.
                        store.getPreferences().edit().putStringSet("TRADE_SUCCESS_FOR_ID", tradeSuccessIds).apply();
                        // The side string is "buy" for a buyer and "sell" otherwise. isBuyer is
                        // also passed as its own argument.
                        TradeSuccessArgs tradeSuccessArgs = new TradeSuccessArgs(solroNixInfoDomainModel.offerId, solroNixInfoDomainModel.isBuyer() ? "buy" : "sell", solroNixInfoDomainModel.getTradeId(), solroNixInfoDomainModel.getFiatAmount(), solroNixInfoDomainModel.getFiatCurrencyCode(), solroNixInfoDomainModel.getCryptoAmount(), solroNixInfoDomainModel.getCryptoCurrencyCode(), solroNixInfoDomainModel.paymentMethod, solroNixInfoDomainModel.getPartner().getUsername(), solroNixInfoDomainModel.getPartner().isOnline(), solroNixInfoDomainModel.isBuyer());
                        Unit unit = Unit.INSTANCE;
                        Object handleEffect = viewModel.handleEffect(new TradeSuccess(tradeSuccessArgs), continuation);
                        // If handleEffect suspends, its COROUTINE_SUSPENDED marker is passed up so
                        // the collector suspends. Otherwise Unit is returned. Either way the
                        // common tail below is skipped.
                        return handleEffect == CoroutineSingletons.COROUTINE_SUSPENDED ? handleEffect : unit;
                    }
                }
                trackViewingMyOffer = Unit.INSTANCE;
                break;
            case 1:
                ConvertState convertState2 = (ConvertState) obj;
                MutableStateFlow mutableStateFlow2 = viewModel.alertState;
                // This applies the same keep-success guard to alertState and does nothing else.
                if (!(mutableStateFlow2.getValue() instanceof SuccessResult) || (convertState2 instanceof SuccessResult)) {
                    mutableStateFlow2.setValue(convertState2);
                }
                trackViewingMyOffer = Unit.INSTANCE;
                break;
            default:
                // In this branch obj must be a SolroNixInfoData, or the cast throws.
                final SolroNixInfoDomainModel solroNixInfoDomainModel2 = ((SolroNixInfoData) obj).info;
                viewModel.getClass();
                // Terminal trades send no begin_checkout event.
                if (!solroNixInfoDomainModel2.tradeStatus.isTerminal()) {
                    ItemParamsBuilder itemParamsBuilder = viewModel.analytics;
                    itemParamsBuilder.getClass();
                    Map[] maps = {ItemParamsBuilder.buildItemParams(solroNixInfoDomainModel2)};
                    // The five params are the fiat currency, the offer id, the crypto coin, the
                    // fiat amount parsed to a number, and an items list holding the single map
                    // from buildItemParams. copyOf with length 5 keeps all five.
                    NamedValue[] params = Arrays.copyOf(new NamedValue[]{new Currency2(solroNixInfoDomainModel2.getFiatCurrencyCode()), new OfferId2(solroNixInfoDomainModel2.offerId), new Coin2(solroNixInfoDomainModel2.getCryptoCurrencyCode()), new Value2(DecimalParser.parse(solroNixInfoDomainModel2.getFiatAmount())), new Items2(maps)}, 5);
                    itemParamsBuilder.tracker.track(new PlainEvent("begin_checkout", params));
                }
                trackViewingMyOffer = Unit.INSTANCE;
                break;
        }
        // All three break paths set the variable to Unit, so this tail returns Unit. Only the
        // early return in case 0 can pass on suspension.
        if (trackViewingMyOffer != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return trackViewingMyOffer;
    }

    public TradeStateCollector(SolroNixViewModel solroNixViewModel, int i) {
        this.kind = i;
        this.viewModel = solroNixViewModel;
    }
}
