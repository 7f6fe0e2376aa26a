package common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.domain.features.usersettings.TwoFactorAuthType
import com.velravik.wallet.R

/**
 * The 2FA methods that can guard one operation, one radio row each; the row of the method in use
 * is checked. A tap hands the row's method to [onMethodClicked].
 */
class AuthMethodsAdapter(
    private val onMethodClicked: (TwoFactorAuthMethod) -> Unit,
) : ListAdapter<TwoFactorAuthMethod, AuthMethodsAdapter.MethodHolder>(Diff) {

    /** The operation whose methods are listed. */
    var selectedType: TwoFactorAuthType? = null

    /** The method in use, whose row is checked. */
    var selectedMethod: TwoFactorAuthMethod? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class MethodHolder(val radio: RadioButton) : RecyclerView.ViewHolder(radio)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodHolder =
        MethodHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_two_factor_method, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: MethodHolder, position: Int) {
        val method = getItem(position)
        holder.radio.setText(
            when (method) {
                TwoFactorAuthMethod.NONE -> R.string.two_factor_auth_method_none
                TwoFactorAuthMethod.SMS -> R.string.two_factor_auth_method_phone
                TwoFactorAuthMethod.GA -> R.string.two_factor_auth_method_google
                TwoFactorAuthMethod.EMAIL -> R.string.two_factor_auth_method_email
            },
        )
        holder.radio.isChecked = method == selectedMethod
        // A tap leaves the check on the method in use until a change is made.
        holder.radio.setOnClickListener { holder.radio.isChecked = method == selectedMethod; onMethodClicked(method) }
    }

    private object Diff : DiffUtil.ItemCallback<TwoFactorAuthMethod>() {
        override fun areItemsTheSame(oldItem: TwoFactorAuthMethod, newItem: TwoFactorAuthMethod) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TwoFactorAuthMethod, newItem: TwoFactorAuthMethod) = oldItem == newItem
    }
}
