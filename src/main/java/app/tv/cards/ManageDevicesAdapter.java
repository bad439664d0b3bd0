/*
 * One adapter class backs many unrelated TV lists: provider cards, an account menu, genre and
 * language tiles, a signed-in device list, search suggestions, an FAQ accordion and several
 * on-screen keyboards. The constructor that is called fixes the int kind, and getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on it, so one kind always gets a matching
 * holder type, layout and binding. The three untyped fields source, target and items change
 * meaning per kind, and for some kinds the data must be put into these public fields after
 * construction. Keyboard kinds store their RecyclerView on attach so that focusItemAt can move
 * focus to a key, and replaceKeys loads keys into the letter keyboards.
 */
package app.tv.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.ProfileAlphaNumericKeyboard;
import com.selbeto.fenvivan.widget.TvCustomKeyboard;
import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.account.AccountItemModel;
import app.account.ContentHelper;
import app.account.MenuViewHolder;
import app.account.MoreOptionAction;
import app.binding.CardViewHolder;
import app.binding.FaqItemBinding;
import app.settings.OtpResultListener;
import app.help.SimpleItemViewHolder;
import app.help.SupportFaqFragment;
import app.input.KeyboardKeyHandler;
import app.keyboard.KeyboardGridKeyListener;
import app.keyboard.KeyboardHolder;
import app.keyboard.KeyboardViewHolder;
import app.keyboard.NumberKeyHolder;
import app.keyboard.NumberKeyboardHolder;
import app.keyboard.NumberKeyboardPresenter;
import app.listeners.KeyPressClickListener;
import app.metadata.ImageLoader;
import app.model.Devices;
import app.model.FaqResponse;
import app.model.Genres;
import app.model.Language;
import app.model.NeedHelp;
import app.model.Provider;
import app.model.Rank;
import app.model.WidgetDataResponse;
import app.model.WidgetListResponse;
import app.fenvivan.callbacks.MultiLambda;
import app.binding.FragmentPinSetupBinding;
import app.search.SearchFragment2;
import app.tv.RecentSearchCallback;
import app.tv.SuggestionViewHolder;
import app.tv.home2.ChannelsAndCategoriesFragment;
import app.tv.home2.ItemKeyListener;
import app.tv.home2.MediaSessionHolder;
import app.tv.home2.ToolbarHolder;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.FocusChangeDispatcher;
import app.ui.holders3.BindingViewHolder;
import app.binding.CardBinding;
import app.util.PlayerController;
import bindings.BindingInflater;
import kotlin.jvm.internal.Intrinsics;
import app.util.CollectionUtils;
import app.tasks.FontLoader;
import recycler.ItemViewHolder;
import recycler.RecyclerAdapter;
import app.util.StringUtils;
import app.ui.ViewInflater;

/**
 * Every override switches on kind. A new list type therefore needs a case in getItemCount,
 * onCreateViewHolder and onBindViewHolder together, plus a constructor that sets kind and fills
 * source, target and items in the way those cases cast them.
 */
public final class ManageDevicesAdapter extends RecyclerAdapter {
    // Selects which list this adapter backs; each constructor sets its own kind.
    public final int kind;
    /**
     * Kind 0 holds the rank callback, kind 1 the menu action, kinds 2 and 3 the fragment, kind 4
     * the context, kind 5 the recent-search callback and kind 6 the FAQ fragment. For keyboard
     * kinds 7 to 11 no constructor sets it; onAttachedToRecyclerView puts the RecyclerView here,
     * and focusItemAt reads it back.
     */
    public Object source;
    /**
     * Kind 0 holds the presenter its listeners use, kind 1 the context, kind 4 the device listener
     * and kinds 7 to 11 the keyboard widget. For kinds 2, 3, 5 and 6 it must be assigned the data
     * object (genre response, rank response, suggestion list, FAQ response) before any count is
     * nonzero.
     */
    public Object target;
    /**
     * An ArrayList of rows or key labels for kinds 0, 1, 4 and 7 to 11. For kinds 2, 3, 5 and 6 it
     * holds the context or fragment passed in instead, and the FAQ bind reads it back as a Context
     * for colors and fonts.
     */
    public Object items;

    /**
     * Kind 1, the account menu: each AccountItemModel in the list supplies an icon and a title,
     * and the action is kept in source.
     */
    public ManageDevicesAdapter(Context context, ArrayList list, MoreOptionAction moreOptionAction) {
        kind = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        source = moreOptionAction;
        target = context;
        items = list;
    }

