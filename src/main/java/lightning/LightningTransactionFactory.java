/*
 * Builds a blank lightning transaction: empty strings, a pending deposit, zero for the int field
 * and the current time for both timestamps.
 */
package lightning;

import com.velravik.domain.features.lightning.models.LightningAmountDomainModel;
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel;

import java.time.ZonedDateTime;

public final class LightningTransactionFactory {
   public static LightningTransactionDomainModel createEmptyTransaction() {
      LightningAmountDomainModel amount = new LightningAmountDomainModel("", "");
      // One blank amount instance fills all three amount slots, and the two now() calls run
      // separately, so the timestamps may differ slightly.
      return new LightningTransactionDomainModel("", "", "", "", amount, amount, amount, "", TransactionStatus.PENDING, LightningTransactionType.DEPOSIT, 0, ZonedDateTime.now(), ZonedDateTime.now(), "");
   }
}
