/*
 * An immutable pair of an int index and a one-argument Kotlin function, both set only by the
 * constructor.
 */
package app.model.bundles;

public final class IndexedCallback {
    public final kotlin.jvm.functions.Function1 callback;
    public final int index;

    public IndexedCallback(int i, kotlin.jvm.functions.Function1 function1) {
        this.index = i;
        this.callback = function1;
    }
}
