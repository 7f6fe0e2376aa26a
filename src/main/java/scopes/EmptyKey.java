/*
 * Shared empty ResultBase value, reached only through its single INSTANCE.
 */
package scopes;

import results.ResultBase;

public final class EmptyKey extends ResultBase {

    public static final EmptyKey INSTANCE = new EmptyKey();
}
