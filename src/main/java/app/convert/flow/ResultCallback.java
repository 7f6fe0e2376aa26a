/*
 * Links an HTTP call to a suspended coroutine: onFailure and onResponse resume the continuation
 * held in target, while invoke runs one of three bodies chosen by kind. With kind 0 it tracks a
 * confirmation screen event and forwards a view state into a channel scope. With kind 1 it cancels
 * a call, and with any other kind it hands a result to a ResumeTarget. receiver and target change
 * type with kind, so the casts fail if the pair does not match the kind.
 */
package app.convert.flow;

import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationViewData;

import app.analytics.params.EntryPointParam;
import app.analytics.params.ReceiveScreenTracker;
import app.analytics.params.SendoutScreenEvent;
import app.receiver.NamedValue;
import app.results.CoroutineResult;
import app.resume.ResumeTarget;
import app.sendout.state.SendoutIdle;
import app.util2.ResultCompanion;
import app.util2.ResultFailure;
import app.util2.ResultHolder;
import channels.Scope2;
import channels.ScopeState;
import kotlinx.coroutines.CancellableContinuation;

import http.Call;
import http.Callback;
import http.Response;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// HTTP callback that resumes a continuation with the response or the failure,
// and also a lambda whose body is selected by kind.
public final class ResultCallback implements Callback, Function1 {

    public final int kind;

    public final Object receiver;

    public final Object target;

    public ResultCallback(int kind, Object receiver, Object target) {
        this.kind = kind;
        this.receiver = receiver;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A cancelled call is not resumed.
        if (!call.isCanceled()) {
            ResultCompanion companion = ResultHolder.companion;
            ResultFailure failure = new ResultFailure(e);
            CancellableContinuation cont = (CancellableContinuation) target;
            // The IOException is wrapped in ResultFailure, so the coroutine resumes with a failure
            // rather than a value.
            cont.resumeWith(failure);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResultCompanion companion = ResultHolder.companion;
        CancellableContinuation cont = (CancellableContinuation) target;
        // Unlike onFailure, this resumes even when the call was cancelled.
        cont.resumeWith(response);
    }

    @Override
    public final Object invoke(Object receiver1) {
        switch (kind) {
            case 0:
                SendoutConfirmationViewData state = (SendoutConfirmationViewData) receiver1;
                ReceiveScreenTracker confirmationTracker = ((SendoutConfirmationViewModel) receiver).confirmer;
                NamedValue[] params = new NamedValue[]{new EntryPointParam("2FA_screen")};
                SendoutScreenEvent event = new SendoutScreenEvent(params, 2);
                confirmationTracker.tracker.track(event);

                Scope2 scope = (Scope2) target;
                // A null state ends the flow: the channel is closed with a SendoutIdle value and
                // false; otherwise the state is offered through trySend.
                if (state == null) {
                    SendoutIdle nextState = new SendoutIdle();
                    ((ScopeState) scope).channel.closeOrCancel(nextState, false);
                } else {
                    ((ScopeState) scope).channel.trySend(state);
                }
                return Unit.INSTANCE;

            case 1: // cancels the call, ignoring any error
                Throwable getterError = (Throwable) receiver1;
                Call activeCall = (Call) receiver;
                try {
                    // Any throwable from cancel is swallowed, so this branch always returns Unit.
                    activeCall.cancel();
                } catch (Throwable ignored) {
                    // ignore cancellation errors
                }
                return Unit.INSTANCE;

            default:
                CoroutineResult call = (CoroutineResult) receiver1;
                ((ResumeTarget) receiver).resume((CoroutineResult) target, call);
                return Unit.INSTANCE;

        }
    }
}
