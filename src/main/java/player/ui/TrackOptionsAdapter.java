/*
 * One adapter class serves seven list kinds, fixed by the type a constructor sets: type 0 settings
 * menu rows, type 1 provider cards, types 2 and 3 language codes, type 4 playback speeds, type 5
 * subtitles, and type 6 or any other value quality labels. The four Object fields hold different
 * contents per type, so every method switches on type and casts to match. Callers fill options
 * through setOptions and the current choice through setSelection or the public field. Holder
 * creation for types 2 to 6 stores the list's context in extras, which type 3 binding needs for
 * row colors. Types 2 to 6 check and focus the row equal to selection.
 */
package player.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentPinSetupBinding;

import app.tv.cards.ClickDispatcher;
import app.tv.cards.FocusHighlightListener;

import app.ui.clicks.FocusChangeDispatcher;
import clicks.ItemClickHandler;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;

import androidx.recyclerview.widget.RecyclerView;

import home.ChannelKeyListener;
import app.tv.home2.ChannelsAndCategoriesFragment;
import home.OptionSelection;
import app.tv.home2.ProgramViewHolder;

import app.metadata.ImageLoader;

import app.model.Provider;
import app.model.Rank;
import app.model.Subtitle;

import app.picker.FocusChangeListener;
import app.picker.LanguageViewHolder;
import picker.QualityViewHolder;
import app.picker.SettingsOptionItemHolder;
import app.picker.SettingsOptionRowHolder;
import app.picker.SettingsOptionViewHolder;

import app.util.CollectionUtils;

import speed.PlaybackSpeed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import androidx.core.content.res.ResourcesCompat;

public final class TrackOptionsAdapter extends f4.e0_2 {

    // Selects which kind of list this adapter binds
    public final int type;

    /**
     * Type 0: sub texts, one per main text and null until setSubText. Type 1: the channels
     * fragment. Types 2 to 6: the item list (language codes, PlaybackSpeed, Subtitle, or Pair
     * whose first value is a quality label).
     */
    public Object options;
    // Main texts for type 0, otherwise the currently selected value
    public Object selection;
    /**
     * Type 0: one icon per row. Type 1: the list of Rank items that sets the row count. Types 2 to
     * 6: the Context stored when a holder is created.
     */
    public Object extras;
    /**
     * The fragment for type 0, the activity for type 1; the int constructor leaves it null.
     */
    public Object owner;

    public TrackOptionsAdapter(PlayerSettingsFragment playerSettingsFragment, String[] strArr, Drawable[] drawableArr) {
        this.type = 0;
        this.owner = playerSettingsFragment;
        this.selection = strArr;
        // Sub texts start all null, so every row hides its sub text until setSubText fills it; the
        // length matches the main texts so binding can index both by position.
        this.options = new String[strArr.length];
        this.extras = drawableArr;
    }

    /**
     * Decides whether a type 0 row shows, from the player of the fragment in owner: with no player
     * every row is hidden; row 0 needs command 13, row 1 needs both 30 and 29, and any later row
     * always shows.
     */
    public final boolean shouldShowItem(int position) {
        Object obj = this.owner;
        androidx.media3.common.Player player = ((PlayerSettingsFragment) obj).player;
        boolean z = false;
        if (player == null) {
            return false;
        }
        if (position != 0) {
            if (position != 1) {
                return true;
            }
            // Example: if command 30 is available but 29 is not, z stays false and row 1 is
            // collapsed.
            if (((androidx.media3.common.BasePlayer) ((PlayerSettingsFragment) obj).player).isCommandAvailable(30)) {
                if (((androidx.media3.common.BasePlayer) ((PlayerSettingsFragment) this.owner).player).isCommandAvailable(29)) {
                    z = true;
                }
            }
            return z;
        }
        return ((androidx.media3.common.BasePlayer) ((PlayerSettingsFragment) obj).player).isCommandAvailable(13);
    }

    @Override
    public final int a() {
        // Row count: main text array length for type 0, the Rank list for type 1, the option list
        // for every other type.
        switch (this.type) {
            case 0:
                return ((String[]) this.selection).length;
            case 1:
                return ((ArrayList) this.extras).size();
            case 2:
                return ((ArrayList) this.options).size();
            case 3:
                return ((ArrayList) this.options).size();
            case 4:
                return ((ArrayList) this.options).size();
            case 5:
                return ((ArrayList) this.options).size();
            default:
                return ((ArrayList) this.options).size();
        }
    }

