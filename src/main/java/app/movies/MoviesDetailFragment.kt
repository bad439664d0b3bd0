package app.movies

import com.htlabs.fenvivan.R

/** The movies tab, under the name its grids read their parent by. */
typealias MoviesDetailFragment = MoviesFragment

/** The movie grid that the tab shows (its fragment_container's child), as the tab's callbacks read it. */
val MoviesFragment.tabFragment: MoviesVerticalGridFragment?
    get() = childFragmentManager.findFragmentById(R.id.fragment_container) as? MoviesVerticalGridFragment
