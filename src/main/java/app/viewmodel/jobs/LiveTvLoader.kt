/*
 * Loads a live TV widget by fetching its channel section.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel

suspend fun LiveTvViewModel.loadLiveTv(widget: ActiveWidget) {
    fetchChannelSection(widget)
}
