/*
 * Navigation action to the SolroNix screen. It passes a trade id and a showChat flag.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

data class ActionSolroNix(
        val tradeId: String,
        val showChat: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_solroNix

    /**
     * Each read of arguments builds a new Bundle holding the keys "tradeId" and "showChat".
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("tradeId", this@ActionSolroNix.tradeId)
        putBoolean("showChat", this@ActionSolroNix.showChat)
    }

    override fun toString(): String {
        return "ActionSolroNix(tradeId=" + tradeId + ", showChat=" + showChat + ")"
    }
}
