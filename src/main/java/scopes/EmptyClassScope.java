package scopes;

import java.util.Collection;
import java.util.Set;

import javamodel.JavaComponent;
import javamodel.JavaField;
import names.Name;

import kotlin.collections.Q_2;
import kotlin.collections.T_2;

/**
 * Member index with no lookups: findField and findComponent always return null. One shared
 * INSTANCE serves every caller.
 */
public final class EmptyClassScope implements ClassMemberIndex {

    public static final EmptyClassScope INSTANCE = new EmptyClassScope();

    @Override
    public final Set functionNames() {
        return T_2.a;
    }

    @Override
    public final JavaField findField(Name name) {
        return null;
    }

    @Override
    public final JavaComponent findComponent(Name name) {
        return null;
    }

    @Override
    public final Set fieldNames() {
        return T_2.a;
    }

    @Override
    public final Collection getFunctions(Name name) {
        return Q_2.a;
    }

    @Override
    public final Set componentNames() {
        return T_2.a;
    }
}
