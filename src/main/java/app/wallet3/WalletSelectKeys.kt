package app.wallet3

/** The key under which the wallet sheet leaves the picked wallet for the previous screen. */
const val WALLET_MODEL_KEY = "WALLET_MODEL_KEY"
