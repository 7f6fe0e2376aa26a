/*
 * Builds two untracked ComposableLambdaImpl wrappers once, in the static initializer, around
 * ComposeContentLambda.INSTANCE and ComposeContentLambda.values. The first is also returned by
 * getFirstLambda, while the second is reached only through its field.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
   public static final ComposableLambdaImpl firstLambda;
   public static final ComposableLambdaImpl secondLambda;

   static {
      ComposeContentLambda first = ComposeContentLambda.INSTANCE;
      firstLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1888855651, false, first);
      ComposeContentLambda second = ComposeContentLambda.values;
      secondLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-197151926, false, second);
   }

    public static androidx.compose.runtime.internal.ComposableLambda getFirstLambda() {
        return firstLambda;
    }
}
