package scopes;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Functions over supertypes used by SupertypesLookup.
 */
public final class SupertypeFunctions {
    /**
     * A supertype's class, or null when its constructor names no class (a type parameter, say).
     */
    public static final Function1<Object, ClassDescriptor> toClassDescriptor = type -> {
        ClassifierDescriptor classifier = ((KotlinType) type).getConstructor().getDeclarationDescriptor();
        return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
    };

    private SupertypeFunctions() {
    }
}
