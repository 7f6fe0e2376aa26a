package scopes;

import java.util.Collection;
import java.util.Set;

import javamodel.JavaComponent;
import javamodel.JavaField;
import names.Name;

/**
 * Name-keyed lookup of a class's functions, fields and components.
 */
public interface ClassMemberIndex {
    Set functionNames();

    JavaField findField(Name name);

    JavaComponent findComponent(Name name);

    Set fieldNames();

    Collection getFunctions(Name name);

    Set componentNames();
}
