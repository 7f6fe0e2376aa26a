package app.constant;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import app.builtins.BuiltIns;
import app.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import app.flow.CrossfadeContent;
import app.flow.LoginSetupModule;
import app.flow.ResolvedValue;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import Vm.ClassFinder;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import Vm.TypeDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import app.ui4.TypeUtilsKt;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Constant for a class reference; value must be a NormalClassValue holding a type or a
 * ClassLiteralValue.
 */
public final class KClassValue extends ConstantValue {

    public KClassValue(ClassLiteral classLiteral) {
        super(new ClassLiteralValue(classLiteral));
    }

    public KClassValue(Object obj) {
        super(obj);
    }

    /**
     * arrayDepth counts array dimensions, e.g. 2 wraps the class type in two array levels.
     */
    public KClassValue(ClassId classId, int i) {
        this(new ClassLiteral(classId, i));
    }

    /**
     * Always returns KClass of the argument type; an unresolved class still yields KClass, with an
     * UNRESOLVED_KCLASS_CONSTANT_VALUE error argument.
     */
    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        KotlinType argumentType;
        LoginSetupModule.Companion.getClass();
        LoginSetupModule loginSetupModule = LoginSetupModule.DEFAULT;
        BuiltIns builtIns = moduleDescriptor.getBuiltIns();
        builtIns.getClass();
        TypeDescriptor typeDescriptor = builtIns.getTypeDescriptor(StandardNames.KCLASS.toFqName());
        Object value = this.getValue();
        KClassValueData kClassValueData = (KClassValueData) value;
        if (kClassValueData instanceof NormalClassValue) {
            argumentType = ((NormalClassValue) value).type;
        } else {
            if (!(kClassValueData instanceof ClassLiteralValue)) {
                // Any other value type throws here, so the Object constructor must receive one of
                // the two cases.
                throw new NoWhenBranchMatchedException();
            }
            ClassLiteral classLiteral = ((ClassLiteralValue) value).classLiteral;
            ClassId classId = classLiteral.classId;
            ClassDescriptor classDescriptor = ClassFinder.findClass(moduleDescriptor, classId);
            int arrayDepth = classLiteral.arrayDepth;
            if (classDescriptor == null) {
                argumentType = ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, classId.toString(), String.valueOf(arrayDepth));
            } else {
                // Wraps the class type once per array dimension
                ResolvedValue resolvedValue = TypeUtilsKt.makeApproximated(classDescriptor.getBound());
                for (int i = 0; i < arrayDepth; i++) {
                    resolvedValue = moduleDescriptor.getBuiltIns().getArrayType(resolvedValue);
                }
                // Depth 0 leaves the approximated class type as it is; depth 2 gives an array of
                // arrays of it.
                argumentType = resolvedValue;
            }
        }
        List listSingletonList = Collections.singletonList(new TypeProjection(argumentType));
        int flags = CrossfadeContent.flags;
        return CrossfadeContent.createType(loginSetupModule, typeDescriptor.getTypeConstructor(), listSingletonList, false);
    }

}
