// Stands in for leanback's widget classes under the names the Kotlin code uses.
package androidx.leanback.widget

typealias w0_2 = Presenter.ViewHolder
typealias d1_2 = RowPresenter.ViewHolder
typealias j0_2 = ListRowPresenter.ViewHolder
typealias f0_2 = ListRow
typealias a_2 = ArrayObjectAdapter
typealias l2_2 = VerticalGridPresenter
