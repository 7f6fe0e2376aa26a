package app.compose;

import L0.g_2;

public abstract class IconContentHolder {
   /**
    * Built once at class initialization and shared by every caller.
    */
   public static final g_2 iconContent = new g_2(false, 1166689330, IconContentLambda.instance);
}
