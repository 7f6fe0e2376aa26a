/*
 * Returns the shared BigDecimal and ZonedDateTime adapter singletons from static methods. The
 * public constants with the same names hold null, so only the methods return the adapters.
 */
package com.velravik.data.adapters;

public abstract class CoreTypeAdapters {
    public static final Object BIG_DECIMAL_ADAPTER = null;
    public static final Object ZONED_DATE_TIME_ADAPTER = null;

    public static Object bigDecimalAdapter() {
        return TypeAdapters.BigDecimalAdapter.INSTANCE;
    }

    public static Object zonedDateTimeAdapter() {
        return TypeAdapters.ZonedDateTimeAdapter.INSTANCE;
    }
}
