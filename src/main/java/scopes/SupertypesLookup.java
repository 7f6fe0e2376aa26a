package scopes;

import adapters.TransformingSequence;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import graph.Neighbors;
import sequences.BaseRange;
import sequences.FilteredSequence;
import sequences.SequenceOps;

/**
 * Graph neighbours of a class are taken from its type constructor's supertypes, mapped through
 * toClassDescriptor. The argument must be a ClassDescriptor.
 */
public final class SupertypesLookup implements Neighbors {

    public static final SupertypesLookup INSTANCE = new SupertypesLookup();

    @Override
    public final Iterable getNeighbors(Object obj) {
        ClassifierDescriptor classifier = (ClassDescriptor) obj;
        int initFlag = DialogResultCallback.initFlag;
        Iterable supertypes = (Iterable) classifier.getTypeConstructor().getSupertypes();
        FilteredSequence classDescriptors = SequenceOps.mapNotNull(new TransformingSequence(4, supertypes), SupertypeFunctions.toClassDescriptor);
        return new BaseRange(0, classDescriptors);
    }

}