    /**
     * Kinds 0, 1 and 7 to 11 read items directly, so items must be a non-null list there. Kinds 2
     * to 6 return 0 whenever their data object or the list inside it is missing, which shows an
     * empty list rather than failing.
     */
    @Override
    public final int getItemCount() {
        ArrayList entries = null;
        List entryList = null;
        int count = 0;
        switch (kind) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((ArrayList) items).size();
            case 2:
                {
                    // No constructor fills target for kind 2, so the count stays 0 until a
                    // WidgetListResponse is assigned to it.
                    WidgetListResponse response = (WidgetListResponse) target;
                    if (response != null && response.getGenres() != null) {
                        WidgetListResponse response1 = (WidgetListResponse) target;
                        if (response1 != null) {
                            entryList = response1.getGenres();
                        }
                        Intrinsics.checkNotNull(entryList);
                        count = entryList.size();
                    }
                    return count;
                }
            case 3:
                {
                    // One language tile per rank. Ranks whose language is null still count and are
                    // bound with empty text.
                    WidgetDataResponse response = (WidgetDataResponse) target;
                    if (response != null && response.getRank() != null) {
                        WidgetDataResponse response1 = (WidgetDataResponse) target;
                        if (response1 != null) {
                            entries = response1.getRank();
                            entryList = entries;
                        }
                        Intrinsics.checkNotNull(entryList);
                        count = entries.size();
                    }
                    return count;
                }
            case 4:
                {
                    Collection collection = (ArrayList) items;
                    // The ternary yields 0 only for a non-empty list. Both a null and an empty
                    // device list give a count of 0.
                    if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
                        ArrayList devices = (ArrayList) items;
                        Intrinsics.checkNotNull(devices);
                        count = devices.size();
                    }
                    return count;
                }
            case 5:
                {
                    // Kind 5 counts the suggestion strings in target. A null list counts as 0.
                    List suggestions = (List) target;
                    if (suggestions != null) {
                        Integer size = suggestions.size();
                        Intrinsics.checkNotNull(size);
                        count = size;
                    }
                    return count;
                }
            case 6:
                {
                    // The FAQ count comes from the needHelp list of the response in target; a
                    // missing response or list gives 0.
                    FaqResponse response = (FaqResponse) target;
                    if (response != null && response.getNeedHelp() != null) {
                        FaqResponse response1 = (FaqResponse) target;
                        if (response1 != null) {
                            entries = response1.getNeedHelp();
                            entryList = entries;
                        }
                        Intrinsics.checkNotNull(entryList);
                        count = entries.size();
                    }
                    return count;
                }
            case 7:
                // Kinds 7, 9 and 10 start with an empty list, so they show nothing until
                // replaceKeys supplies keys. Kinds 8 and 11 always have their twelve fixed keys.
                return ((ArrayList) items).size();
            case 8:
                return ((ArrayList) items).size();
            case 9:
                return ((ArrayList) items).size();
            case 10:
                return ((ArrayList) items).size();
            default:
                // Kind 11, the custom number keyboard, lands in this default branch.
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (kind) {
            case 7:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                source = recyclerView;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                source = recyclerView;
                return;
            case 9:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                source = recyclerView;
                return;
            case 10:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                source = recyclerView;
                return;
            case 11:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                source = recyclerView;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            // 1 serves as the truth value when the device case and the FAQ case build their int
            // flags.
            int enabled = 1;
            // Fallback text for a card without a provider name and for a language tile without a
            // logo.
            String text = "";
            switch (kind) {
                case 0:
                    {
                        TvCardHolder cardHolder = (TvCardHolder) holder;
                        Object item = ((ArrayList) items).get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        Rank rank = (Rank) item;
                        int layoutPosition = cardHolder.getLayoutPosition();
                        ManageDevicesAdapter adapter = cardHolder.adapter;
                        FragmentPinSetupBinding binding = cardHolder.binding;
                        // Only the card at layout position 0 gets the key listener. Other
                        // positions clear it explicitly, because a recycled holder that was once
                        // first would otherwise keep handling keys at a new position.
                        if (layoutPosition == 0) {
                            View root = binding.getRoot();
                            KeyContinuation presenter = (KeyContinuation) adapter.target;
                            root.setOnKeyListener(new KeyNavListener(presenter, 1));
                        } else {
                            binding.getRoot().setOnKeyListener(null);
                        }
                        // The position is read at bind time and stored in the focus listener,
                        // together with the rank, presenter and binding it needs.
                        int focusPosition = cardHolder.getLayoutPosition();
                        View root = binding.getRoot();
                        KeyContinuation presenter = (KeyContinuation) adapter.target;
                        root.setOnFocusChangeListener(new ProviderFocusListener(adapter, rank, presenter, binding, focusPosition));
                        TextView nameText = (TvCustomTextView) binding.nameText;
                        // The name stays as the empty fallback when the rank has no provider or
                        // the provider has no name, which also replaces any text left from a
                        // recycled card.
                        Provider provider = rank.getProvider();
                        if (provider != null) {
                            String name = provider.getName();
                            if (name != null) {
                                text = name;
                            }
                        }
                        nameText.setText(text);
                        // Both views get an explicit visibility on every bind (0 VISIBLE, 8 GONE),
                        // so recycled cards never show both. The logo loads only when the rank has
                        // a provider; without one, a recycled card's logo is cleared.
                        if (rank.getUpgradePlan()) {
                            ((CustomImageView) binding.logoImage).setVisibility(8);
                            ((LinearLayout) binding.upgradeLayout).setVisibility(0);
                        } else {
                            ((CustomImageView) binding.logoImage).setVisibility(0);
                            ((LinearLayout) binding.upgradeLayout).setVisibility(8);
                            Provider provider1 = rank.getProvider();
                            if (provider1 != null) {
                                ImageLoader.load(provider1.getLogoTv(), (CustomImageView) binding.logoImage);
                            } else {
                                ((CustomImageView) binding.logoImage).setImageDrawable(null);
                            }
                        }
                        View root1 = binding.getRoot();
                        KeyContinuation presenter1 = (KeyContinuation) adapter.target;
                        // The click handler gets the rank and the holder, so a click reports the
                        // item bound to this card at the moment of the click.
                        root1.setOnClickListener(new ClickHandler(2, presenter1, rank, cardHolder));
                        return;
                    }
                case 1:
                    {
                        MenuViewHolder menuHolder = (MenuViewHolder) holder;
                        // Icon and title both come from the AccountItemModel at the bound
                        // position, so the list order is the menu order.
                        int iconRes = ((AccountItemModel) ((ArrayList) items).get(position)).iconRes;
                        menuHolder.icon.setImageResource(iconRes);
                        String title = ((AccountItemModel) ((ArrayList) items).get(position)).title;
                        menuHolder.title.setText(title);
                        // Focus and click are both attached to the container view, not the root,
                        // so that container is the part that takes focus on the TV.
                        FocusChangeDispatcher focusListener = new FocusChangeDispatcher(menuHolder, 14);
                        View container = menuHolder.container;
                        container.setOnFocusChangeListener(focusListener);
                        container.setOnClickListener(new ClickDispatcher(3, this, menuHolder));
                        return;
                    }
                case 2:
                    {
                        ToolbarHolder genreHolder = (ToolbarHolder) holder;
                        // The genre is null when target has no response or the response has no
                        // genres; the name, logo and click then all receive null.
                        WidgetListResponse response = (WidgetListResponse) target;
                        List<Genres> genres;
                        Genres genre;
                        if (response != null && (genres = response.getGenres()) != null) {
                            genre = genres.get(position);
                        } else {
                            genre = null;
                        }
                        androidx.appcompat.widget.w_2 binding = genreHolder.binding;
                        ((TvCustomTextView) binding.g).setText(genre != null ? genre.getName() : null);
                        // The TV logo is preferred over the icon URL. For example, a genre whose
                        // logoTv is null but whose icon_url is set loads the icon URL; a null
                        // genre passes null to the loader.
                        String logoTv;
                        if (genre == null || (logoTv = genre.getLogoTv()) == null) {
                            logoTv = genre != null ? genre.getIcon_url() : null;
                        }
                        ImageLoader.load(logoTv, (CustomImageView) binding.d);
                        binding.g().setOnFocusChangeListener(new FocusChangeDispatcher(genreHolder, 16));
                        binding.g().setOnClickListener(new ClickDispatcher(6, this, genre));
                        // The key listener gets the position and the value 1. The language tiles
                        // pass 2, suggestions 3 and FAQ rows 8 to the same listener class.
                        binding.g().setOnKeyListener(new ItemKeyListener(this, position, 1));
                        return;
                    }
                case 3:
                    {
                        MediaSessionHolder languageHolder = (MediaSessionHolder) holder;
                        WidgetDataResponse response = (WidgetDataResponse) target;
                        ArrayList<Rank> ranks;
                        Rank rankItem;
                        Language language;
                        // The chain stops at the first null: missing response, missing rank list
                        // or a null rank entry all leave language null. A position past the end of
                        // the rank list still throws.
                        if (response != null && (ranks = response.getRank()) != null && (rankItem = ranks.get(position)) != null) {
                            language = rankItem.getLanguages();
                        } else {
                            language = null;
                        }
                        android.support.v4.media.d_2 binding = languageHolder.binding;
                        ((TvCustomTextView) binding.f).setText(language != null ? language.getName() : null);
                        ((TvCustomTextView) binding.c).setText(language != null ? language.getIconText() : null);
                        if (language != null) {
                            String logoTv = language.getLogoTv();
                            if (logoTv != null) {
                                text = logoTv;
                            }
                        }
                        // Without a language or a TV logo, the empty fallback text goes to the
                        // loader, so a recycled tile does not keep its old URL.
                        ImageLoader.load(text, (CustomImageView) binding.e);
                        binding.d().setOnFocusChangeListener(new FocusChangeDispatcher(languageHolder, 17));
                        binding.d().setOnClickListener(new ClickDispatcher(7, this, language));
                        binding.d().setOnKeyListener(new ItemKeyListener(this, position, 2));
                        return;
                    }
                case 4:
                    {
                        BindingViewHolder deviceHolder = (BindingViewHolder) holder;
                        ArrayList devices = (ArrayList) items;
                        Devices device;
                        // A null device list or a null entry leaves device null, and the whole
                        // binding below is skipped. The recycled row then keeps whatever it showed
                        // before.
                        if (devices != null) {
                            device = (Devices) devices.get(position);
                        } else {
                            device = null;
                        }
                        if (device != null) {
                            android.support.v4.media.d_2 binding = deviceHolder.binding;
                            ((TvCustomTextView) binding.h).setText(device.getDeviceName());
                            String loginDate;
                            // The login time is turned into a string with String.valueOf before it
                            // is parsed, so the parser gets the value's string form.
                            if (device.getLoginTime() != null) {
                                String loginTime = String.valueOf(device.getLoginTime());
                                // The 'Z' is quoted, so it is matched as a literal character and
                                // not as a zone. The timestamp is read in UTC. Text that does
                                // not match makes parse throw, and the exception escapes through
                                // the catch below.
                                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                // The output format uses the default time zone, because only the
                                // input format is set to UTC. The date shown is the local calendar
                                // day, written as day, short month name and four-digit year.
                                DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
                                Date date = inputFormat.parse(loginTime);
                                // A null parse result gives an empty date, and so does a device
                                // without a login time.
                                if (date != null) {
                                    loginDate = outputFormat.format(date).toString();
                                } else {
                                    loginDate = "";
                                }
                            } else {
                                loginDate = "";
                            }
                            String deviceId = com.google.android.gms.internal.play_billing.k0_2.o("device_id", "");
                            // When the first lookup returns an empty string, the id falls back to
                            // ContentHelper.getDeviceId(), turned into a string.
                            if ((deviceId.length() == 0 ? 1 : 0) != 0) {
                                deviceId = String.valueOf(ContentHelper.getDeviceId());
                            }
                            // A matching unique id marks this row as the current device. It gets
                            // the this-device tag, the bare login date with no last-login wording
                            // and no stop button, since its own session cannot be stopped from
                            // here.
                            if (Intrinsics.areEqual(deviceId, device.getDeviceUniqueId())) {
                                ((ImageView) binding.d).setImageResource(R.drawable.icon_this_device);
                                ((ImageView) binding.d).setVisibility(0);
                                ((TvCustomTextView) binding.i).setText(loginDate);
                                ((AppCustomButton) binding.c).setVisibility(8);
                            } else {
                                TextView stopButton = (AppCustomButton) binding.c;
                                String provider = device.getProvider();
                                // A null or empty provider gives just the stop-streaming text. A
                                // provider such as "abc" gives that text, a space, then "abc".
                                stopButton.setText((provider != null && provider.length() != 0 ? 0 : 1) != 0
                                        ? ((AppCustomButton) binding.c).getContext().getString(R.string.stop_streaming)
                                        : ((AppCustomButton) binding.c).getContext().getString(R.string.stop_streaming) + " "
                                        + device.getProvider());
                                ImageView tagImage = (ImageView) binding.d;
                                int tagVisibility;
                                // The flag is compared with Boolean.TRUE, so a null isWatching
                                // counts as not watching. That hides both the tag and the stop
                                // button.
                                if (Intrinsics.areEqual(device.isWatching(), Boolean.TRUE)) {
                                    ((ImageView) binding.d).setImageResource(R.drawable.icon_is_watching);
                                    ((AppCustomButton) binding.c).setVisibility(0);
                                    tagVisibility = 0;
                                } else {
                                    ((ImageView) binding.d).setImageDrawable(null);
                                    ((AppCustomButton) binding.c).setVisibility(8);
                                    tagVisibility = 8;
                                }
                                tagImage.setVisibility(tagVisibility);
                                TvCustomTextView lastLoginText = (TvCustomTextView) binding.i;
                                String string = lastLoginText.getContext().getString(R.string.last_login);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                // The last_login string is used as a format pattern with the login
                                // date as its only argument, so it is expected to contain one
                                // placeholder.
                                String lastLogin = String.format(string, Arrays.copyOf(new Object[]{loginDate}, 1));
                                Intrinsics.checkNotNullExpressionValue(lastLogin, "format(...)");
                                lastLoginText.setText(lastLogin);
                            }
                            String platform = device.getPlatform();
                            // Platforms starting with "web", and "wap", get the web icon;
                            // "android" and "ios" the mobile icon; "tv" the TV icon. Any other
                            // value, including null, makes the icon area invisible (4), which
                            // still keeps its space in the layout.
                            if ((platform == null || !StringUtils.startsWith(platform, "web", false) ? 0 : enabled) == 0
                                    && !Intrinsics.areEqual(device.getPlatform(), "wap")) {
                                if (!Intrinsics.areEqual(device.getPlatform(), "android") && !Intrinsics.areEqual(device.getPlatform(), "ios")) {
                                    if (Intrinsics.areEqual(device.getPlatform(), "tv")) {
                                        ((RelativeLayout) binding.g).setVisibility(0);
                                        ((ImageView) binding.e).setBackgroundResource(R.drawable.ic_tv);
                                    } else {
                                        ((RelativeLayout) binding.g).setVisibility(4);
                                    }
                                } else {
                                    ((RelativeLayout) binding.g).setVisibility(0);
                                    ((ImageView) binding.e).setBackgroundResource(R.drawable.ic_mobile);
                                }
                            } else {
                                ((RelativeLayout) binding.g).setVisibility(0);
                                ((ImageView) binding.e).setBackgroundResource(R.drawable.ic_web);
                            }
                            // Focus and click are attached to the same view, and both use the
                            // adapter stored in the holder, which is this adapter because
                            // onCreateViewHolder passes this.
                            ManageDevicesAdapter adapter;
                            ((ConstraintLayout) binding.f).setOnFocusChangeListener(new FocusHighlightListener(3, deviceHolder, adapter = deviceHolder.adapter));
                            ((ConstraintLayout) binding.f).setOnClickListener(new ClickDispatcher(8, device, adapter));
                        }
                        return;
                    }
                case 5:
                    {
                        SuggestionViewHolder suggestionHolder = (SuggestionViewHolder) holder;
                        List suggestions = (List) target;
                        // A null list gives null text. A position beyond the list still throws.
                        String suggestion = suggestions != null ? (String) suggestions.get(position) : null;
                        suggestionHolder.text.setText(suggestion);
                        FocusHighlightListener focusListener = new FocusHighlightListener(9, suggestionHolder, this);
                        View container = suggestionHolder.container;
                        container.setOnFocusChangeListener(focusListener);
                        container.setOnClickListener(new ClickDispatcher(12, this, suggestionHolder));
                        // This listener takes the position before the adapter, the reverse of the
                        // genre and language cases.
                        container.setOnKeyListener(new ItemKeyListener(position, this, 3));
                        return;
                    }
                case 6:
                    {
                        SimpleItemViewHolder faqHolder = (SimpleItemViewHolder) holder;
                        FaqResponse response = (FaqResponse) target;
                        ArrayList<NeedHelp> needHelp;
                        NeedHelp question;
                        // The question is null when there is no response or no needHelp list;
                        // question text and answer are then bound as null.
                        if (response != null && (needHelp = response.getNeedHelp()) != null) {
                            question = needHelp.get(position);
                        } else {
                            question = null;
                        }
                        FaqItemBinding binding = faqHolder.binding;
                        binding.questionText.setText(question != null ? question.getQuestion() : null);
                        // The answer is HTML. It is converted to styled text and trimmed, so
                        // whitespace at its ends does not pad the expanded card.
                        CharSequence answer = StringUtils.trim(ContentHelper.fromHtml(question != null ? question.getAnswer() : null));
                        TvCustomTextView answerText = binding.answerText;
                        answerText.setText(answer);
                        // A row counts as open only when the question exists and isOpen() is true;
                        // a null question is drawn closed.
                        int open = question == null || !question.isOpen() ? 0 : enabled;
                        View arrowView = binding.arrowView;
                        View cardView = binding.cardView;
                        TextView questionText = binding.questionText;
                        // Each branch sets all five attributes: background, answer visibility,
                        // arrow, text color and font. A recycled row therefore never mixes the
                        // open and closed looks.
                        if (open != 0) {
                            cardView.setBackgroundResource(R.drawable.shape_faq_card_selected);
                            answerText.setVisibility(0);
                            arrowView.setBackgroundResource(R.drawable.ic_arrow_white_up);
                            // For kind 6, items holds the context passed to the constructor, and
                            // it is read back here for resolving colors and fonts.
                            questionText.setTextColor(ContextCompat.getColor((Context) items, R.color.colorWhite));
                            questionText.setTypeface(FontLoader.getFont((Context) items, R.font.outfit_semibold));
                        } else {
                            cardView.setBackgroundResource(R.drawable.shape_faq_card_normal);
                            answerText.setVisibility(8);
                            arrowView.setBackgroundResource(R.drawable.ic_arrow_white_down);
                            questionText.setTextColor(ContextCompat.getColor((Context) items, R.color.colorTextGrey));
                            questionText.setTypeface(FontLoader.getFont((Context) items, R.font.outfit_regular));
                        }
                        // The click handler gets the question object, the holder and this adapter,
                        // so its effect lands on the exact NeedHelp entry bound here.
                        ClickHandler clickHandler = new ClickHandler(12, question, faqHolder, this);
                        View clickArea = binding.clickArea;
                        clickArea.setOnClickListener(clickHandler);
                        clickArea.setOnKeyListener(new ItemKeyListener(position, this, 8));
                        return;
                    }
                case 7:
                    {
                        KeyboardViewHolder keyHolder = (KeyboardViewHolder) holder;
                        PlayerController binding = keyHolder.binding;
                        TextView keyText = (TvCustomTextView) binding.keyText;
                        ManageDevicesAdapter adapter = keyHolder.adapter;
                        // The label is read through the holder's adapter at its adapter position.
                        // Since the holder was created by this adapter, this is the same list that
                        // position indexes.
                        keyText.setText((CharSequence) ((ArrayList) adapter.items).get(keyHolder.getAdapterPosition()));
                        Object item = ((ArrayList) adapter.items).get(keyHolder.getAdapterPosition());
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        String key = (String) item;
                        ((TvCustomTextView) binding.keyText).setBackgroundResource(R.drawable.selector_key_email_login_new);
                        View keyView = (TvCustomTextView) binding.keyText;
                        AlphaNumericKeyboardWhite keyboard = (AlphaNumericKeyboardWhite) adapter.target;
                        keyView.setOnClickListener(new ClickHandler(13, keyboard, adapter, keyHolder));
                        View keyView1 = (TvCustomTextView) binding.keyText;
                        AlphaNumericKeyboardWhite keyboard1 = (AlphaNumericKeyboardWhite) adapter.target;
                        // The key string is handed to the grid key listener along with the holder,
                        // keyboard and adapter.
                        keyView1.setOnKeyListener(new KeyboardGridKeyListener(keyHolder, keyboard1, adapter, key));
                        return;
                    }
                case 8:
                    {
                        NumberKeyboardPresenter numberHolder = (NumberKeyboardPresenter) holder;
                        Object item = ((ArrayList) items).get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        String key = (String) item;
                        // Two labels are drawn as icons instead of text: "x" shows the letter icon
                        // and "Clear" shows the delete icon, both with empty text.
                        boolean isBackspace = Intrinsics.areEqual(key, "x");
                        CardViewHolder binding = numberHolder.binding;
                        if (isBackspace) {
                            binding.letterIcon.setVisibility(0);
                            binding.letterText.setText("");
                        } else if (Intrinsics.areEqual(key, "Clear")) {
                            binding.deleteIcon.setVisibility(0);
                            binding.letterText.setText("");
                        } else {
                            // Plain keys hide the letter icon with 4 (INVISIBLE), which keeps the
                            // icon's space so all key sizes match. This branch does not change the
                            // delete icon's visibility.
                            binding.letterIcon.setVisibility(4);
                            binding.letterText.setText(key);
                        }
                        View keyView = binding.letterText;
                        ManageDevicesAdapter adapter = numberHolder.adapter;
                        NumberKeyboard keyboard = (NumberKeyboard) adapter.target;
                        // The click dispatcher gets the keyboard and the raw label, so "x" and
                        // "Clear" arrive as those literal strings.
                        keyView.setOnClickListener(new ClickDispatcher(20, keyboard, key));
                        NumberKeyboard keyboard1 = (NumberKeyboard) adapter.target;
                        KeyboardKeyHandler keyHandler = new KeyboardKeyHandler(5, numberHolder, keyboard1, adapter);
                        binding.letterText.setOnKeyListener(keyHandler);
                        return;
                    }
                case 9:
                    {
                        KeyboardHolder profileHolder = (KeyboardHolder) holder;
                        PlayerController binding = profileHolder.binding;
                        TextView keyText = (TvCustomTextView) binding.keyText;
                        ManageDevicesAdapter adapter = profileHolder.adapter;
                        keyText.setText((CharSequence) ((ArrayList) adapter.items).get(profileHolder.getAdapterPosition()));
                        ((TvCustomTextView) binding.keyText).setBackgroundResource(R.drawable.selector_key_email_login_new);
                        View keyView = (TvCustomTextView) binding.keyText;
                        ProfileAlphaNumericKeyboard keyboard = (ProfileAlphaNumericKeyboard) adapter.target;
                        keyView.setOnClickListener(new ClickHandler(14, keyboard, adapter, profileHolder));
                        View keyView1 = (TvCustomTextView) binding.keyText;
                        ProfileAlphaNumericKeyboard keyboard1 = (ProfileAlphaNumericKeyboard) adapter.target;
                        keyView1.setOnKeyListener(new KeyboardKeyHandler(6, profileHolder, keyboard1, adapter));
                        // lastKeyIndex brings focus back to one key after a rebind. For example,
                        // with index 7, the holder bound at layout position 7 requests focus and
                        // resets the index to 0, so later binds do not take focus again. Because 0
                        // means unset, key 0 can never be restored this way.
                        int focusPosition = ((ProfileAlphaNumericKeyboard) adapter.target).lastKeyIndex;
                        if (focusPosition != 0 && focusPosition == profileHolder.getLayoutPosition()) {
                            binding.getRoot().requestFocus();
                            ((ProfileAlphaNumericKeyboard) adapter.target).lastKeyIndex = 0;
                        }
                        return;
                    }
                case 10:
                    {
                        NumberKeyboardHolder keyHolder = (NumberKeyboardHolder) holder;
                        CardBinding binding = keyHolder.binding;
                        TextView keyText = (TvCustomTextView) binding.keyText;
                        ManageDevicesAdapter adapter = keyHolder.adapter;
                        keyText.setText((CharSequence) ((ArrayList) adapter.items).get(keyHolder.getAdapterPosition()));
                        Object item = ((ArrayList) adapter.items).get(keyHolder.getAdapterPosition());
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        String key = (String) item;
                        // The "case" key shows an arrow instead of text. The arrow follows
                        // isUpperCase at bind time, so the key must be bound again before a change
                        // of case shows.
                        if (Intrinsics.areEqual(key, "case")) {
                            ((TvCustomTextView) binding.keyText).setText("");
                            ((AppCompatImageView) binding.keyIcon).setVisibility(0);
                            if (((TvCustomKeyboard) adapter.target).isUpperCase) {
                                ((AppCompatImageView) binding.keyIcon).setImageResource(R.drawable.ic_tv_custom_keyboard_arrow_up);
                            } else {
                                ((AppCompatImageView) binding.keyIcon).setImageResource(R.drawable.ic_tv_custom_keyboard_arrow_down);
                            }
                        } else if (Intrinsics.areEqual(key, "cut")) {
                            ((TvCustomTextView) binding.keyText).setText("");
                            ((AppCompatImageView) binding.keyIcon).setVisibility(0);
                            ((AppCompatImageView) binding.keyIcon).setImageResource(R.drawable.ic_tv_custom_keyboard_email_del);
                        } else {
                            ((AppCompatImageView) binding.keyIcon).setVisibility(4);
                        }
                        // Click, focus and key listeners all get the label or the holder, so
                        // "case" and "cut" reach the keyboard as those literal strings.
                        View keyView = (TvCustomTextView) binding.keyText;
                        TvCustomKeyboard keyboard = (TvCustomKeyboard) adapter.target;
                        keyView.setOnClickListener(new KeyPressClickListener(key, keyboard, adapter, keyHolder, 1));
                        View keyView1 = (TvCustomTextView) binding.keyText;
                        TvCustomKeyboard keyboard1 = (TvCustomKeyboard) adapter.target;
                        keyView1.setOnFocusChangeListener(new FocusHandler(28, key, keyHolder, keyboard1));
                        View keyView2 = (TvCustomTextView) binding.keyText;
                        TvCustomKeyboard keyboard2 = (TvCustomKeyboard) adapter.target;
                        keyView2.setOnKeyListener(new KeyboardKeyHandler(7, keyHolder, keyboard2, adapter));
                        return;
                    }
                default:
                    {
                        // Bound like kind 8, but against TvCustomNumberKeyboard, and with an added
                        // focus listener that gets the key label.
                        NumberKeyHolder numberHolder = (NumberKeyHolder) holder;
                        Object item = ((ArrayList) items).get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        String key = (String) item;
                        boolean isBackspace = Intrinsics.areEqual(key, "x");
                        CardViewHolder binding = numberHolder.binding;
                        if (isBackspace) {
                            binding.letterIcon.setVisibility(0);
                            binding.letterText.setText("");
                        } else if (Intrinsics.areEqual(key, "Clear")) {
                            binding.deleteIcon.setVisibility(0);
                            binding.letterText.setText("");
                        } else {
                            binding.letterIcon.setVisibility(4);
                            binding.letterText.setText(key);
                        }
                        View keyView = binding.letterText;
                        ManageDevicesAdapter adapter = numberHolder.adapter;
                        TvCustomNumberKeyboard keyboard = (TvCustomNumberKeyboard) adapter.target;
                        // The click dispatcher gets the raw label; "Clear" and "x" are passed
                        // through unchanged.
                        keyView.setOnClickListener(new ClickDispatcher(21, keyboard, key));
                        TvCustomNumberKeyboard keyboard1 = (TvCustomNumberKeyboard) adapter.target;
                        FocusHandler focusListener = new FocusHandler(29, key, numberHolder, keyboard1);
                        View keyView1 = binding.letterText;
                        keyView1.setOnFocusChangeListener(focusListener);
                        TvCustomNumberKeyboard keyboard2 = (TvCustomNumberKeyboard) adapter.target;
                        keyView1.setOnKeyListener(new KeyboardKeyHandler(8, numberHolder, keyboard2, adapter));
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Defaults for the error message. A case that fails a check without reassigning the id
        // reports these ids, such as the delete icon in kinds 8 and 11, or the letter text in kind
        // 10.
        int missingViewId = R.id.iv_keyboard_delete;
        int missingLetterId = R.id.tv_keyboard_letter;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    // The provider card holder keeps this adapter, which the bind later uses to
                    // reach the presenter in target.
                    FragmentPinSetupBinding binding = FragmentPinSetupBinding.inflateProviderCard(LayoutInflater.from(parent.getContext()), parent);
                    return new TvCardHolder(this, binding);
                }
            case 1:
                {
                    // The string argument is only a label for the parent parameter; the row is
                    // inflated into parent without being attached.
                    View view = ViewInflater.inflate(parent, "viewGroup", R.layout.menu_account, parent, false);
                    Intrinsics.checkNotNull(view);
                    return new MenuViewHolder(view);
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    androidx.appcompat.widget.w_2 binding = androidx.appcompat.widget.w_2.j(LayoutInflater.from(parent.getContext()),
                            parent);
                    return new ToolbarHolder(binding);
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    android.support.v4.media.d_2 binding = android.support.v4.media.d_2.e(LayoutInflater.from(parent.getContext()),
                            parent);
                    return new MediaSessionHolder(binding);
                }
            case 4:
                {
                    View view = ViewInflater.inflate(parent, "parent", R.layout.item_reset_manage_device, parent, false);
                    // missingId is set before each check, so the message names the first of the
                    // six views whose result is null.
                    int missingId = R.id.btn_stop_streaming;
                    AppCustomButton button = (AppCustomButton) com.bumptech.glide.c_2.q(view,
                            R.id.btn_stop_streaming);
                    if (button != null) {
                        missingId = R.id.image_view_device_tag;
                        ImageView tagImage = (ImageView) com.bumptech.glide.c_2.q(view, R.id.image_view_device_tag);
                        if (tagImage != null) {
                            missingId = R.id.iv_device;
                            ImageView deviceImage = (ImageView) com.bumptech.glide.c_2.q(view, R.id.iv_device);
                            if (deviceImage != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                missingId = R.id.rl_device_icon;
                                RelativeLayout iconLayout = (RelativeLayout) com.bumptech.glide.c_2.q(view,
                                        R.id.rl_device_icon);
                                if (iconLayout != null) {
                                    missingId = R.id.tv_device_name;
                                    TvCustomTextView nameText = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                            R.id.tv_device_name);
                                    if (nameText != null) {
                                        missingId = R.id.tv_last_login_time;
                                        TvCustomTextView lastLoginText = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.tv_last_login_time);
                                        if (lastLoginText != null) {
                                            // The root ConstraintLayout is passed twice, once as
                                            // the binding root and once among the child views; the
                                            // bind attaches focus and click to that second slot.
                                            android.support.v4.media.d_2 binding = new android.support.v4.media.d_2(root,
                                                    button, tagImage, deviceImage, root, iconLayout, nameText, lastLoginText, 12);
                                            return new BindingViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName yields a full name in the form package:id/entry, so a
                    // missing device-name view reads as "Missing required view with ID:
                    // <package>:id/tv_device_name".
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 5:
                {
                    View view = ViewInflater.inflate(parent, "parent", R.layout.card_search_suggestion_row, parent, false);
                    Intrinsics.checkNotNull(view);
                    return new SuggestionViewHolder(view);
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    // The inflate result is checked for null before it is wrapped in the FAQ
                    // holder.
                    FaqItemBinding binding = (FaqItemBinding) BindingInflater.inflate(inflater, R.layout.new_child_faq, parent);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    return new SimpleItemViewHolder(binding);
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    // Kinds 7 and 9 inflate the same key binding and differ only in the holder
                    // type, which decides which keyboard widget the bind casts target to.
                    PlayerController binding = PlayerController.inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new KeyboardViewHolder(this, binding);
                }
            case 8:
                {
                    View view = ViewInflater.inflate(parent, "parent", R.layout.item_number_keyboard, parent, false);
                    // The caps-arrow view is only checked for presence and is not kept; the
                    // binding holds the delete icon, letter icon and letter text.
                    if ((AppCompatImageView) com.bumptech.glide.c_2.q(view, R.id.iv_caps_small_letter_arrow) != null) {
                        AppCompatImageView deleteIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                                R.id.iv_keyboard_delete);
                        if (deleteIcon != null) {
                            AppCompatImageView letterIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                                    R.id.iv_keyboard_letter);
                            if (letterIcon != null) {
                                TvCustomTextView letterText = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                        R.id.tv_keyboard_letter);
                                if (letterText != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    CardViewHolder binding = new CardViewHolder(root, deleteIcon, letterIcon, letterText, 0);
                                    return new NumberKeyboardPresenter(this, binding);
                                }
                                // Reached when the letter text is missing; a missing letter icon
                                // takes the else branch just below.
                                missingViewId = R.id.tv_keyboard_letter;
                            } else {
                                missingViewId = R.id.iv_keyboard_letter;
                            }
                        }
                    } else {
                        missingViewId = R.id.iv_caps_small_letter_arrow;
                    }
                    // When the delete icon is missing, none of the branches above reassigns the
                    // id, so the default iv_keyboard_delete name is reported.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId));
                    throw new NullPointerException(message);
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    PlayerController binding = PlayerController.inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new KeyboardHolder(this, binding);
                }
            case 10:
                {
                    View view = ViewInflater.inflate(parent, "parent", R.layout.item_tv_custom_keyboard_button, parent, false);
                    AppCompatImageView keyIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                            R.id.iv_keyboard_letter);
                    if (keyIcon != null) {
                        TvCustomTextView keyText = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                R.id.tv_keyboard_letter);
                        if (keyText != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The layout holds only an icon and a text view, because this keyboard
                            // draws special keys by swapping the icon in.
                            CardBinding binding = new CardBinding(root, keyIcon, keyText, 25);
                            return new NumberKeyboardHolder(this, binding);
                        }
                    } else {
                        missingLetterId = R.id.iv_keyboard_letter;
                    }
                    // When the text view is missing, the default missingLetterId is reported; only
                    // a missing icon takes the reassignment above.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingLetterId));
                    throw new NullPointerException(message);
                }
            default:
                {
                    // Same checks as kind 8 on a different layout. The last binding argument is 1
                    // instead of 0, and the holder type is NumberKeyHolder.
                    View view = ViewInflater.inflate(parent, "parent", R.layout.item_tv_custom_number_keyboard_button, parent, false);
                    if ((AppCompatImageView) com.bumptech.glide.c_2.q(view, R.id.iv_caps_small_letter_arrow) != null) {
                        AppCompatImageView deleteIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                                R.id.iv_keyboard_delete);
                        if (deleteIcon != null) {
                            AppCompatImageView letterIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                                    R.id.iv_keyboard_letter);
                            if (letterIcon != null) {
                                TvCustomTextView letterText = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                        R.id.tv_keyboard_letter);
                                if (letterText != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    CardViewHolder binding = new CardViewHolder(root, deleteIcon, letterIcon, letterText, 1);
                                    return new NumberKeyHolder(this, binding);
                                }
                                missingViewId = R.id.tv_keyboard_letter;
                            } else {
                                missingViewId = R.id.iv_keyboard_letter;
                            }
                        }
                    } else {
                        missingViewId = R.id.iv_caps_small_letter_arrow;
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId));
                    throw new NullPointerException(message);
                }
        }
    }

    /**
     * Tells whether a position is in the last row of a grid that is six columns wide, using the
     * current item count.
     */
    public final boolean isLastRowPosition(int position) {
        boolean isLast = true;
        int columns = 6;
        switch (kind) {
            case 2:
                {
                    int count = getItemCount();
                    int remainder = count % 6;
                    // The last row starts at the count minus its remainder, or minus a full row
                    // when the count is a multiple of six. With 14 items it starts at 12; with 12
                    // items at 6. With 0 items any position from -6 up returns true.
                    return position < count - (remainder != 0 ? remainder : columns) ? false : isLast;
                }
            default:
                {
                    int count = getItemCount();
                    int remainder = count % 6;
                    return position < count - (remainder != 0 ? remainder : columns) ? false : isLast;
                }
        }
    }

    /**
     * The RecyclerView is taken from source, so this works only after a keyboard kind has been
     * attached. Each step returns quietly on null, for example when the target key is scrolled out
     * and has no holder.
     */
    public final void focusItemAt(int position) {
        switch (kind) {
            case 8:
                {
                    RecyclerView recyclerView = (RecyclerView) source;
                    if (recyclerView != null) {
                        // findViewHolderForAdapterPosition finds only holders that are currently
                        // laid out, so a position that is off screen gets no focus.
                        ItemViewHolder viewHolder = (ItemViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                        if (viewHolder != null) {
                            View itemView = viewHolder.itemView;
                            if (itemView != null) {
                                itemView.requestFocus();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    RecyclerView recyclerView = (RecyclerView) source;
                    if (recyclerView != null) {
                        ItemViewHolder viewHolder = (ItemViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                        if (viewHolder != null) {
                            View itemView = viewHolder.itemView;
                            if (itemView != null) {
                                itemView.requestFocus();
                            }
                        }
                    }
                    return;
                }
        }
    }

    /** replaceKeys under the name the profile keyboard calls. */
    public final void setItems(ArrayList keys) {
        replaceKeys(keys);
    }

    /**
     * Fills items in place, so the holders keep reading the same list object. Passing the
     * adapter's own list leaves it empty, because it is cleared before the copy. items must
     * already be an ArrayList, which holds for the keyboard kinds.
     */
    public final void replaceKeys(ArrayList keys) {
        switch (kind) {
            case 7:
                {
                    Intrinsics.checkNotNullParameter(keys, "keys");
                    ((ArrayList) items).clear();
                    ((ArrayList) items).addAll(0, keys);
                    // Called only after the list holds its new contents, so a redraw sees the full
                    // replacement and never a half-filled list.
                    refresh();
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(keys, "keys");
                    ((ArrayList) items).clear();
                    ((ArrayList) items).addAll(0, keys);
                    refresh();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(keys, "keys");
                    ((ArrayList) items).clear();
                    ((ArrayList) items).addAll(0, keys);
                    refresh();
                    return;
                }
        }
    }

    /**
     * Kind 4, the device list: items stays unset, so getItemCount returns 0 until a device list is
     * assigned. The listener is kept in target.
     */
    public ManageDevicesAdapter(Context context, OtpResultListener manageDevicesListener) {
        kind = 4;
        Intrinsics.checkNotNullParameter(manageDevicesListener, "manageDevicesListener");
        source = context;
        target = manageDevicesListener;
    }

    /**
     * Kind 6: the context goes into items and is read back as a Context when rows are bound; the
     * FAQ response must be put into target.
     */
    public ManageDevicesAdapter(Context context, SupportFaqFragment tvFAQDialog) {
        kind = 6;
        Intrinsics.checkNotNullParameter(tvFAQDialog, "tvFAQDialog");
        items = context;
        source = tvFAQDialog;
    }

    /**
     * viewKind becomes kind without any check; 2 gives genre tiles and 3 language tiles. Both
     * branches store the same fields, and target, which holds the response these kinds read, is
     * left for the caller to assign.
     */
    public ManageDevicesAdapter(Context context, ChannelsAndCategoriesFragment fragment, int viewKind) {
        kind = viewKind;
        if (viewKind != 3) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            items = context;
            source = fragment;
            return;
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        items = context;
        source = fragment;
    }

    /**
     * Kind 5: the suggestion strings must be assigned to target as a List; until then the count is
     * 0.
     */
    public ManageDevicesAdapter(SearchFragment2 context, RecentSearchCallback onClickInterface) {
        kind = 5;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickInterface, "onClickInterface");
        items = context;
        source = onClickInterface;
    }

    public ManageDevicesAdapter(NumberKeyboard keyboard) {
        kind = 8;
        target = keyboard;
        // Twelve fixed keys, in the order digits 1 to 9, then 0, "Clear" and "x".
        items = CollectionUtils.toArrayList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "Clear", "x"});
    }

    public ManageDevicesAdapter(TvCustomNumberKeyboard keyboard) {
        kind = 11;
        target = keyboard;
        // Same twelve keys as kind 8, with "Clear" placed before 0, so the grid shows 0 between
        // the two special keys.
        items = CollectionUtils.toArrayList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Clear", "0", "x"});
    }

    public ManageDevicesAdapter(TvCustomKeyboard keyboard) {
        kind = 10;
        target = keyboard;
        // Kind 10 starts with no keys; replaceKeys supplies them, including the "case" and "cut"
        // labels the bind draws as icons.
        items = new ArrayList<>();
    }

    /**
     * Kind 0, the provider cards: the presenter in target drives the key, focus and click
     * listeners, and the callback is kept in source.
     */
    public ManageDevicesAdapter(KeyContinuation presenter, ArrayList list, kotlin.jvm.functions.Function1<Rank, kotlin.Unit> callback) {
        kind = 0;
        target = presenter;
        items = list;
        source = callback;
    }

    public ManageDevicesAdapter(AlphaNumericKeyboardWhite keyboard) {
        kind = 7;
        target = keyboard;
        // Kind 7 starts empty and gets its keys through replaceKeys.
        items = new ArrayList<>();
    }

    public ManageDevicesAdapter(ProfileAlphaNumericKeyboard keyboard) {
        kind = 9;
        target = keyboard;
        // Kind 9 starts empty and gets its keys through setItems or replaceKeys.
        items = new ArrayList<>();
    }

    /** notifyDataSetChanged under the name the help screen calls. */
    public final void e() {
        notifyDataSetChanged();
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original Throwable
        // is thrown unchanged. The return type only lets callers write throw in front of the call,
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
