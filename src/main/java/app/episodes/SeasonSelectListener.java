package app.episodes;

import app.callbacks.SeasonClickListener;

/** A season list's owner, which the season adapter tells of the season picked. */
public interface SeasonSelectListener extends SeasonClickListener {
}
