/*
 * Enum-entry constant identified by the enum's class id and entry name, both kept as fields and,
 * as a Pair, as the constant's value. getType looks the class up across the module's dependencies
 * and falls back to an error type when the class is missing or is not an enum.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import kotlin.Pair;

public final class EnumValue extends ConstantValue {
    public final ClassId enumClassId;
    public final Name enumEntryName;

    public EnumValue(ClassId classId, Name name) {
        super(new Pair(classId, name));
        this.enumClassId = classId;
        this.enumEntryName = name;
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        // Null when no module in the dependency chain declares this class id.
        ClassDescriptor classDescriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(moduleDescriptor, this.enumClassId);
        SimpleType bound = null;
        if (classDescriptor != null) {
            // Only an enum class yields the enum's type
            if (!DescriptorUtils.isEnumClass(classDescriptor)) {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                // The default type of the enum class itself, which is the type of each of its
                // entries.
                bound = classDescriptor.getDefaultType();
            }
        }
        if (bound != null) {
            return bound;
        }
        // The error type carries the class id and entry name as text.
        return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, this.enumClassId.toString(), this.enumEntryName.toString());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Only the short class name, without package, e.g. entry RED of a.b.Color prints as
        // Color.RED.
        sb.append(this.enumClassId.getShortClassName());
        sb.append('.');
        sb.append(this.enumEntryName);
        return sb.toString();
    }

}
