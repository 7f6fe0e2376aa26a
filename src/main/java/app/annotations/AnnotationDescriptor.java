/*
 * Describes one applied annotation by its fully qualified name, its map of argument values, its
 * source element and its KotlinType.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotationDescriptor {
    FqName getFqName();

    Map getAllValueArguments();

    SourceElement getSource();

    KotlinType getType();
}
