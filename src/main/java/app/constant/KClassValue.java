/*
 * Constant for a class literal such as String::class, whose type is KClass of the referenced
 * class. The value is either a LocalClass that already carries its type or a NormalClass holding a
 * class id and an array nesting depth; getType resolves the latter through the module and wraps it
 * in Array types.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue.Value;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import app.ui4.TypeUtilsKt;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class KClassValue extends ConstantValue {

    public KClassValue(ClassLiteralValue classLiteral) {
        super(new Value.NormalClass(classLiteral));
    }

    /**
     * The value must be a Value subtype; getType casts it and throws otherwise.
     */
    public KClassValue(Object obj) {
        super(obj);
    }

    /**
     * The int is the array nesting depth: 0 for the class itself, 1 for an array of it.
     */
    public KClassValue(ClassId classId, int i) {
        this(new ClassLiteralValue(classId, i));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        KotlinType argumentType;
        TypeAttributes loginSetupModule = TypeAttributes.Companion.getEmpty();
        KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
        builtIns.getClass();
        // KClass supplies the type constructor of the result; the resolved class type becomes its
        // one argument.
        ClassDescriptor typeDescriptor = builtIns.getKClass();
        Object value = this.getValue();
        Value kClassValueData = (Value) value;
        if (kClassValueData instanceof Value.LocalClass) {
            argumentType = ((Value.LocalClass) value).getType();
        } else {
            if (!(kClassValueData instanceof Value.NormalClass)) {
                // Any Value kind other than the two handled is rejected rather than typed.
                throw new NoWhenBranchMatchedException();
            }
            ClassLiteralValue classLiteral = ((Value.NormalClass) value).getValue();
            ClassId classId = classLiteral.getClassId();
            ClassDescriptor classDescriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(moduleDescriptor, classId);
            int arrayDepth = classLiteral.getArrayNestedness();
            if (classDescriptor == null) {
                // An unresolved class gives an error type that records the class id and the depth.
                argumentType = ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, classId.toString(), String.valueOf(arrayDepth));
            } else {
                // Wraps the class type once per array dimension
                UnwrappedType resolvedValue = TypeUtilsKt.makeApproximated(classDescriptor.getDefaultType());
                for (int i = 0; i < arrayDepth; i++) {
                    // Example: depth 2 on a class C yields Array<Array<C>>, so getType returns
                    // KClass<Array<Array<C>>>; depth 0 leaves the class type as it is.
                    resolvedValue = moduleDescriptor.getBuiltIns().getArrayType(Variance.INVARIANT, resolvedValue);
                }
                argumentType = resolvedValue;
            }
        }
        List listSingletonList = Collections.singletonList(new TypeProjectionImpl(argumentType));
        // Empty type attributes and nullable false, so the result is a plain non-null KClass type.
        return KotlinTypeFactory.simpleType(loginSetupModule, typeDescriptor.getTypeConstructor(), listSingletonList, false);
    }

}
