package scopes;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

import app.events.LazyViewModel;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod;
import kotlin.reflect.jvm.internal.impl.name.Name;
import receivers.ReceiverDescriptor;
import types.TypeRef;


public abstract class ClassScopeBase extends KPropertyArray {
    public ClassScopeBase(LazyViewModel lazyViewModel, KPropertyArray parentScope) {
        super(lazyViewModel, parentScope);
    }

    @Override
    public final ReceiverDescriptor getDispatchReceiver() {
        return null;
    }

    @Override
    public final MethodSignature resolveSignature(JavaMethod method, ArrayList typeParameters, TypeRef returnType, List valueParameters) {
        EmptyList emptyList = EmptyList.INSTANCE;
        return new MethodSignature(returnType, valueParameters, typeParameters, emptyList);
    }

    /**
     * No extra properties by default. Subclasses may override this.
     */
    @Override
    public void addExtraProperties(ArrayList fromSupertypes, Name name) {
    }
}
