package dispatch;

import androidx.compose.ui.focus.FocusRequester;

import Vn.A_2;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.context.c_2;

import ym.i_2;

/**
 * Coroutine block that calls source.b() once per run. The scope argument is only used to build the
 * copy.
 */
public final class ReloadCollector extends i_2 implements Function2 {
    public final FocusRequester source;

    public ReloadCollector(FocusRequester state, c_2 continuation) {
        super(2, continuation);
        this.source = state;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new ReloadCollector(this.source, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ReloadCollector) create((A_2) obj, (c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        // Runs after the resume value has passed the failure check, never before.
        this.source.b();
        return Unit.INSTANCE;
    }
}
