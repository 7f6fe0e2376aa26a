package com.velravik.data.features.securityquestions.entites

import Ll.I_2
import Ll.N_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

/**
 * Maps SecurityQuestionsSetupQuestionsEntity to and from JSON objects keyed meta and items.
 */
class SecurityQuestionsSetupQuestionsEntityJsonAdapter(moshi: I_2) : r_2<SecurityQuestionsSetupQuestionsEntity>() {
    private val options: u_2 = u_2.a(
        "meta", "items"
    )

    /**
     * Delegates to the adapter registered for SecurityQuestionsSetupMetaEntity.
     */
    private val metaAdapter: r_2<SecurityQuestionsSetupMetaEntity?> = moshi.b(SecurityQuestionsSetupMetaEntity::class.java, emptySet(),
        "meta")

    /**
     * The nested type is built explicitly because a List<List<...>> class literal cannot carry its
     * element types.
     */
    private val itemsAdapter: r_2<List<List<SecurityQuestionsSetupItemEntity>>?> = moshi.b(N_2.f(List::class.java, N_2.f(List::class.java, SecurityQuestionsSetupItemEntity::class.java)), emptySet(),
        "items")

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupQuestionsEntity>? = null

    /**
     * Capacity 59 is 21 for the prefix, 37 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupQuestionsEntity").append(')') }

    override fun a(reader: w_2): SecurityQuestionsSetupQuestionsEntity {
        var meta: SecurityQuestionsSetupMetaEntity? = null
        var items: List<List<SecurityQuestionsSetupItemEntity>>? = null

        // Each cleared bit marks a field read from JSON; fields left set take their defaults.
        var mask0 = -1
        reader.b()
        while (reader.k()) {
            when (reader.w(options)) {
                -1 -> {
                    // Keys other than meta and items land here and set nothing.
                    reader.A()
                    reader.Q()
                }
                0 -> {
                    meta = metaAdapter.a(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A repeated items key replaces the whole earlier list.
                    items = itemsAdapter.a(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.e()
        // 0xFFFFFFFC means both meta and items were present.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            SecurityQuestionsSetupQuestionsEntity(
                meta = meta,
                items = items,
            )
        } else {
            // The raw List class is passed because the constructor signature keeps no type
            // arguments. The trailing null fills the last declared parameter.
            val localConstructor: Constructor<SecurityQuestionsSetupQuestionsEntity> = this.constructorRef ?:
                SecurityQuestionsSetupQuestionsEntity::class.java.getDeclaredConstructor(SecurityQuestionsSetupMetaEntity::class.java, List::class.java, Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }
            localConstructor.newInstance(
                meta,
                items,
                mask0,
                null,
            )
        }
    }

    override fun d(writer: z_2, value: SecurityQuestionsSetupQuestionsEntity?) {
        // Writing a null value throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // meta is written before items.
        writer.g("meta")
        metaAdapter.d(writer, value.meta)
        writer.g("items")
        itemsAdapter.d(writer, value.items)
        writer.c()
    }
}
