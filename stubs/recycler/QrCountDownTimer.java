// Stands in for RecyclerView's PagerSnapHelper as the carousels build it (kind 0) and attach it
// (attach, attachTo = attachToRecyclerView): a swipe settles on one page.
package recycler;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class QrCountDownTimer extends PagerSnapHelper {
    public final int kind;

    public QrCountDownTimer(int kind) {
        this.kind = kind;
    }

    public final void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    public final void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
