package compose.icon;

import L0.g_2;

public abstract class IconLambdas {

    public static final g_2 iconLambda;

    static {
        // Reuses the shared stateless instance instead of allocating a new one.
        IconContentInvoker content = IconContentInvoker.instance;
        iconLambda = new g_2(false, -620082368, content);
    }
}
