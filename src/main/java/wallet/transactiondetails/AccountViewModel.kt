package wallet.transactiondetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.params.TrackerHolder
import app.navigation.Bound
import app.notificationpreferences.SingleLiveEvent
import com.velravik.featurewallet.wallets.models.TransactionModel

/**
 * The transaction details sheet's state: the transaction shown, the address to copy and the
 * screens its buttons open, each handed to the sheet as it is set.
 */
class AccountViewModel(@JvmField val analytics: TrackerHolder) : ViewModel() {

    lateinit var transactionModel: TransactionModel

    val transactionModelLiveData = MutableLiveData<TransactionModel>()
    val transactionEvent: MutableLiveData<TransactionModel> get() = transactionModelLiveData

    val addressEvent = SingleLiveEvent<String>()

    val externalNavigationLiveData = SingleLiveEvent<Bound>()
    val externalNavigationEvent: SingleLiveEvent<Bound> get() = externalNavigationLiveData
}
