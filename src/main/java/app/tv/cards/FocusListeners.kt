package app.tv.cards

import app.binding.PortraitMovieShowCardBinding
import app.model.MediaTitle
import app.model.Rank

// The card focus handlers under the name that the Kotlin presenters build them by: FocusHandler
// picks its look by kind (9 a widget's Rank card, 10 a widget's MediaTitle card).

fun FocusListener(binding: PortraitMovieShowCardBinding, item: Rank, owner: GeneralWidget) =
    FocusHandler(9, binding, item, owner)

fun FocusListener(binding: PortraitMovieShowCardBinding, item: MediaTitle, owner: GeneralWidget) =
    FocusHandler(10, binding, item, owner)

fun FocusListener(kind: Int, holder: Any?, model: Any?, owner: Any?) = FocusHandler(kind, holder, model, owner)