    @Override
    public final long c(int position) {
        // Ids per row: type 0 uses the position, and types 2 to 6 hash the item, so equal items
        // (such as a repeated language code) share an id; type 1 and any unknown type get -1.
        switch (this.type) {
            case 0:
                return position;
            case 2:
                return ((String) ((ArrayList) this.options).get(position)).hashCode();
            case 3:
                return ((String) ((ArrayList) this.options).get(position)).hashCode();
            case 4:
                return ((PlaybackSpeed) ((ArrayList) this.options).get(position)).hashCode();
            case 5:
                return ((Subtitle) ((ArrayList) this.options).get(position)).hashCode();
            case 6:
                return ((kotlin.Pair) ((ArrayList) this.options).get(position)).hashCode();
            default:
                return -1L;
        }
    }

    @Override
    public final void i(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            case 0: {
                SettingsItemHolder settingsItemHolder = (SettingsItemHolder) viewHolder;
                // Hidden rows are collapsed to 0 by 0 instead of removed, so positions keep
                // matching the fixed text arrays; shown rows get full width (-1) and wrapped
                // height (-2).
                if (shouldShowItem(position)) {
                    settingsItemHolder.itemView.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(-1, -2));
                } else {
                    settingsItemHolder.itemView.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(0, 0));
                }
                String str = ((String[]) this.selection)[position];
                settingsItemHolder.mainText.setText(str);
                String str2 = ((String[]) this.options)[position];
                TextView textView = settingsItemHolder.subText;
                // A null sub text hides the view as gone (8), so the main text takes its space;
                // otherwise it is shown (0).
                if (str2 == null) {
                    textView.setVisibility(8);
                } else {
                    textView.setVisibility(0);
                    textView.setText(str2);
                }
                Drawable drawable2 = ((Drawable[]) this.extras)[position];
                ImageView imageView = settingsItemHolder.icon;
                // A null icon is likewise hidden as gone.
                if (drawable2 == null) {
                    imageView.setVisibility(8);
                    return;
                }
                imageView.setVisibility(0);
                imageView.setImageDrawable(drawable2);
                return;
            }
            case 1: {
                ProgramViewHolder programViewHolder = (ProgramViewHolder) viewHolder;
                Rank rank = (Rank) ((ArrayList) this.extras).get(position);
                Provider provider = rank.getProvider();
                FragmentPinSetupBinding fragmentPinSetupBinding = programViewHolder.binding;
                // A rank without a provider shows no logo.
                if (provider != null) {
                    ImageLoader.loadImage(provider.getLogoTv(), (CustomImageView) fragmentPinSetupBinding.logo);
                } else {
                    ((CustomImageView) fragmentPinSetupBinding.logo).setImageDrawable(null);
                }
                // owner must hold the activity here; the click handler gets the rank, the activity
                // and this adapter, and the key listener captures the bind position.
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.owner;
                fragmentPinSetupBinding.getRoot().setOnClickListener(new ItemClickHandler(4, rank, activity, this));
                fragmentPinSetupBinding.getRoot().setOnKeyListener(new ChannelKeyListener(position, this, 0));
                fragmentPinSetupBinding.getRoot().setOnFocusChangeListener(new FocusChangeDispatcher(programViewHolder, 15));
                return;
            }
            case 2: {
                SettingsOptionViewHolder settingsOptionViewHolder = (SettingsOptionViewHolder) viewHolder;
                View itemView = settingsOptionViewHolder.itemView;
                itemView.getRootView().setOnFocusChangeListener(new FocusHighlightListener(11, settingsOptionViewHolder, this));
                // Codes become English language names, e.g. "fr" gives "French"; an empty code
                // gives an empty name, which the length check below leaves alone.
                String language = new Locale((String) ((ArrayList) this.options).get(position)).getDisplayLanguage(Locale.ENGLISH);
                // Capitalize the first letter of the language name
                if (language.length() > 0) {
                    StringBuilder builder = new StringBuilder();
                    char first = language.charAt(0);
                    String firstText;
                    // Only a lowercase first character is titlecased, using the device locale; any
                    // other first character is kept as it is.
                    if (Character.isLowerCase(first)) {
                        Locale locale = Locale.getDefault();
                        firstText = CharsKt.titlecase(first, locale);
                    } else {
                        firstText = String.valueOf(first);
                    }
                    builder.append(firstText);
                    String substring = language.substring(1);
                    language = builder.append(substring).toString();
                }
                settingsOptionViewHolder.titleText.setText(language);
                // Unchecked rows keep the check icon's space (4, invisible); the selected row
                // shows it (0) and requests focus.
                int visibility = 4;
                // The item at the holder's adapter position is compared with the selected code, so
                // a null selection checks no row that has a non-null code.
                if (Objects.equals(((ArrayList) this.options).get(settingsOptionViewHolder.getBindingAdapterPosition()), (String) this.selection)) {
                    itemView.getRootView().requestFocus();
                    visibility = 0;
                }
                settingsOptionViewHolder.checkIcon.setVisibility(visibility);
                itemView.getRootView().setOnClickListener(new ClickDispatcher(15, this, settingsOptionViewHolder));
                return;
            }
            case 3: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
                String language2 = new Locale((String) ((ArrayList) this.options).get(position)).getDisplayLanguage(Locale.ENGLISH);
                // Capitalize the first letter of the language name
                if (language2.length() > 0) {
                    StringBuilder builder = new StringBuilder();
                    char first = language2.charAt(0);
                    String firstText;
                    if (Character.isLowerCase(first)) {
                        Locale locale = Locale.getDefault();
                        firstText = CharsKt.titlecase(first, locale);
                    } else {
                        firstText = String.valueOf(first);
                    }
                    builder.append(firstText);
                    String substring2 = language2.substring(1);
                    language2 = builder.append(substring2).toString();
                }
                TextView textView2 = languageViewHolder.languageText;
                textView2.setText(language2);
                View itemView = languageViewHolder.itemView;
                itemView.getRootView().setOnFocusChangeListener(new FocusChangeListener(0));
                // The selected code gets a white oval background, black text and the semibold
                // font; the colors come from the Context stored in extras when the holder was
                // created, so a holder must exist before this runs.
                if (Objects.equals(((ArrayList) this.options).get(languageViewHolder.getBindingAdapterPosition()), (String) this.selection)) {
                    itemView.getRootView().requestFocus();
                    languageViewHolder.languageLayout.setBackgroundResource(R.drawable.shape_oval_white);
                    Context context = (Context) this.extras;
                    textView2.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    textView2.setTypeface(ResourcesCompat.getFont(itemView.getRootView().getContext(), R.font.outfit_semibold));
                } else {
                    // A recycled holder may carry the highlight of a selected row, so the row goes
                    // back to its layout's look: no background and white text.
                    languageViewHolder.languageLayout.setBackground(null);
                    textView2.setTextColor(ContextCompat.getColor((Context) this.extras, R.color.colorWhite));
                    textView2.setTypeface(ResourcesCompat.getFont(itemView.getRootView().getContext(), R.font.outfit_light));
                }
                itemView.getRootView().setOnClickListener(new ClickDispatcher(16, this, languageViewHolder));
                return;
            }
            case 4: {
                SettingsOptionItemHolder settingsOptionItemHolder = (SettingsOptionItemHolder) viewHolder;
                View itemView = settingsOptionItemHolder.itemView;
                itemView.getRootView().setOnFocusChangeListener(new FocusHighlightListener(12, settingsOptionItemHolder, this));
                Object obj5 = ((ArrayList) this.options).get(position);
                String label;
                // Speeds are compared by their float value: one equal to SPEED_1's value shows
                // "Normal", others show the value plus "x", e.g. 1.5 gives "1.5x" and 2 gives
                // "2.0x".
                if (CollectionUtils.getSpeedValue((PlaybackSpeed) obj5) == CollectionUtils.getSpeedValue(PlaybackSpeed.SPEED_1)) {
                    label = "Normal";
                } else {
                    label = CollectionUtils.getSpeedValue((PlaybackSpeed) ((ArrayList) this.options).get(position)) + "x";
                }
                settingsOptionItemHolder.titleText.setText(label);
                float selectedSpeed = CollectionUtils.getSpeedValue((PlaybackSpeed) ((ArrayList) this.options).get(settingsOptionItemHolder.getBindingAdapterPosition()));
                // For type 4, selection must hold a Float or null; a null selection checks no row.
                Float current = (Float) this.selection;
                int visibility = 4;
                if (current != null && selectedSpeed == current.floatValue()) {
                    itemView.getRootView().requestFocus();
                    visibility = 0;
                }
                settingsOptionItemHolder.checkIcon.setVisibility(visibility);
                itemView.getRootView().setOnClickListener(new ClickDispatcher(17, this, settingsOptionItemHolder));
                return;
            }
            case 5: {
                SettingsOptionRowHolder settingsOptionRowHolder = (SettingsOptionRowHolder) viewHolder;
                View itemView = settingsOptionRowHolder.itemView;
                itemView.getRootView().setOnFocusChangeListener(new FocusHighlightListener(13, settingsOptionRowHolder, this));
                // A subtitle with no language gets no title text.
                String language3 = ((Subtitle) ((ArrayList) this.options).get(position)).getLanguage();
                String displayLanguage;
                if (language3 != null) {
                    displayLanguage = new Locale(language3).getDisplayLanguage(Locale.ENGLISH);
                    // Capitalize the first letter of the language name
                    if (displayLanguage.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = displayLanguage.charAt(0);
                        String firstText;
                        if (Character.isLowerCase(first)) {
                            Locale locale = Locale.getDefault();
                            firstText = CharsKt.titlecase(first, locale);
                        } else {
                            firstText = String.valueOf(first);
                        }
                        builder.append(firstText);
                        String substring3 = displayLanguage.substring(1);
                        displayLanguage = builder.append(substring3).toString();
                    }
                } else {
                    displayLanguage = null;
                }
                settingsOptionRowHolder.titleText.setText(displayLanguage);
                String language4 = ((Subtitle) ((ArrayList) this.options).get(settingsOptionRowHolder.getBindingAdapterPosition())).getLanguage();
                Subtitle subtitle = (Subtitle) this.selection;
                int visibility = 4;
                // Rows match the selected subtitle by language only, so every subtitle sharing
                // that language is checked; with no selection, rows whose language is null match.
                if (Objects.equals(language4, subtitle != null ? subtitle.getLanguage() : null)) {
                    itemView.getRootView().requestFocus();
                    visibility = 0;
                }
                settingsOptionRowHolder.checkIcon.setVisibility(visibility);
                itemView.getRootView().setOnClickListener(new ClickDispatcher(18, this, settingsOptionRowHolder));
                return;
            }
            default: {
                QualityViewHolder qualityViewHolder = (QualityViewHolder) viewHolder;
                // Matching is case-sensitive and only the badge word is removed, e.g. "4K UHD"
                // shows badge "UHD" and text "4K " with the space kept, "1080p HD" shows "HD" and
                // "1080p ", and "720p" hides the badge as gone.
                TextView textView3 = qualityViewHolder.qualityText;
                TextView badgeText = qualityViewHolder.badgeText;
                // "UHD" also contains "HD", so it is checked first
                if (StringsKt.contains((CharSequence) ((kotlin.Pair) ((ArrayList) this.options).get(position)).getFirst(), "UHD", false)) {
                    badgeText.setVisibility(0);
                    badgeText.setText("UHD");
                    textView3.setText(StringsKt.replace((String) ((kotlin.Pair) ((ArrayList) this.options).get(position)).getFirst(), "UHD", "", false));
                } else if (StringsKt.contains((CharSequence) ((kotlin.Pair) ((ArrayList) this.options).get(position)).getFirst(), "HD", false)) {
                    badgeText.setVisibility(0);
                    badgeText.setText("HD");
                    textView3.setText(StringsKt.replace((String) ((kotlin.Pair) ((ArrayList) this.options).get(position)).getFirst(), "HD", "", false));
                } else {
                    badgeText.setVisibility(8);
                    textView3.setText((CharSequence) ((kotlin.Pair) ((ArrayList) this.options).get(position)).getFirst());
                }
                View itemView = qualityViewHolder.itemView;
                itemView.getRootView().setOnFocusChangeListener(new FocusHighlightListener(14, qualityViewHolder, this));
                int visibility = 4;
                // The check compares the full first string, badge word included, with selection.
                if (Objects.equals(((kotlin.Pair) ((ArrayList) this.options).get(qualityViewHolder.getBindingAdapterPosition())).getFirst(), (String) this.selection)) {
                    itemView.getRootView().requestFocus();
                    visibility = 0;
                }
                qualityViewHolder.checkIcon.setVisibility(visibility);
                itemView.getRootView().setOnClickListener(new ClickDispatcher(19, this, qualityViewHolder));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder k(RecyclerView recyclerView, int viewType) {
        // Type 0 needs owner to be the fragment for its context; type 1 uses the provider card
        // binding; types 2 to 6 each store the parent's context in extras, replacing any earlier
        // value, before returning the holder.
        switch (this.type) {
            case 0: {
                View inflate = LayoutInflater.from(((PlayerSettingsFragment) this.owner).getContext())
                        .inflate(androidx.media3.ui.R.layout.exo_styled_settings_list_item, recyclerView, false);
                return new SettingsItemHolder((PlayerSettingsFragment) this.owner, inflate);
            }
            case 1: {
                FragmentPinSetupBinding inflate2 = FragmentPinSetupBinding.inflateProviderCard(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new ProgramViewHolder(inflate2);
            }
            case 2: {
                View inflate3 = qp.b0_2.g(recyclerView, "parent", R.layout.layout_subtitle, recyclerView, false);
                this.extras = recyclerView.getContext();
                return new SettingsOptionViewHolder(inflate3);
            }
            case 3: {
                View inflate4 = qp.b0_2.g(recyclerView, "parent", R.layout.item_languages_on_player, recyclerView, false);
                // Type 3 binding reads this Context for its text colors.
                this.extras = recyclerView.getContext();
                return new LanguageViewHolder(inflate4);
            }
            case 4: {
                View inflate5 = qp.b0_2.g(recyclerView, "parent", R.layout.layout_subtitle, recyclerView, false);
                this.extras = recyclerView.getContext();
                return new SettingsOptionItemHolder(inflate5);
            }
            case 5: {
                View inflate6 = qp.b0_2.g(recyclerView, "parent", R.layout.layout_subtitle, recyclerView, false);
                this.extras = recyclerView.getContext();
                return new SettingsOptionRowHolder(inflate6);
            }
            default: {
                View inflate7 = qp.b0_2.g(recyclerView, "parent", R.layout.item_player_quality, recyclerView, false);
                this.extras = recyclerView.getContext();
                return new QualityViewHolder(inflate7);
            }
        }
    }

    /**
     * Every branch stores the value the same way; types 2 and 3 read it as a language code and
     * type 6 as the quality label. Nothing is redrawn here, so rows change on their next bind.
     */
    public final void setSelection(String str) {
        switch (this.type) {
            case 2:
                this.selection = str;
                return;
            case 3:
                this.selection = str;
                return;
            default:
                this.selection = str;
                return;
        }
    }

    /**
     * Sets the sub text of a type 0 row; position must lie within the main text array, and null
     * hides the sub text. Nothing is redrawn here, so the row shows it on its next bind.
     */
    public final void setSubText(int position, String str) {
        ((String[]) this.options)[position] = str;
    }

    /**
     * Every branch keeps the caller's list itself, so later changes to that list show on the next
     * bind; for types 2 to 6 it also sets the row count.
     */
    public final void setOptions(ArrayList arrayList) {
        switch (this.type) {
            case 2:
                this.options = arrayList;
                return;
            case 3:
                this.options = arrayList;
                return;
            case 4:
                this.options = arrayList;
                return;
            case 5:
                this.options = arrayList;
                return;
            default:
                this.options = arrayList;
                return;
        }
    }

    /** setOptions under the name the speed dialog calls. */
    public final void setItems(ArrayList arrayList) {
        setOptions(arrayList);
    }

    /** The speed dialog gives each row a stable id (c) before it attaches the adapter. */
    public final void setSelectionEnabled(boolean enabled) {
        setHasStableIds(enabled);
    }

    /** setSelectionEnabled under the name the audio and quality dialogs call. */
    public final void isSelectable(boolean enabled) {
        setSelectionEnabled(enabled);
    }

    /** Redraws every row (the audio overlay calls it after emptying its options). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Type 1 constructor: the Rank list starts empty, so no cards show until it is filled.
     */
    public TrackOptionsAdapter(androidx.fragment.app.FragmentActivity activity, OptionSelection optionSelection, ChannelsAndCategoriesFragment channelsAndCategoriesFragment) {
        this.type = 1;
        this.selection = optionSelection;
        this.options = channelsAndCategoriesFragment;
        this.extras = new ArrayList<>();
        this.owner = activity;
    }

    /**
     * Every branch creates an empty options list; selection, extras and owner stay null, so no row
     * can match a non-null item until selection is set, and extras gets its Context when a holder
     * is created.
     */
    public TrackOptionsAdapter(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.options = new ArrayList<>();
                return;
            case 4:
                this.options = new ArrayList<>();
                return;
            case 5:
                this.options = new ArrayList<>();
                return;
            case 6:
                this.options = new ArrayList<>();
                return;
            default:
                this.options = new ArrayList<>();
                return;
        }
    }
}
