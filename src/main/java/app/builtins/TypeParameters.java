/*
 * Builds a class declaration with one type parameter T once, at class load, and publishes it as
 * typeParameter. The declaration is placed in a container under the shared registry at
 * StandardPaths.containerPath. It is named after the last segment of
 * StandardPaths.declarationPath, and its flags and access level are set before any type parameters
 * are attached. Attaching them copies the list, and the TypeInfo is then built from that copy, so
 * the parameter list must be in place before the TypeInfo is created.
 */
package app.builtins;

import app.base.Environment;
import app.base.SourceElement;
import app.containers.Container;
import app.declarations.ClassDeclaration;
import app.declarations.TypeParameterDeclaration;
import app.declarations.TypedDeclaration;
import app.descriptors.AccessLevel;
import app.descriptors.BaseRange;
import app.flow.TypeInfo;
import app.names.Name;
import app.names.NamePath;
import app.registry.Registries;
import app.registry.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeParameters {
    public static final ClassDeclaration typeParameter;

    static {
        Registries sourceType = Registries.instance;
        Registry targetType = Registries.shared;
        NamePath namePath = StandardPaths.containerPath;
        Container kind = new Container(targetType, namePath, 1);
        Name name = StandardPaths.declarationPath.shortName();
        SourceElement sourceElement = Environment.emptySource;
        ClassDeclaration descriptor = new ClassDeclaration(kind, name, sourceElement);
        descriptor.flags = 4;
        descriptor.access = AccessLevel.standard;
        // A single type parameter named T
        List typeParameters = Collections.singletonList(TypeParameterDeclaration.create(descriptor, 2, Name.of("T"), 0, sourceElement));
        if (typeParameters == null) {
            ClassDeclaration.reportNull(14);
            throw null;
        }
        // Type parameters may be set only once on a declaration; a second attempt fails with
        // IllegalStateException naming the declaration.
        if (descriptor.typeParameters != null) {
            String message = "Type parameters are already set for " + descriptor.getName();
            throw new IllegalStateException(message);
        }
        ArrayList typeParams = descriptor.typeParameters = new ArrayList<>(typeParameters);
        ArrayList values = descriptor.declaredTypes;
        SourceElement containerSource = descriptor.source;
        // TypeInfo takes the copied parameter list, the declared types and the source, so the only
        // parameter it sees is T.
        descriptor.typeInfo = new TypeInfo(descriptor, typeParams, values, containerSource);
        Set supertypes = Collections.emptySet();
        if (supertypes == null) {
            ClassDeclaration.reportNull(13);
            throw null;
        }
        Iterator iterator = supertypes.iterator();
        while (iterator.hasNext()) {
            ((TypedDeclaration) (BaseRange) iterator.next()).type = descriptor.asType();
        }
        typeParameter = descriptor;
    }
}
