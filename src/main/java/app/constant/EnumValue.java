package app.constant;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import app.flow.Bound;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import Vm.ClassFinder;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import vn.ClassKindChecker;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import kotlin.Pair;

public final class EnumValue extends ConstantValue {
    public final ClassId enumClassId;
    public final Name enumEntryName;

    /**
     * The stored value is the pair of class id and entry name; both parts are also kept as fields.
     */
    public EnumValue(ClassId classId, Name name) {
        super(new Pair(classId, name));
        this.enumClassId = classId;
        this.enumEntryName = name;
    }

    /**
     * When the class is missing or not of the required kind, returns an ERROR_ENUM_TYPE error type
     * naming the class id and entry.
     */
    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        ClassDescriptor classDescriptor = ClassFinder.findClass(moduleDescriptor, this.enumClassId);
        Bound bound = null;
        if (classDescriptor != null) {
            // Only a class of kind 3 yields the enum's type
            if (!ClassKindChecker.hasKind(classDescriptor, 3)) {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                bound = classDescriptor.getBound();
            }
        }
        if (bound != null) {
            return bound;
        }
        return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, this.enumClassId.toString(), this.enumEntryName.identifier);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.enumClassId.getShortName());
        sb.append('.');
        sb.append(this.enumEntryName);
        return sb.toString();
    }

}
