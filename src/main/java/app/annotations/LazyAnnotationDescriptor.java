/*
 * Annotation descriptor built from a name and a ready-made argument map. Its KotlinType is not
 * worked out in the constructor but through a lazy holder on the first getType call.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.Lazy;
import app.util2.LazyFactory;
import app.util2.LazyMode;
import app.verification.samples.DispatchLambda;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class LazyAnnotationDescriptor implements AnnotationDescriptor {
    public final FqName fqName;
    public final Map valueArguments;
    /**
     * Holds the built-ins passed in as context; getSource does not read it.
     */
    public final KotlinBuiltIns source;
    public final Object typeLazy;

    public LazyAnnotationDescriptor(KotlinBuiltIns context,
                                    FqName fqName, Map valueArguments) {
        this.fqName = fqName;
        this.valueArguments = valueArguments;
        this.source = context;
        // The lazy holder is given this descriptor, and construction itself does no type work.
        this.typeLazy = LazyFactory.createLazy(
                LazyMode.PUBLICATION, new DispatchLambda(1, this));
    }

    @Override
    public FqName getFqName() {
        return fqName;
    }

    @Override
    public Map getAllValueArguments() {
        return valueArguments;
    }

    @Override
    public SourceElement getSource() {
        // Always reports no source element, whatever context was supplied.
        return SourceElement.NO_SOURCE;
    }

    @Override
    public KotlinType getType() {
        // The first call runs the lazy computation; later calls return the stored value.
        return (KotlinType) ((Lazy) typeLazy).getValue();
    }
}
