/*
 * An email 2FA option whose title defaults to the email string resource and whose description,
 * selection and icon come from the constructor.
 */
package twofactor

import com.velravik.wallet.R

data class EmailFAType(
    private val titleRes: Int = R.string.email,
    @JvmField val email: String,
    private val descriptionRes: Int,
    private val selected: Boolean,
    private val iconRes: Int
) : FactorOption() {
    override fun getTitle(): Int = titleRes
    override fun getDescription(): Int = descriptionRes
    override fun isSelected(): Boolean = selected
    override fun getIcon(): Int = iconRes
}
