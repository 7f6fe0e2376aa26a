package app.store;

/**
 * A step run against the event store's database: FeatureDispatcher's apply reads the transport
 * contexts that still hold events from the SQLiteDatabase it is handed.
 */
public interface DatabaseFunction {
    Object apply(Object obj);
}
