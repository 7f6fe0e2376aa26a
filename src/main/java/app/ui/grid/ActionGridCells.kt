package app.ui.grid

import androidx.compose.foundation.lazy.grid.GridCells

/**
 * The columns of the home screen's action grid: four equal ones, so the four basic actions fill
 * one row and the full set of seven takes two.
 */
class ActionGridCells : GridCells by GridCells.Fixed(4)
