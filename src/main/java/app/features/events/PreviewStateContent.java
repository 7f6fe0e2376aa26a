/*
 * Renders preview content for a transaction sheet in a fixed state chosen by variant: 0 is loading
 * (DownloadLoading), 1 is a success wrapping LightningTransactions.EMPTY, and any other value is
 * an ErrorResult around a new Error. Each branch builds a UiState with false,
 * TransactionFilter.ALL, Idle and true. It then remembers an ItemMapper as the event callback
 * inside its own replace group, and hands both to PaymentSheetComposables.renderScaffold with flag
 * 48. The three shared instances are built once in the static block.
 */
package app.features.events;

import app.convert.state.DownloadLoading;
import app.convert.state.ErrorResult;
import app.convert.state.SuccessResult;
import app.lightning.details.UiState;
import app.lightning2.LightningTransactions;
import app.ui.components.ItemMapper;
import app.ui.components2.PaymentSheetComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewStateContent implements Function2 {
    public static final PreviewStateContent PREVIEW_EMPTY;
    public static final PreviewStateContent PREVIEW_LOADED;
    public static final PreviewStateContent PREVIEW_ERROR;
    /**
     * Only 0 and 1 are tested, so 2 and any other value fall through to the error preview.
     */
    public final int variant;

    static {
        PREVIEW_EMPTY = new PreviewStateContent(0);
        PREVIEW_LOADED = new PreviewStateContent(1);
        PREVIEW_ERROR = new PreviewStateContent(2);
    }

    public PreviewStateContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object arg, Object p) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        int changed = ((Number) p).intValue();
        if (this.variant != 0) {
            if (this.variant != 1) {
                // Skips only when the low two bits equal 2 and the composer is skipping. For
                // example, changed 2 may skip, while 3 or 0 renders.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiState errorState = new UiState(new ErrorResult(new Error()), false, app.domain.filter.TransactionFilter.ALL, app.convert.state.Idle.INSTANCE, true);
                    // Each branch opens a replace group with its own key, so the ItemMapper
                    // remembered for one state is kept in a separate slot from the others.
                    composer.startReplaceGroup(-1293437084);
                    // ItemMapper 20 is built only when G() returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the
                    // returned object is reused; the loading and loaded branches use ids 18 and
                    // 19.
                    Object errorMapper = composer.rememberedValue();
                    if (errorMapper == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        errorMapper = new ItemMapper(20);
                        composer.updateRememberedValue(errorMapper);
                    }
                    Function1 onErrorEvent = (Function1) errorMapper;
                    composer.endReplaceGroup();
                    PaymentSheetComposables.renderScaffold(errorState, onErrorEvent, composer, 48);
                }
            } else {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Loaded preview: a SuccessResult wrapping LightningTransactions.EMPTY, with
                    // the other UiState fields the same as in the other two branches.
                    UiState loadedState = new UiState(new SuccessResult(LightningTransactions.EMPTY), false, app.domain.filter.TransactionFilter.ALL, app.convert.state.Idle.INSTANCE, true);
                    composer.startReplaceGroup(-13586654);
                    // Same remember pattern as the error branch, scoped by this branch's group
                    // key, with ItemMapper 19 as the callback.
                    Object loadedMapper = composer.rememberedValue();
                    if (loadedMapper == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        loadedMapper = new ItemMapper(19);
                        composer.updateRememberedValue(loadedMapper);
                    }
                    Function1 onLoadedEvent = (Function1) loadedMapper;
                    composer.endReplaceGroup();
                    PaymentSheetComposables.renderScaffold(loadedState, onLoadedEvent, composer, 48);
                }
            }
        } else {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Loading preview: DownloadLoading takes the place of a result, and ItemMapper 18
                // is remembered the same way under group key 1266261568.
                UiState loadingState = new UiState(DownloadLoading.INSTANCE, false, app.domain.filter.TransactionFilter.ALL, app.convert.state.Idle.INSTANCE, true);
                composer.startReplaceGroup(1266261568);
                Object loadingMapper = composer.rememberedValue();
                if (loadingMapper == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    loadingMapper = new ItemMapper(18);
                    composer.updateRememberedValue(loadingMapper);
                }
                Function1 onLoadingEvent = (Function1) loadingMapper;
                composer.endReplaceGroup();
                PaymentSheetComposables.renderScaffold(loadingState, onLoadingEvent, composer, 48);
            }
        }
        return Unit.INSTANCE;
    }
}
