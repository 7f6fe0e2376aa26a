package app.tracing;

import Vn.A_2;

import app.chat.ChatEvent;

import app.ui.components2.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventForwarder extends ym.i_2 implements Function2 {
    public final ConversationRateRepository repository;
    public final ChatEvent ev;

    public EventForwarder(ConversationRateRepository repository, ChatEvent ev, wm.c_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.ev = ev;
    }

    @Override
    public final wm.c_2 create(Object obj, wm.c_2 completion) {
        // A fresh instance per start keeps the repository and event but takes the new completion.
        return new EventForwarder(repository, ev, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventForwarder) create((A_2) obj, (wm.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xm.a_2 suspended = xm.a_2.COROUTINE_SUSPENDED;
        j3_2.c(obj);

        // Nothing here suspends, so the body finishes in one step and always returns Unit, never
        // the suspended marker.
        repository.messages.c(ev);

        return Unit.INSTANCE;
    }
}
