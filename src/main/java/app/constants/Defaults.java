package app.constants;

import Yn.H0_2;
import Yn.m0_2;
import Yn.n0_2;
import Yn.s0_2;
import Yn.t0_2;

public final class Defaults implements DefaultsContract {
    public static final Defaults instance = new Defaults();
    /**
     * Created once at class load. mapper wraps bufferFlow and resultFlow wraps emptyResult.
     */
    public static final s0_2 bufferFlow = t0_2.b(0, 0, null, 7);
    public static final m0_2 mapper = new m0_2(bufferFlow);
    public static final H0_2 emptyResult = t0_2.c(null);
    public static final n0_2 resultFlow = new n0_2(emptyResult);
}
