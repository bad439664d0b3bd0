// Stands in for GridLayoutManager.SpanSizeLookup as the code extends it: c(position) is getSpanSize.
package f4;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class t_2 extends GridLayoutManager.SpanSizeLookup {
    public abstract int c(int position);

    @Override
    public final int getSpanSize(int position) {
        return c(position);
    }
}
