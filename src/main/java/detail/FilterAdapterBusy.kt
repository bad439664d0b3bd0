package detail

/**
 * FilterAdapter's downKeyLocked under the name the movie and show grids set it by: true while a
 * grid loads, so that the down key stays on the filter row.
 */
var FilterAdapter.busy: Boolean
    get() = downKeyLocked
    set(value) {
        downKeyLocked = value
    }
