package app.movies

/** The movies tab, under the name its grids read their parent by. */
typealias MoviesDetailFragment = MoviesFragment
