/*
 * Animates a pager to the given page, suspending until the scroll ends.
 */
package app.timesheets.ui

import androidx.compose.foundation.pager.PagerState

suspend fun photoPagerJob(pagerState: PagerState, page: Int) { pagerState.animateScrollToPage(page) }
