package app.style;

import x1.w_2;

public abstract class SharedInstances {
    /**
     * A single shared instance, created when this class is first loaded.
     */
    public static final w_2 sharedInstance = new w_2();
}
