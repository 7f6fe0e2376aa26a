/*
 * Holds one ComposableLambdaImpl over the shared IconContentInvoker singleton, created once in the
 * static initializer.
 */
package compose.icon;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconLambdas {

    public static final ComposableLambdaImpl iconLambda;

    static {
        IconContentInvoker content = IconContentInvoker.instance;
        iconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-620082368, false, content);
    }

    /**
     * Returns the same static instance on every call.
     */
    public static androidx.compose.runtime.internal.ComposableLambda getIconLambda() {
        return iconLambda;
    }
}
