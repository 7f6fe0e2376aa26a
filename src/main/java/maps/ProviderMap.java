package maps;

import java.util.LinkedHashMap;

import creation.Creator;

/**
 * The view-model classes that a factory can build, each with the creator that builds it, in the
 * order they were put.
 */
public final class ProviderMap extends LinkedHashMap<Class<?>, Creator> {
}
