package app.previews;

import L0.g_2;

/**
 * Built once, when the class is first initialized.
 */
public abstract class BorderTokens {
    public static final g_2 borderDefault = new g_2(false, 1887231937, ScopeLambdas.scopeLambda);
}
