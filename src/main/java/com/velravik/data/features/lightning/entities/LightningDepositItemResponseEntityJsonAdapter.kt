/*
 * Converts between JSON objects and LightningDepositItemResponseEntity with Moshi, reading
 * fourteen known keys and writing them back under the same names. fromJson walks the object once.
 * It matches each key against a fixed options table, stores values in local nullable slots and
 * uses a bitmask to track whether failureReason was seen. After the object closes it checks that
 * every required value arrived. It then builds the entity through the primary constructor, or,
 * when failureReason was absent, through a default-argument constructor found by reflection and
 * cached in a volatile field. toJson writes all fourteen keys in a fixed order.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class LightningDepositItemResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LightningDepositItemResponseEntity>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson; for example "memo" is position 9. The key "userUId" is spelled exactly
     * as the JSON sends it, unlike the Kotlin property userUid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "invoiceId", "accountId", "userUId", "fiatAmount", "cryptoAmount",
        "createdAt", "expiresAt", "lastUpdatedAt", "memo", "providerId", "status",
        "statusId", "failureReason"
    )

    /**
     * The name passed here is id, but the same adapter also reads and writes accountId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, setOf(), "id")

    /**
     * Reused for every non-null string field, from invoiceId through memo to status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "invoiceId")

    /**
     * Shared by createdAt, expiresAt and lastUpdatedAt; parsing relies on whatever ZonedDateTime
     * adapter the Moshi instance has registered, since Moshi ships none for java.time types.
     */
    private val dateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, setOf(), "createdAt")

    /**
     * Reads and writes both providerId and statusId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "providerId")

    /**
     * Only failureReason goes through this adapter, so it is the one field where a JSON null is
     * kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "failureReason")

    @Volatile
    private var cachedConstructor: Constructor<LightningDepositItemResponseEntity>? = null

    /**
     * Values are collected first and checked only after endObject, so key order in the JSON does
     * not matter and a repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): LightningDepositItemResponseEntity {
        var constructor: Constructor<LightningDepositItemResponseEntity>?

        reader.beginObject()
        // Starts with all bits set; bit 13, the index of failureReason among the constructor
        // parameters, is cleared once that key is read, and a bit left set tells Kotlin's
        // default-argument constructor to use that parameter's default.
        var mask0 = -1

        // Every slot starts null, even for primitive fields, so a key absent from the JSON can be
        // told apart from one that was read.
        var id: Long? = null
        var invoiceId: String? = null
        var accountId: Long? = null
        var userUid: String? = null
        var fiatAmount: String? = null
        var cryptoAmount: String? = null
        var createdAt: ZonedDateTime? = null
        var expiresAt: ZonedDateTime? = null
        var lastUpdatedAt: ZonedDateTime? = null
        var memo: String? = null
        var providerId: Int? = null
        var status: String? = null
        var statusId: Int? = null
        var failureReason: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value together, and ignored, so extra
                    // fields in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    // throw an exception when the value is null
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    invoiceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceId", "invoiceId", reader
                    )
                }
                2 -> {
                    accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountId", "accountId", reader
                    )
                }
                3 -> {
                    // The error reports the property as userUid but the JSON key as userUId,
                    // keeping the two spellings apart.
                    userUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUid", "userUId", reader)
                }
                4 -> {
                    fiatAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fiatAmount", "fiatAmount", reader
                    )
                }
                5 -> {
                    cryptoAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cryptoAmount", "cryptoAmount", reader
                    )
                }
                6 -> {
                    createdAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "createdAt", reader
                    )
                }
                7 -> {
                    expiresAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiresAt", "expiresAt", reader
                    )
                }
                8 -> {
                    lastUpdatedAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpdatedAt", "lastUpdatedAt", reader
                    )
                }
                9 -> {
                    memo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo", "memo", reader)
                }
                10 -> {
                    providerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "providerId", "providerId", reader
                    )
                }
                11 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                12 -> {
                    statusId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusId", "statusId", reader)
                }
                // clear bit 13 to mark failureReason as present in the JSON
                13 -> {
                    // No null check here: an explicit JSON null is stored as null and still counts
                    // as present.
                    failureReason = nullableStringAdapter.fromJson(reader)
                    // 1 shl 13 is 8192; inverting it and AND-ing with -1 gives -8193, the value
                    // the check after endObject looks for.
                    mask0 = mask0 and (1 shl 13).inv()
                }
            }
        }

        reader.endObject()
        // -8193 means every bit is set except bit 13, so failureReason appeared and all fourteen
        // arguments are known, and the primary constructor can be called without reflection. The
        // only other possible value is -1, meaning failureReason was absent, which takes the
        // reflective path.
        if (mask0 == -8193) {
            // throw an exception when a non-null value is null in the response
            if (id == null) throw Util.missingProperty("id", "id", reader)
            // These checks can only fire for keys that never appeared, because an explicit null
            // was already rejected by unexpectedNull while reading.
            if (invoiceId == null) throw Util.missingProperty("invoiceId", "invoiceId", reader)
            if (accountId == null) throw Util.missingProperty("accountId", "accountId", reader)
            if (userUid == null) throw Util.missingProperty("userUid", "userUId", reader)
            if (fiatAmount == null) throw Util.missingProperty("fiatAmount", "fiatAmount", reader)
            if (cryptoAmount == null) throw Util.missingProperty("cryptoAmount", "cryptoAmount", reader)
            if (createdAt == null) throw Util.missingProperty("createdAt", "createdAt", reader)
            if (expiresAt == null) throw Util.missingProperty("expiresAt", "expiresAt", reader)
            if (lastUpdatedAt == null) throw Util.missingProperty("lastUpdatedAt", "lastUpdatedAt", reader)
            if (memo == null) throw Util.missingProperty("memo", "memo", reader)
            if (providerId == null) throw Util.missingProperty("providerId", "providerId", reader)
            if (status == null) throw Util.missingProperty("status", "status", reader)
            if (statusId == null) throw Util.missingProperty("statusId", "statusId", reader)

            // failureReason is passed as read and may be null if the JSON held an explicit null.
            return LightningDepositItemResponseEntity(
                id, invoiceId, accountId, userUid, fiatAmount, cryptoAmount, createdAt,
                expiresAt, lastUpdatedAt, memo, providerId, status, statusId, failureReason
            )
        } else {
            // The volatile field is read once into a local so the null check and the later use see
            // the same reference.
            constructor = this.cachedConstructor
            if (constructor == null) {
                // The parameter list is the fourteen property types, then an Int for the mask,
                // then the marker class Kotlin adds to its synthetic default-argument constructor.
                // If the entity's constructor changes, this list must change with it or the lookup
                // throws NoSuchMethodException.
                constructor = LightningDepositItemResponseEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, ZonedDateTime::class.java,
                    ZonedDateTime::class.java, ZonedDateTime::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = constructor
            }

            // throw an exception when a non-null value is null in the response
            if (id == null) throw Util.missingProperty("id", "id", reader)
            // Same checks as the direct path; they must run before newInstance because the
            // primitive parameters cannot accept null.
            if (invoiceId == null) throw Util.missingProperty("invoiceId", "invoiceId", reader)
            if (accountId == null) throw Util.missingProperty("accountId", "accountId", reader)
            if (userUid == null) throw Util.missingProperty("userUid", "userUId", reader)
            if (fiatAmount == null) throw Util.missingProperty("fiatAmount", "fiatAmount", reader)
            if (cryptoAmount == null) throw Util.missingProperty("cryptoAmount", "cryptoAmount", reader)
            if (createdAt == null) throw Util.missingProperty("createdAt", "createdAt", reader)
            if (expiresAt == null) throw Util.missingProperty("expiresAt", "expiresAt", reader)
            if (lastUpdatedAt == null) throw Util.missingProperty("lastUpdatedAt", "lastUpdatedAt", reader)
            if (memo == null) throw Util.missingProperty("memo", "memo", reader)
            if (providerId == null) throw Util.missingProperty("providerId", "providerId", reader)
            if (status == null) throw Util.missingProperty("status", "status", reader)
            if (statusId == null) throw Util.missingProperty("statusId", "statusId", reader)
        }

        // mask0 is -1 on this path, so bit 13 is set and the constructor substitutes
        // failureReason's declared default for the null passed in; the final null fills the marker
        // parameter.
        return constructor.newInstance(
            id, invoiceId, accountId, userUid, fiatAmount, cryptoAmount, createdAt,
            expiresAt, lastUpdatedAt, memo, providerId, status, statusId, failureReason, mask0, null
        )
    }

    /**
     * Writes every key on each call, in the same order as the options table, so the output always
     * carries all fourteen keys.
     */
    override fun toJson(writer: JsonWriter, value_: LightningDepositItemResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("invoiceId")
        stringAdapter.toJson(writer, value_.invoiceId)

        writer.name("accountId")
        longAdapter.toJson(writer, value_.accountId)

        // Written as userUId so that fromJson on this output matches option 3 again.
        writer.name("userUId")
        stringAdapter.toJson(writer, value_.userUid)

        writer.name("fiatAmount")
        stringAdapter.toJson(writer, value_.fiatAmount)

        writer.name("cryptoAmount")
        stringAdapter.toJson(writer, value_.cryptoAmount)

        writer.name("createdAt")
        dateTimeAdapter.toJson(writer, value_.createdAt)

        writer.name("expiresAt")
        dateTimeAdapter.toJson(writer, value_.expiresAt)

        writer.name("lastUpdatedAt")
        dateTimeAdapter.toJson(writer, value_.lastUpdatedAt)

        writer.name("memo")
        stringAdapter.toJson(writer, value_.memo)

        writer.name("providerId")
        intAdapter.toJson(writer, value_.providerId)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("statusId")
        intAdapter.toJson(writer, value_.statusId)

        writer.name("failureReason")
        // Whether a null failureReason shows up as a JSON null depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.failureReason)

        writer.endObject()
    }

    override fun toString(): String {
        // Names only the entity type, for debugging and error messages; it has no effect on
        // parsing.
        return "GeneratedJsonAdapter(LightningDepositItemResponseEntity)"
    }
}
