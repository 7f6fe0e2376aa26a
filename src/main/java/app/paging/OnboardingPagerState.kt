/*
 * Holds the onboarding pager's three pages, each an image with a title and subtitle string, plus a
 * flag for the last page, which defaults to false.
 */
package app.paging

import mvi.UiState

data class OnboardingPagerState(
    val pages: List<PageItem> = listOf(
        PageItem(
            R.drawable.onboarding_1_screen,
            R.string.onboarding_1_title,
            R.string.onboarding_1_subtitle
        ),
        PageItem(
            R.drawable.onboarding_2_screen,
            R.string.onboarding_2_title,
            R.string.onboarding_2_subtitle,
        ),
        PageItem(
            R.drawable.onboarding_3_screen,
            R.string.onboarding_3_title,
            R.string.onboarding_3_subtitle,
        )
    ),
    val isLastPage: Boolean = false
) : UiState
