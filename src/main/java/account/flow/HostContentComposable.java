/*
 * Draws the create-account host screen in Compose, with the id choosing one of four bodies. Id 0
 * collects the host view model's uiState and shows a titled card with a step indicator and a close
 * callback. While that state carries a CloseConfirmation, id 0 also shows a dialog whose buttons
 * dispatch actions through HostSupplier. Id 1 renders the state's enabled flag, id 2 delegates to
 * the host's renderOverlay, and any other id delegates to renderContent. Each callback is cached
 * in the composition and rebuilt only when the host instance changes.
 */
package account.flow;

import androidx.compose.runtime.MutableState;

import app.lightning.ui.StepIndicatorContent;
import app.ui4.CollectAsStateKt;
import app.ui.components2.ConfirmationDialog;
import app.ui.components2.DecimalParser;
import app.ui.components2.PaymentMethodSections;
import app.ui.components2.StringResources;

import com.velravik.features.createaccount.CreateAccountHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A composable body written as a two-argument function that takes a composer and an Integer flags
 * value. The id is fixed for each instance.
 */
public final class HostContentComposable implements Function2 {
    public final int id;
    public final CreateAccountHostFragment host;

    public HostContentComposable(CreateAccountHostFragment createAccountHostFragment, int i) {
        this.id = i;
        this.host = createAccountHostFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Any id other than 0, 1 or 2, for example 3 or -1, falls through to default and renders
        // the host's main content.
        switch (this.id) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Skip recomposition when nothing changed and the composer allows skipping
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CreateAccountHostFragment host = this.host;
                        // The state is read below through getValue, which in Compose makes this
                        // block recompose whenever that MutableState changes.
                        MutableState state = CollectAsStateKt.collectState(host.getHostViewModel().uiState, composer);
                        // Each startReplaceGroup/endReplaceGroup pair brackets exactly one
                        // remembered slot. Keep the pairs balanced and in this order, or
                        // remembered values will be read back from the wrong slot.
                        composer.startReplaceGroup(-400608389);
                        Object stepCount = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The empty sentinel means nothing has been remembered yet, so the count
                        // is computed only once. With five enum values, totalSteps is 5.
                        if (stepCount == empty) {
                            stepCount = CreateAccountStep.values().length;
                            composer.updateRememberedValue(stepCount);
                        }
                        int totalSteps = ((Number) stepCount).intValue();
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-400604210);
                        boolean hostChanged = composer.changedInstance(host);
                        Object onClose = composer.rememberedValue();
                        // Rebuilding the callback when the host instance changes stops it from
                        // dispatching to a stale fragment. Otherwise the cached callback is reused
                        // on every recomposition.
                        if (hostChanged || onClose == empty) {
                            onClose = new HostSupplier(host, 1);
                            composer.updateRememberedValue(onClose);
                        }
                        Function0 onCloseFunction = (Function0) onClose;
                        composer.endReplaceGroup();
                        // The card gets an empty title and the close callback. Its content is a
                        // StepIndicatorContent built from totalSteps and the collected state.
                        PaymentMethodSections.TitledCard("", null, null, onCloseFunction, null, null, 0, false,
                                L0.l.b(-1404622906, new StepIndicatorContent(totalSteps, state), composer), composer, 100663302, 246);
                        // When the confirmation is null, no dialog is composed at all, so clearing
                        // it in the state is what removes the dialog.
                        CloseConfirmation confirmation = ((CreateAccountHostState) state.getValue()).getCloseConfirmation();
                        if (confirmation != null) {
                            // title and message are resource ids stored in the confirmation, and
                            // they are resolved to text against the current composer.
                            String title = StringResources.getString(confirmation.title, composer);
                            String message = StringResources.getString(confirmation.message, composer);
                            String confirmText = StringResources.getString(2132017668, composer);
                            String dismissText = StringResources.getString(2132017674, composer);
                            composer.startReplaceGroup(1313153691);
                            boolean hostChangedForConfirm = composer.changedInstance(host);
                            Object onConfirm = composer.rememberedValue();
                            if (hostChangedForConfirm || onConfirm == empty) {
                                // Confirm sends PhoneContinueAction through HostSupplier id 2. The
                                // dismiss callback below sends EmailContinueAction through id 3.
                                onConfirm = new HostSupplier(host, 2);
                                composer.updateRememberedValue(onConfirm);
                            }
                            Function0 onConfirmFunction = (Function0) onConfirm;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1313156538);
                            boolean hostChangedForDismiss = composer.changedInstance(host);
                            Object onDismiss = composer.rememberedValue();
                            if (hostChangedForDismiss || onDismiss == empty) {
                                onDismiss = new HostSupplier(host, 3);
                                composer.updateRememberedValue(onDismiss);
                            }
                            Function0 onDismissFunction = (Function0) onDismiss;
                            composer.endReplaceGroup();
                            ConfirmationDialog.show(title, message, confirmText, dismissText, null, onConfirmFunction, onDismissFunction, null, 0L, composer, 0, 400);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only the latest state's enabled flag reaches the renderer; the other
                        // object arguments are passed as null.
                        DecimalParser.render(((CreateAccountHostState) CollectAsStateKt.collectState(this.host.getHostViewModel().uiState, composer).getValue()).enabled, null, null, null, null, composer, 0, 30);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Delegates with changed flags 0. HostStateListener re-invokes this same
                        // method with its own flags.
                        this.host.renderOverlay(0, composer);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        this.host.renderContent(0, composer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
