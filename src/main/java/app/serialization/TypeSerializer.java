package app.serialization;

/**
 * The resolver that app.registry2.ClassResolverKey carries beside its class; keys compare by class
 * alone, and no member of the resolver is called yet.
 */
public interface TypeSerializer {
}
