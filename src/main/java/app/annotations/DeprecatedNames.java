/*
 * Creates five identifier Names once, as public static constants, so other code shares them
 * instead of calling Name.identifier itself.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Being abstract, the class cannot be instantiated directly; only its static fields are used.
 */
public abstract class DeprecatedNames {
    public static final Name messageName = Name.identifier("message");
    public static final Name replaceWithName = Name.identifier("replaceWith");
    public static final Name levelName = Name.identifier("level");
    public static final Name expressionName = Name.identifier("expression");
    public static final Name importsName = Name.identifier("imports");
}
