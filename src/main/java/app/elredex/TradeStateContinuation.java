/*
 * Combines thirteen latest values into one TradeState. invoke takes the values plus a continuation
 * and stores them on a fresh instance. It then runs invokeSuspend on that instance at once, which
 * checks the incoming result and builds the state without suspending. Each call to invoke
 * therefore produces a state from exactly the values given in that call.
 */
package app.elredex;

import attachments.AttachmentVisibility;
import app.uistate.CryptoAddress;
import app.convert.state.ConvertState;

import app.escrow.EscrowStatus;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TradeStateContinuation extends SuspendLambda implements kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public AttachmentVisibility attachmentVisibility;
    public File cameraPhoto;
    public ChatButtonsState chatButtonsState;
    public CryptoAddress chatInputFieldState;
    public ConvertState chatMessages;
    public EscrowStatus confirmationDialog;
    public boolean expirationTimer;
    public NotificationEvent expiredWarningShown;
    public boolean expiringWarningShown;
    public boolean inputAvailable;
    public ConvertState sendMessageLoadingStatus;
    public boolean showChat;
    public ConvertState tradeInfoResult;

    public TradeStateContinuation(Continuation continuation) {
        // The arity of 14 counts the thirteen values plus the continuation that invoke receives
        // last.
        super(14, continuation);
    }

    /**
     * The thirteen values in TradeState's constructor order, then the continuation: a fresh
     * instance holds them and builds the state.
     */
    @Override
    public final Object invoke(Object tradeInfo, Object expiring, Object expired, Object timer, Object messages, Object buttons, Object input, Object sending, Object attachments, Object photo, Object dialog, Object chat, Object available, Object continuation) {
        // The values go on a new instance rather than on this one, so repeated calls never share
        // or overwrite each other's fields.
        TradeStateContinuation lambda = new TradeStateContinuation((Continuation) continuation);
        lambda.tradeInfoResult = (ConvertState) tradeInfo;
        // Each of the four Boolean casts unboxes its value, so a null for any of them throws
        // NullPointerException.
        lambda.expirationTimer = (Boolean) expiring;
        lambda.expiringWarningShown = (Boolean) expired;
        lambda.expiredWarningShown = (NotificationEvent) timer;
        lambda.chatMessages = (ConvertState) messages;
        lambda.chatButtonsState = (ChatButtonsState) buttons;
        lambda.chatInputFieldState = (CryptoAddress) input;
        lambda.sendMessageLoadingStatus = (ConvertState) sending;
        lambda.attachmentVisibility = (AttachmentVisibility) attachments;
        lambda.cameraPhoto = (File) photo;
        lambda.confirmationDialog = (EscrowStatus) dialog;
        lambda.showChat = (Boolean) chat;
        lambda.inputAvailable = (Boolean) available;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only when obj is a failed Result. invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the built state is returned directly as the result.
        return new TradeState(this.tradeInfoResult, this.expirationTimer, this.expiringWarningShown, this.expiredWarningShown, this.chatMessages, this.chatButtonsState, this.chatInputFieldState, this.sendMessageLoadingStatus, this.attachmentVisibility, this.cameraPhoto, this.confirmationDialog, this.showChat, this.inputAvailable);
    }
}
