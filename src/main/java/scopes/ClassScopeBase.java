/*
 * Base for lazy Java scopes that have no dispatch receiver; getDispatchReceiverParameter always
 * returns null.
 */
package scopes;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.Collection;


public abstract class ClassScopeBase extends LazyJavaScope {
    public ClassScopeBase(LazyJavaResolverContext lazyViewModel, LazyJavaScope parentScope) {
        super(lazyViewModel, parentScope);
    }

    @Override
    public final ReceiverParameterDescriptor getDispatchReceiverParameter() {
        return null;
    }

    @Override
    public final LazyJavaScope.MethodSignatureData resolveMethodSignature(JavaMethod method, List typeParameters, KotlinType returnType, List valueParameters) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Passes the declared return type, value parameters and type parameters through unchanged.
        // The null receiver type and the empty error list mean the method is taken as declared.
        return new LazyJavaScope.MethodSignatureData(returnType, null, valueParameters, typeParameters, false, emptyList);
    }

    /**
     * Adds no properties from supertypes unless a subclass overrides this.
     */
    @Override
    public void computeNonDeclaredProperties(Name name, Collection fromSupertypes) {
    }
}
