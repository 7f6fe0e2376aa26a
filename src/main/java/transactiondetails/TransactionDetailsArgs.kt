package transactiondetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the wallet transaction details screen. transactionId is the encoded transaction
 * that the deep link carries under "transaction".
 */
public class TransactionDetailsArgs(public val transactionId: String) : Any(), NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsArgs) return false
        if (transactionId != other.transactionId) return false
        return true
    }

    public override fun hashCode(): Int {
        return transactionId.hashCode()
    }

    public override fun toString(): String {
        return "TransactionDetailsArgs(transactionId=" + transactionId + ')'
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TransactionDetailsArgs {
            bundle.setClassLoader(TransactionDetailsArgs::class.java.getClassLoader())
            val transactionId: String
            if (bundle.containsKey("transaction")) {
                transactionId = bundle.getString("transaction")
                    ?: throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
            } else {
                transactionId = throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
            return TransactionDetailsArgs(transactionId)
        }
    }
}
