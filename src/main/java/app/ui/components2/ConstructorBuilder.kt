/*
 * Builds an InvokeDescriptor for a FunctionClassDescriptor. Its value parameters come from the
 * leading declared parameters whose variance code is 2, and its return type comes from the last
 * declared parameter. The descriptor is initialized with public visibility and then flagged as
 * compiled.
 */
package app.ui.components2

import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import app.reflect.descriptors.impl.ValueParameter
import Tm.FunctionClassDescriptor
import app.reflect.functions.InvokeDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

object ConstructorBuilder {

    fun createConstructor(
        owner: FunctionClassDescriptor,
        hasReceiver: Boolean
    ): InvokeDescriptor {
        // Every parameter but the last may become an input; the last always supplies the return
        // type.
        val params = owner.declaredParameters
        val constructor = InvokeDescriptor(
            owner,
            null,
            1,
            hasReceiver
        )

        // The owner's receiver parameter is passed in the second slot of initialize.
        val typeParameters = owner.receiverParameter()

        val typeAliasDescriptor = emptyList<Nothing>()
        val valueParameters = emptyList<Nothing>()

        // Only the leading parameters with variance code 2 become value parameters
        val valueParams = params
            .takeWhile { it.variance == 2 }
            .mapIndexed { index, param ->
                ValueParameter(
                    constructor,
                    null,
                    index,
                    Annotations.CallbackOwner,
                    Name.identifier(
                        when (param.name.asString()) {
                            "T" -> "instance"
                            "E" -> "receiver"
                            else -> param.name.asString().lowercase(Locale.ROOT)
                        })
                    ,
                    param.defaultType,
                    false,
                    false,
                    false,
                    null,
                    SourceElement.NO_SOURCE
                )
            }
        // last() throws NoSuchElementException when the owner declares no parameters.
        val returnType = params.last().defaultType

        constructor.initialize(
            null,
            typeParameters,
            typeAliasDescriptor,
            valueParameters,
            valueParams,
            returnType,
            4,
            Visibilities.PUBLIC
        )

        // Mark as compiled
        constructor.isCompiled = true

        return constructor
    }
}
