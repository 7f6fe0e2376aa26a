package sendout

/**
 * The wallet data that the sendout screen loads: balance, own address and rate once loaded.
 */
interface WalletState
