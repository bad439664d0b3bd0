/*
 * Launches a coroutine that runs fetchSportRank for the given widget.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.SportsTabViewModel

fun SportsTabViewModel.sportsTabSection(item: ActiveWidget)
{
    launch {
        fetchSportRank(item)
    }
}
