/*
 * Exposes one shared composable lambda built around IconContentLambda.instance and created once,
 * when the class loads.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconContentHolder {
   /**
    * Both getIconContent and this public field hand out this same object.
    */
   public static final ComposableLambdaImpl iconContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1166689330, false, IconContentLambda.instance);

    public static androidx.compose.runtime.internal.ComposableLambda getIconContent() {
        return iconContent;
    }
}
