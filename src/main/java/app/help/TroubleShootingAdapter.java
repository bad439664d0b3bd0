/*
 * Renders a mixed list held as plain Objects: the element's class at each position picks the
 * layout, and binding reads the item's open flag to style its card. The list is the caller's and
 * is read but not changed here. A click hands the item, its holder and the context to
 * ClickDispatcher, so the open state lives on the HelpItem itself.
 */
package app.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.ArrayList;

import app.account.ContentHelper;
import app.binding.FaqItemBinding;
import app.model.HelpItem;
import app.tasks.FontLoader;
import app.ui.clicks.ClickDispatcher;
import app.util.EventParams;

/**
 * The troubleshooting list of the help page: each heading (a String) is followed by its help
 * items, which open and close on a click like the FAQ's questions (ClickDispatcher kind 11).
 */
public final class TroubleShootingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<Object> items;

    public TroubleShootingAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that isn't a String gets type 1 and must be a HelpItem, since binding casts
        // it.
        return items.get(position) instanceof String ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // The heading's binding carries only its root view, set right after the binding is
            // built.
            EventParams binding = new EventParams(0);
            binding.root = inflater.inflate(R.layout.item_help_heading, parent, false);
            return new TextViewHolder(binding);
        }
        return new SupportItemViewHolder(new FaqItemBinding(inflater.inflate(R.layout.new_child_faq, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The holder's class, set by onCreateViewHolder from the view type, picks the binding
        // path.
        if (holder instanceof TextViewHolder) {
            ((TvCustomTextView) ((TextViewHolder) holder).binding.root).setText((String) item);
            return;
        }
        HelpItem help = (HelpItem) item;
        SupportItemViewHolder helpHolder = (SupportItemViewHolder) holder;
        FaqItemBinding binding = helpHolder.binding;
        binding.questionText.setText(help.getQuestion());
        // The answer is HTML and is passed through ContentHelper.fromHtml before display.
        binding.answerText.setText(ContentHelper.fromHtml(help.getAnswer()));
        // Holders are recycled, so the open and closed looks are both set in full.
        boolean open = help.isOpen();
        binding.cardLayout.setBackgroundResource(open ? R.drawable.shape_faq_card_selected : R.drawable.shape_faq_card_normal);
        // 0 and 8 are View.VISIBLE and View.GONE, so a closed item's answer takes no space.
        binding.answerText.setVisibility(open ? 0 : 8);
        binding.arrowIcon.setBackgroundResource(open ? R.drawable.ic_arrow_white_up : R.drawable.ic_arrow_white_down);
        binding.questionText.setTextColor(ContextCompat.getColor(context, open ? R.color.colorWhite : R.color.colorTextGrey));
        binding.questionText.setTypeface(FontLoader.getFont(context, open ? R.font.outfit_semibold : R.font.outfit_regular));
        // Replaced on each bind so the click reaches the item now at this holder, not one it
        // showed before recycling.
        binding.clickArea.setOnClickListener(new ClickDispatcher(11, help, helpHolder, context));
    }
}
