package app.tv.cards

import app.util.DataManager

// The upgrade card (DataManager kind 20) under the name that UpgradePlanCardPresenter reads: its
// card, which takes focus and which the focus listener scales.
val DataManager.clUpgradeWatch get() = source
