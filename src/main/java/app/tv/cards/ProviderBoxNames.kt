package app.tv.cards

import androidx.leanback.widget.HorizontalGridView
import app.keyvalue.ComponentHolder
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.TvCustomTextView

// The provider box (ComponentHolder kind 17) under the names that KeyContinuation reads: its title,
// explore button, title grid and provider tile grid.
val ComponentHolder.root get() = rootLayout
val ComponentHolder.boxTitle get() = secondary as TvCustomTextView
val ComponentHolder.exploreButton get() = tertiary as AppCustomButton
val ComponentHolder.providerContentHorizontalView get() = quaternary as HorizontalGridView
val ComponentHolder.providerHorizontalView get() = extra as HorizontalGridView
