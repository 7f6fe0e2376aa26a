package app.annotations;

import app.builtins.BuiltIns;
import app.flow.KotlinType;
import app.util2.Lazy;
import app.util2.LazyFactory;
import app.util2.LazyMode;
import app.verification.samples.DispatchLambda;

import descriptors.SourceElement;

import java.util.Map;

import names.NamePath;

public final class LazyAnnotationDescriptor implements AnnotationDescriptor {
    public final NamePath fqName;
    public final Map valueArguments;
    public final BuiltIns source;
    public final Object typeLazy;

    public LazyAnnotationDescriptor(BuiltIns context,
                                    NamePath fqName, Map valueArguments) {
        this.fqName = fqName;
        this.valueArguments = valueArguments;
        this.source = context;
        // The type is resolved on the first getType call, not in the constructor.
        this.typeLazy = LazyFactory.createLazy(
                LazyMode.PUBLICATION, new DispatchLambda(1, this));
    }

    @Override
    public NamePath getFqName() {
        return fqName;
    }

    @Override
    public Map getAllValueArguments() {
        return valueArguments;
    }

    @Override
    public SourceElement getSource() {
        // Always NO_SOURCE, whatever context was passed in.
        return SourceElement.NO_SOURCE;
    }

    @Override
    public KotlinType getType() {
        // Each call returns the value the lazy kept.
        return (KotlinType) ((Lazy) typeLazy).getValue();
    }
}
