/*
 * Passes the given channel list to the live TV view model so it can load a channel page.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget as MyChannel
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel

suspend fun liveTvRefreshContinuation(
    model: LiveTvViewModel,
    channelList: List<MyChannel>,
) {
                model.loadChannelsPage(channelList)
            }
