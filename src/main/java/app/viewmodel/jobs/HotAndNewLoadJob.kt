/*
 * Suspends until the given widget's fetchSection call finishes, as a HotAndNewViewModel extension.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel

private suspend fun HotAndNewViewModel.loadHotAndNew(widget: ActiveWidget) {
    widget.fetchSection()
}
