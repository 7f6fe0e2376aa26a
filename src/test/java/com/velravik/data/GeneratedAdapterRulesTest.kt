package com.velravik.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velravik.data.adapters.SolroNixTypeAdapters
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity.SolroNixTextMessageEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessagePubNubEntity
import com.velravik.data.features.sendout.entites.SendoutConfirmLimitsEntity
import com.velravik.data.features.sendout.entites.SendoutConfirmLimitsLeftEntity
import com.velravik.data.features.sendout.entites.SendoutConfirmLimitsLeftEntityJsonAdapter
import com.velravik.data.features.sendout.entites.SendoutRecipientEntity
import com.velravik.data.features.twofactor.model.TwoFASecretCodeDataEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The adapter rules every response rests on, through the real Moshi and the project's generated adapters. */
class GeneratedAdapterRulesTest {
    private val moshi = Moshi.Builder().add(SolroNixTypeAdapters.solroNixAdapter).build()
    private inline fun <reified T> adapter(): JsonAdapter<T> = moshi.adapter(T::class.java)

    @Test
    fun absentKeysKeepDefaultsAndUnknownKeysAreSkipped() {
        val leftAdapter = adapter<SendoutConfirmLimitsLeftEntity>()
        assertEquals("GeneratedJsonAdapter(SendoutConfirmLimitsLeftEntity).nullSafe()", leftAdapter.toString())
        val left = leftAdapter.fromJson("""{"fiatAmount":"10","extra":{"a":[1,{"b":null}]},"cryptoAmount":"0.1"}""")
        assertEquals(SendoutConfirmLimitsLeftEntity("10", "0.1", 0), left)
    }

    @Test
    fun explicitNullIsNotAnAbsentKey() {
        val recipient = adapter<SendoutRecipientEntity>()
        assertEquals(-1L, recipient.fromJson("""{"valid":true}""")!!.blockchainId)
        assertNull(recipient.fromJson("""{"valid":true,"blockchainId":null}""")!!.blockchainId)
        // A non-null property takes its default when absent but rejects an explicit null.
        assertThrows(JsonDataException::class.java) { adapter<SendoutConfirmLimitsLeftEntity>().fromJson("""{"percent":null}""") }
    }

    @Test
    fun writingANullEntityThrowsUnlessWrappedNullSafe() {
        assertThrows(NullPointerException::class.java) { SendoutConfirmLimitsLeftEntityJsonAdapter(moshi).toJson(null) }
        assertEquals("null", adapter<SendoutConfirmLimitsLeftEntity>().toJson(null))
    }

    @Test
    fun inheritedMessageTitleAndErrorKeepTheirKeys() {
        // A refused response's text is read from data.error (SetupTwoFaSecretCollector).
        val secretAdapter = adapter<TwoFASecretCodeDataEntity>()
        val data = secretAdapter.fromJson("""{"secret":"s","message":"m","title":"t","error":"e"}""")!!
        assertEquals(listOf("m", "t", "e"), listOf(data.message, data.title, data.error))
        assertEquals("""{"secret":"s","message":"m","title":"t","error":"e"}""", secretAdapter.toJson(data))
    }

    @Test
    fun nestedEntitiesGoThroughTheAdaptersMoshiLooksUp() {
        val limitsAdapter = adapter<SendoutConfirmLimitsEntity>()
        val limits = limitsAdapter.fromJson("""{"left":{"percent":40},"max":{"fiatAmount":"5"}}""")!!
        assertEquals(SendoutConfirmLimitsLeftEntity(percent = 40), limits.left)
        assertEquals("5", limits.max.fiatAmount)
        assertEquals(limits, limitsAdapter.fromJson(limitsAdapter.toJson(limits)))

        // The message data is polymorphic on "type"; an unknown type reads as a text message.
        val pubNub = adapter<SolroNixMessagePubNubEntity>()
        val attach = pubNub.fromJson("""{"event":"new","data":{"id":"2","timestamp":2.0,"content":{"files":[]},
            "type":"trade_attach_uploaded","me":false,"tradeHash":"h","author":{"externalId":"e","userName":"u","avatarUrl":"a"}}}""")!!.data
        assertTrue(attach is SolroNixAttachmentUploadedMessageEntity)
        assertEquals("u", attach.author!!.userName)
        val text = pubNub.fromJson("""{"event":"new","data":{"id":"1","timestamp":1.5,"content":"hi","type":"text","me":true,"tradeHash":"h"}}""")!!.data
        assertEquals(SolroNixTextMessageEntity("1", 1.5, "hi", "text", true, "h", null), text)
    }
}
