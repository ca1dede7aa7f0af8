// Stand-in: P.T_2, R8's name of foundation PagerState; g forwards to animateScrollToPage(page).
package P

import androidx.compose.foundation.pager.PagerState

object T_2 {
    /** state.animateScrollToPage(page) */
    @JvmStatic
    suspend fun g(state: PagerState, page: Int) = state.animateScrollToPage(page)
}
