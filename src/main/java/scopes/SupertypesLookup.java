/*
 * Supplies the neighbours for a depth-first search over classes. Each class descriptor's
 * neighbours are its direct supertypes, converted to class descriptors.
 */
package scopes;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

public final class SupertypesLookup implements Neighbors {

    public static final SupertypesLookup INSTANCE = new SupertypesLookup();

    @Override
    public final Iterable getNeighbors(Object obj) {
        ClassifierDescriptor classifier = (ClassDescriptor) obj;
        Iterable supertypes = (Iterable) classifier.getTypeConstructor().getSupertypes();
        // mapNotNull drops supertypes for which toClassDescriptor gives null. The sequence is
        // lazy, so mapping happens only as the search iterates.
        Sequence classDescriptors = SequencesKt.mapNotNull(CollectionsKt.asSequence(supertypes), SupertypeFunctions.toClassDescriptor);
        return SequencesKt.asIterable(classDescriptors);
    }

}
