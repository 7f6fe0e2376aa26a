/*
 * Shared ResultBase value, reached only through its single INSTANCE.
 */
package scopes;

import results.ResultBase;

public final class NullKey extends ResultBase {

    public static final NullKey INSTANCE = new NullKey();
}
