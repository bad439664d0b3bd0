/*
 * Row header presenter that inflates the leanback header layout at full opacity and, for the row
 * titled widget_top_10, recolors the brand name inside the header text. LeanbackRowsPresenter
 * installs it as each row's header presenter.
 */
package app.tv.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import app.account.ContentHelper;

public final class Top10RowPresenter extends androidx.leanback.widget.RowHeaderPresenter {

    @Override
    public final void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder, Object obj) {
        String headerText;
        // The superclass binds the default header text first; the coloring below rewrites what it
        // set.
        super.onBindViewHolder(viewHolder, obj);
        if (obj != null) {
            try {
                TitledCard titledCard = obj instanceof TitledCard ? (TitledCard) obj : null;
                // Rows that are not TitledCard, or whose title differs, return here with the
                // header as bound by super; the comparison ignores case.
                if (!"widget_top_10".equalsIgnoreCase(titledCard != null ? titledCard.title : null)) {
                    return;
                }
                View view = viewHolder.view;
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.row_header);
                    if (textView == null || (headerText = textView.getText().toString()) == null) {
                        return;
                    }
                    String brand = "Vistaro";
                    if (headerText.contains(brand)) {
                        // Only the first occurrence is colored, across the brand's 7 characters.
                        // Example: a header whose brand starts after ten characters gives start 10
                        // and end 17, passed to applyColorSpan with the hex color.
                        int start = headerText.indexOf(brand);
                        int end = headerText.indexOf(brand) + 7;
                        textView.setText(ContentHelper.applyColorSpan(start, end, headerText, "#00FF80"));
                    }
                }
            } catch (Exception e) {
                // Leave the header text unstyled.
            }
        }
    }

    /**
     * Left empty so the base class's select-level handling does not run and the header keeps the
     * alpha set when it was created.
     */
    @Override
    protected final void onSelectLevelChanged(androidx.leanback.widget.RowHeaderPresenter.ViewHolder viewHolder) {
    }

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Context context;
        if (viewGroup != null) {
            context = viewGroup.getContext();
        } else {
            context = null;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.lb_row_header, viewGroup, false);
        // The header text view is made fully opaque here, and with no select-level updates it
        // stays that way.
        androidx.leanback.widget.RowHeaderPresenter.ViewHolder viewHolder = new androidx.leanback.widget.RowHeaderPresenter.ViewHolder(inflate);
        ((TextView) inflate.findViewById(R.id.row_header)).setAlpha(1.0f);
        return viewHolder;
    }
}
