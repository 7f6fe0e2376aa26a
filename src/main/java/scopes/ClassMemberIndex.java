/*
 * Lookup of a Java class's members by name: sets of function, field and record-component names,
 * the functions for one name, and single-field or single-component finders.
 */
package scopes;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaRecordComponent;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ClassMemberIndex {
    Set functionNames();

    JavaField findField(Name name);

    JavaRecordComponent findComponent(Name name);

    Set fieldNames();

    Collection getFunctions(Name name);

    Set componentNames();
}
