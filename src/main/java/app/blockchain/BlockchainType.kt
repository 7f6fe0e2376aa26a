package app.blockchain

/**
 * The blockchains a wallet address or a send-out can use. The wallet API names a chain by its
 * numeric id (blockchainId, cheapestBlockchainId); byId maps that id back, and an id it does not
 * hold gives null.
 */
enum class BlockchainType(val id: Long) {
    BTC_MAINNET(1),
    BITCOIN_CORE(2),
    BITCOIN_FOGNET(3),
    BITCOIN_LIGHTNING(4),
    LIGHTNING(5),
    ERC20(6),
    TRC20(7),
    POLYGON(8),
    OPTIMISM(9),
    SOL_BITGO(10),
    SOL_DATATRUST(11);

    companion object {
        @JvmField
        val byId: Map<Long, BlockchainType> = entries.associateBy { it.id }
    }
}
