package app.seeall;

/**
 * The host of a see-all grid (SeeAllActivity): the grid keeps it to page the rail from its host
 * once the last rows are reached.
 */
public interface GridItemSelectListener {
}
