/*
 * Shared base of ByteValue, CharValue, IntValue and LongValue; passes the value up unchanged.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public abstract class PrimitiveConstantValue extends ConstantValue {
    public PrimitiveConstantValue(Object obj) {
        super(obj);
    }
}
