// Stands in for RecyclerView.Adapter as the adapters extend it: a() is getItemCount, k() is
// onCreateViewHolder (RecyclerView passes itself as the parent), i() is onBindViewHolder, c() is
// getItemId and d() is getItemViewType.
package f4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class e0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract int a();

    public abstract RecyclerView.ViewHolder k(RecyclerView parent, int viewType);

    public abstract void i(RecyclerView.ViewHolder holder, int position);

    public long c(int position) {
        return RecyclerView.NO_ID;
    }

    public int d(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return k((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i(holder, position);
    }

    @Override
    public final long getItemId(int position) {
        return c(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return d(position);
    }
    /** notifyDataSetChanged under the name the adapters call (e). */ public final void e() { notifyDataSetChanged(); }
}
