package app.ui.compose;

import L0.g_2;

public abstract class ComposableLambdas {
   public static final g_2 firstLambda;
   public static final g_2 secondLambda;

   static {
      ComposeContentLambda first = ComposeContentLambda.INSTANCE;
      // Both holders are built once when the class loads and are shared by every caller, each
      // under its own fixed integer.
      firstLambda = new g_2(false, -1888855651, first);
      ComposeContentLambda second = ComposeContentLambda.values;
      secondLambda = new g_2(false, -197151926, second);
   }
}
