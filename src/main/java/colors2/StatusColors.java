/*
 * Holds four status color constants, each the value O_2.d returns for a fixed long argument.
 */
package colors2;

import W0.O_2;

public abstract class StatusColors {

    public static final long statusRed = O_2.d(4294218559L);
    public static final long statusAmber = O_2.d(4284646645L);
    public static final long statusGreen = O_2.d(4281903235L);
    public static final long statusBlue = O_2.d(4280776138L);
}
