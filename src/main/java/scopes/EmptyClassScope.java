/*
 * A member index that holds nothing. Every name set and function list is empty, and both finders
 * return null for any name. The single INSTANCE is shared wherever a class has no members to
 * index.
 */
package scopes;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaRecordComponent;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.name.Name;


public final class EmptyClassScope implements ClassMemberIndex {

    public static final EmptyClassScope INSTANCE = new EmptyClassScope();

    @Override
    public final Set functionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final JavaField findField(Name name) {
        return null;
    }

    @Override
    public final JavaRecordComponent findComponent(Name name) {
        return null;
    }

    @Override
    public final Set fieldNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection getFunctions(Name name) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set componentNames() {
        return EmptySet.INSTANCE;
    }
}
