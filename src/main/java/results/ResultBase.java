package results;

/**
 * The result of looking a class up: ClassDescriptorHolder when it was found, else EmptyKey or
 * NullKey.
 */
public abstract class ResultBase {
}
