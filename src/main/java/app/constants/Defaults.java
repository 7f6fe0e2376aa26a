package app.constants;

import kotlinx.coroutines.flow.MutableStateFlow;
import Yn.m0_2;
import Yn.n0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class Defaults implements DefaultsContract {
    public static final Defaults instance = new Defaults();
    /**
     * Created once at class load. mapper wraps bufferFlow and resultFlow wraps emptyResult.
     */
    public static final MutableSharedFlow bufferFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public static final m0_2 mapper = new m0_2(bufferFlow);
    public static final MutableStateFlow emptyResult = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public static final n0_2 resultFlow = new n0_2(emptyResult);
}
