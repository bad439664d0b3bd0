/*
 * Provides a one-argument function object that acts on the owning grid fragment's adapter and
 * returns Unit. With kind 0 it takes a MovieShowListResponse and appends each MovieShowInfo from
 * it to the grid's ArrayObjectAdapter. With any other kind it takes a Boolean and clears that
 * adapter, ignoring the value. When the grid's adapter is missing or is not an ArrayObjectAdapter,
 * both cases leave the grid unchanged.
 */
package app.contenttype;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;

import java.util.Collection;

import kotlin.Unit;
import app.functions.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.model.MovieShowInfo;
import app.model.MovieShowListResponse;

public final class RowUpdateAction extends Lambda implements UnaryFunction {

    public final int kind;
    public final OttPartnerDetailVerticalGridFragment owner;

    public RowUpdateAction(OttPartnerDetailVerticalGridFragment ottPartnerVerticalGridFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = ottPartnerVerticalGridFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        androidx.leanback.app.VerticalGridSupportFragment fragment = owner;
        switch (i) {
            case 0: {
                MovieShowListResponse movieShowListResponse = (MovieShowListResponse) obj;
                Collection movieShowInfo = movieShowListResponse.getMovieShowInfo();
                // A null or empty list adds nothing. Otherwise items are added in response order
                // after the rows already present, so successive responses accumulate until a
                // clear.
                if (!(movieShowInfo == null || movieShowInfo.isEmpty())) {
                    for (MovieShowInfo info : movieShowListResponse.getMovieShowInfo()) {
                        ObjectAdapter objectAdapter = fragment.getAdapter();
                        ArrayObjectAdapter arrayAdapter = objectAdapter instanceof ArrayObjectAdapter ? (ArrayObjectAdapter) objectAdapter : null;
                        if (arrayAdapter != null) {
                            arrayAdapter.add(info);
                        }
                    }
                }
                return unit;
            }
            default: {
                // The argument must still be a Boolean, or this cast throws ClassCastException,
                // even though its value has no effect on the result.
                Boolean value = (Boolean) obj;
                int firstIndex = OttPartnerDetailVerticalGridFragment.FIRST_INDEX;
                ObjectAdapter objectAdapter = fragment.getAdapter();
                ArrayObjectAdapter arrayAdapter = objectAdapter instanceof ArrayObjectAdapter ? (ArrayObjectAdapter) objectAdapter : null;
                if (arrayAdapter != null) {
                    arrayAdapter.clear();
                }
                return unit;
            }
        }
    }
}
