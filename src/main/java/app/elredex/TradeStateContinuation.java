package app.elredex;

import attachments.AttachmentVisibility;
import app.chatinput.InputFieldState;
import app.convert.state.ConvertState;
import app.convert.state.LoadingStatus;
import app.dialogs.ConfirmationDialogState;
import java.io.File;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Collects thirteen values into one TradeState. Arity 14 counts those values plus the
 * continuation.
 */
public final class TradeStateContinuation extends SuspendLambda implements kotlin.jvm.functions.Function14 {
    public AttachmentVisibility attachmentVisibility;
    public File cameraPhoto;
    public ChatButtonsState chatButtonsState;
    public InputFieldState chatInputFieldState;
    public ConvertState chatMessages;
    public ConfirmationDialogState confirmationDialog;
    public boolean expirationTimer;
    public NotificationEvent expiredWarningShown;
    public boolean expiringWarningShown;
    public boolean inputAvailable;
    public LoadingStatus sendMessageLoadingStatus;
    public boolean showChat;
    public ConvertState tradeInfoResult;

    public TradeStateContinuation(Continuation continuation) {
        super(14, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before any state is built.
        ResultKt.throwOnFailure(obj);
        // Argument order must match the TradeState constructor. The fields are set before this
        // runs.
        return new TradeState(this.tradeInfoResult, this.expirationTimer, this.expiringWarningShown, this.expiredWarningShown, this.chatMessages, this.chatButtonsState, this.chatInputFieldState, this.sendMessageLoadingStatus, this.attachmentVisibility, this.cameraPhoto, this.confirmationDialog, this.showChat, this.inputAvailable);
    }
}
