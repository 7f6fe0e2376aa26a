package app.navigation

import com.velravik.navigation.args.SelectWalletArgs

// Select Wallet navigation item
data class SelectWallet(
    val selectedWallet: Function1<*, *>,
    val args: SelectWalletArgs
) : Bound()
