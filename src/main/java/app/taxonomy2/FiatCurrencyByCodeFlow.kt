/*
 * Looks up one non-crypto currency by its code and emits it as a CurrencyItemDomainModel. Unlike
 * the list flows, it queries Room directly on the calling coroutine's thread through a cursor. The
 * read is traced as a child span when a Sentry span is active. Once the cursor is open, the
 * cursor, span and query are closed, finished and released on both the success and failure paths.
 * A missing row is reported only after that cleanup.
 */
package app.taxonomy2

import app.currency.domain.CurrencyItemDomainModel
import app.room.CurrencyRoomEntity
import androidx.room.util.getColumnIndexOrThrow
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.taxonomies.entities.CurrencyItemEntity
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.RoomSQLiteQuery

class FiatCurrencyByCodeFlow(
	private val repository: TaxonomyRepository,
	private val currencyCode: String,
) : suspend (FlowCollector<CurrencyItemDomainModel>) -> Unit {
	override suspend operator fun invoke(flowCollector: FlowCollector<CurrencyItemDomainModel>) {
		val dao = repository.currencyStore
		// Trace the query as a child of the active Sentry span, if any
		val parentSpan = Sentry.getSpan()
		val span = parentSpan?.startChild("db", "com.velravik.localstorage.room.dao.CurrencyDao")
		val query = RoomSQLiteQuery.acquire("SELECT* FROM currency WHERE isCrypto == 0 AND code == ?", 1)
		query.bindString(1, currencyCode)
		val database = dao.database
		// Room's guard that this blocking query is not being run inside a suspending transaction.
		database.assertNotSuspendingTransaction()
		val cursor = database.query(query, null)
		val currency: CurrencyRoomEntity? = try {
			try {
				val codeIndex = getColumnIndexOrThrow(cursor, "code")
				val idIndex = getColumnIndexOrThrow(cursor, "id")
				val nameIndex = getColumnIndexOrThrow(cursor, "name")
				val isCryptoIndex = getColumnIndexOrThrow(cursor, "isCrypto")
				// Only the first matching row is read, so if several rows share a code, the rest
				// are ignored.
				if (cursor.moveToFirst()) {
					CurrencyRoomEntity(
						cursor.getString(codeIndex),
						cursor.getLong(idIndex),
						cursor.getString(nameIndex),
						cursor.getInt(isCryptoIndex) != 0,
					)
				} else {
					null
				}
			} catch (e: Exception) {
				// Only Exceptions mark the span as INTERNAL_ERROR. Other Throwables reach the
				// outer catch with the span status unchanged.
				if (span != null) {
					span.setStatus(SpanStatus.INTERNAL_ERROR)
					span.setThrowable(e)
				}
				throw e
			}
		} catch (e: Throwable) {
			cursor.close()
			// On failure the span is finished without OK, keeping any error status set above.
			span?.finish()
			query.release()
			throw e
		}
		cursor.close()
		span?.finish(SpanStatus.OK)
		query.release()
		if (currency == null) {
			throw VelravikApiException(3, null, null)
		}
		// The default instance is created but not used further
		CurrencyItemEntity()
		// The row order code, id, name is reordered to id, name, code here, and 0L and 0 fill the
		// last two arguments.
		val model = CurrencyItemEntity(currency.id, currency.name, currency.code, 0L, 0).toCurrencyDto()
		flowCollector.emit(model)
	}
}
