/*
 * Splits a packed offset between decay pre-consumption, settle and decay post-consumption, and
 * returns the combined result.
 */
package motion

import geometry.PackedOffset

private suspend fun ScrollAnimator.durationSum(snapInfoDurationPair: PackedOffset): PackedOffset {
    val initialOffset = snapInfoDurationPair.packedValue
    
    // Part of the value is taken before settling, the rest after it
    val firstDelta = PackedOffset.subtract(initialOffset, decay.preConsume(initialOffset).packedValue)
    
    val settleResult = settle(firstDelta)
    val settlePacked = settleResult.packedValue
    
    val settleDelta = PackedOffset.subtract(firstDelta, settlePacked)
    
    val remainingFling = decay.postConsume(settleDelta, settlePacked).packedValue
    
    // For example, x = 10 with pre-consumption 2 gives 8 to settle; if settle returns 3 and
    // post-consumption gives 1, the result is 10 − (3 − 1) = 8.
    val totalDuration = PackedOffset.subtract(initialOffset, PackedOffset.subtract(settlePacked, remainingFling))
    
    val accumulatedResult = PackedOffset(totalDuration)

    return accumulatedResult
}
