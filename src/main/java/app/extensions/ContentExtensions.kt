package app.extensions

import android.content.Context
import android.text.SpannableString
import app.account.ContentHelper
import app.model.MovieShowInfo
import app.model.SportInfo

/** ContentHelper's text and image helpers under the names the grid screens import (fromHtmlCompat is in ViewHelpers.kt). */
fun Context.colorBullets(text: String): SpannableString = ContentHelper.colorBullets(this, text)

fun getMovieBackdropUrl(movieShowInfo: MovieShowInfo): String = ContentHelper.getMovieBackdropUrl(movieShowInfo)

fun getSportBackdropUrl(sport: SportInfo): String = ContentHelper.getSportBackdropUrl(sport)
