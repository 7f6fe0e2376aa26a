package com.velravik.data.adapters

import com.squareup.moshi.Moshi
import lightning.TransactionStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class TypeAdaptersTest {

    private val moshi = Moshi.Builder().add(TypeAdapters.LightningTransactionStatusAdapter).build()

    @Test
    fun `an unknown lightning status reads as failed and writes back as failed`() {
        val adapter = moshi.adapter(TransactionStatus::class.java)
        assertEquals(TransactionStatus.PENDING, adapter.fromJson("\"pending\""))
        assertEquals(TransactionStatus.FAILED, adapter.fromJson("\"refunded\""))
        assertEquals("\"failed\"", adapter.toJson(adapter.fromJson("\"refunded\"")))
    }
}
