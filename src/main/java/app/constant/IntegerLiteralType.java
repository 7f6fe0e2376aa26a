/*
 * Type constructor for an integer literal whose possible values are held in an insertion-ordered
 * set. It has no parameters and no declaration descriptor, and it is not denotable; its supertypes
 * are computed lazily on first request, and toString lists the values.
 */
package app.constant;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import app.flow.LoginSetupModule;
import app.flow.CrossfadeContent;
import app.util2.LazyFactory;
import kotlin.Lazy;
import app.keypad.LambdaDispatcher;
import app.builtins.BuiltIns;
import Vm.TypeDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntegerLiteralType implements TypeConstructor {
    public final LinkedHashSet values;
    public final Lazy supertypes;

    public IntegerLiteralType(LinkedHashSet linkedHashSet) {
        LoginSetupModule.Companion.getClass();
        LoginSetupModule loginSetupModule = LoginSetupModule.DEFAULT;
        int flags = CrossfadeContent.flags;
        CrossfadeContent.createScopedType(ErrorUtils.createErrorScope(2, true, "unknown integer literal type"), loginSetupModule, this, EmptyList.INSTANCE, false);
        // Created before values is assigned, but the lazy block only runs on the first
        // getSupertypes call, after construction has finished.
        this.supertypes = LazyFactory.lazy(new LambdaDispatcher(14, this));
        this.values = linkedHashSet;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final BuiltIns getBuiltIns() {
        throw null;
    }

    @Override
    public final TypeDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final Collection getSupertypes() {
        // The first call computes and caches the list; later calls return the same value.
        return (List) this.supertypes.getValue();
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IntegerLiteralType");
        ChangePasswordCoroutine changePasswordCoroutine = ChangePasswordCoroutine.INSTANCE;
        Iterable iterable = this.values;
        // Values are joined with commas in set order with no length limit (-1), each formatted by
        // ChangePasswordCoroutine.INSTANCE, e.g. a set of two values gives
        // IntegerLiteralType[x,y].
        sb.append("[" + CollectionsKt.joinToString(iterable, ",", "", "", -1, "...", changePasswordCoroutine) + "]");
        return sb.toString();
    }

}
