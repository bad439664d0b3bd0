package com.selbeto.fenvivan.viewmodel

import app.base2.BaseViewModel
import app.network.LiveTvApiClient

/** The release calendar's host screen; it reads the live TV client. */
class VelsaNiaLiveViewModel(@JvmField val liveTvRepository: LiveTvApiClient) : BaseViewModel()
