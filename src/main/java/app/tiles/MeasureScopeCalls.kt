@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.tiles

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable

/*
 * The lazy layouts' measure scope under the names that their result lambda (OffsetRegionLambda)
 * reads it by: the scope itself as the grid, and layout(...) as placeAt.
 */

/** The measure scope that the lazy layout's items are placed in. */
internal val LazyLayoutMeasureScope.grid: LazyLayoutMeasureScope
    get() = this

/** layout(width, height, alignmentLines, placementBlock): the result of the measure pass. */
internal fun LazyLayoutMeasureScope.placeAt(
    width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: Placeable.PlacementScope.() -> Unit,
): MeasureResult = layout(width, height, alignmentLines, placementBlock)
