package app.annotations;

import app.flow.KotlinType;

import descriptors.SourceElement;

import java.util.Map;

import names.NamePath;

/**
 * One annotation: its name, argument values, source and type.
 */
public interface AnnotationDescriptor {
    NamePath getFqName();

    Map getAllValueArguments();

    SourceElement getSource();

    KotlinType getType();
}
