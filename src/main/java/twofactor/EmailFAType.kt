package twofactor

import com.velravik.wallet.R

/**
 * Title defaults to R.string.email; description, selection and icon must be given.
 */
data class EmailFAType(
    override val title: Int = R.string.email,
    val email: String,
    override val description: Int,
    override val isSelected: Boolean,
    override val icon: Int
) : FactorOption()
