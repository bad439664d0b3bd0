/*
 * Handles clicks on the subtitle preset panel's option views, with one listener per option and
 * kind choosing the option. Each click writes the chosen index into the owning panel's font type,
 * style or size field. It then tells the panel's SubtitleSettingsListener when one is attached,
 * clears that group's option drawables, restores the selection mark on the clicked view, and
 * persists the index through PrefsHelper. Kinds 0, 5, 6 and 7 pick font types 0 to 3, kinds 8 to
 * 12 pick sizes 0 to 4, kinds 1 to 4 pick styles 1 to 4, and any other kind picks style 0.
 */
package app.player;

import android.view.View;

import com.google.android.gms.internal.play_billing.PrefsHelper;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.SubtitlePresetBinding;

public final class FontOptionClickListener implements View.OnClickListener {
    /**
     * Selects which option this listener applies. KeyNavigationListener uses the same numbering
     * for the same view, so one kind value identifies an option in both classes.
     */
    public final int kind;
    /**
     * Panel whose selection fields, listener and binding each click reads and writes, so every
     * listener built on one panel shares its state.
     */
    public final SubtitlePresetPanel owner;

    public FontOptionClickListener(SubtitlePresetPanel subtitlePresetPanel, int i10) {
        this.kind = i10;
        this.owner = subtitlePresetPanel;
    }

    /**
     * Applies one selection in a fixed order: field, listener, drawables, selection mark, storage.
     * The field must be set first because PrefsHelper.putInt stores the value read back from that
     * field, not a literal.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final SubtitlePresetPanel subtitlePresetPanel = this.owner;
        switch (this.kind) {
            case 0:
                // Example: kind 0 sets fontTypeIndex to 0, calls onFontSelected(0), clears group
                // 0, marks typeOption0 and stores 0 under font_type.
                subtitlePresetPanel.fontTypeIndex = 0;
                SubtitleSettingsListener obj = subtitlePresetPanel.playerController;
                // The listener is optional; with none attached, the choice is still applied to the
                // panel and saved, and no callback is made.
                if (obj != null) {
                    obj.onFontSelected(0);
                }
                // The group number passed to clearOptionDrawables follows the option kind
                // throughout: 0 for font types, 1 for sizes, 2 for styles.
                subtitlePresetPanel.clearOptionDrawables(0);
                SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                // When the binding has been released, restoreSelection receives null instead of a
                // view, and the index is still saved below.
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption0 : null);
                // Kinds 5 to 7 store under the same font_type key, so the last type clicked wins.
                PrefsHelper.putInt(subtitlePresetPanel.fontTypeIndex, "font_type");
                return;
            case 1:
                // Kinds 1 to 4 map directly to style indices 1 to 4. Style 0 has no case of its
                // own and is handled by the default branch.
                subtitlePresetPanel.fontStyleIndex = 1;
                SubtitleSettingsListener obj2 = subtitlePresetPanel.playerController;
                if (obj2 != null) {
                    obj2.onStyleSelected(1);
                }
                subtitlePresetPanel.clearOptionDrawables(2);
                SubtitlePresetBinding subtitlePresetBinding2 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding2 != null ? subtitlePresetBinding2.styleOption1 : null);
                // Every style choice shares the font_style key, so each overwrites the previous
                // one.
                PrefsHelper.putInt(subtitlePresetPanel.fontStyleIndex, "font_style");
                return;
            case 2:
                subtitlePresetPanel.fontStyleIndex = 2;
                SubtitleSettingsListener obj3 = subtitlePresetPanel.playerController;
                if (obj3 != null) {
                    obj3.onStyleSelected(2);
                }
                subtitlePresetPanel.clearOptionDrawables(2);
                SubtitlePresetBinding subtitlePresetBinding3 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding3 != null ? subtitlePresetBinding3.styleOption2 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontStyleIndex, "font_style");
                return;
            case 3:
                subtitlePresetPanel.fontStyleIndex = 3;
                SubtitleSettingsListener obj4 = subtitlePresetPanel.playerController;
                if (obj4 != null) {
                    obj4.onStyleSelected(3);
                }
                subtitlePresetPanel.clearOptionDrawables(2);
                SubtitlePresetBinding subtitlePresetBinding4 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding4 != null ? (TvCustomTextView) subtitlePresetBinding4.styleOption3 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontStyleIndex, "font_style");
                return;
            case 4:
                subtitlePresetPanel.fontStyleIndex = 4;
                SubtitleSettingsListener obj5 = subtitlePresetPanel.playerController;
                if (obj5 != null) {
                    obj5.onStyleSelected(4);
                }
                subtitlePresetPanel.clearOptionDrawables(2);
                SubtitlePresetBinding subtitlePresetBinding5 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding5 != null ? (TvCustomTextView) subtitlePresetBinding5.styleOption4 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontStyleIndex, "font_style");
                return;
            case 5:
                // Kinds 5 to 7 continue the font types: kind 5 gives type 1, kind 6 gives 2 and
                // kind 7 gives 3. Each clears group 0 and stores under font_type.
                subtitlePresetPanel.fontTypeIndex = 1;
                SubtitleSettingsListener obj6 = subtitlePresetPanel.playerController;
                if (obj6 != null) {
                    obj6.onFontSelected(1);
                }
                subtitlePresetPanel.clearOptionDrawables(0);
                SubtitlePresetBinding subtitlePresetBinding6 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding6 != null ? (TvCustomTextView) subtitlePresetBinding6.typeOption1 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontTypeIndex, "font_type");
                return;
            case 6:
                subtitlePresetPanel.fontTypeIndex = 2;
                SubtitleSettingsListener obj7 = subtitlePresetPanel.playerController;
                if (obj7 != null) {
                    obj7.onFontSelected(2);
                }
                subtitlePresetPanel.clearOptionDrawables(0);
                SubtitlePresetBinding subtitlePresetBinding7 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding7 != null ? (TvCustomTextView) subtitlePresetBinding7.typeOption2 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontTypeIndex, "font_type");
                return;
            case 7:
                subtitlePresetPanel.fontTypeIndex = 3;
                SubtitleSettingsListener obj8 = subtitlePresetPanel.playerController;
                if (obj8 != null) {
                    obj8.onFontSelected(3);
                }
                subtitlePresetPanel.clearOptionDrawables(0);
                SubtitlePresetBinding subtitlePresetBinding8 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding8 != null ? (TvCustomTextView) subtitlePresetBinding8.typeOption3 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontTypeIndex, "font_type");
                return;
            case 8:
                // Kinds 8 to 12 select sizes, with index equal to kind minus 8. For example, kind
                // 10 gives fontSizeIndex 2 and marks sizeOption2.
                subtitlePresetPanel.fontSizeIndex = 0;
                SubtitleSettingsListener obj9 = subtitlePresetPanel.playerController;
                if (obj9 != null) {
                    obj9.onSizeSelected(0);
                }
                subtitlePresetPanel.clearOptionDrawables(1);
                SubtitlePresetBinding subtitlePresetBinding9 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding9 != null ? subtitlePresetBinding9.sizeOption0 : null);
                // Sizes persist under font_size, one value for all five options.
                PrefsHelper.putInt(subtitlePresetPanel.fontSizeIndex, "font_size");
                return;
            case 9:
                subtitlePresetPanel.fontSizeIndex = 1;
                SubtitleSettingsListener obj10 = subtitlePresetPanel.playerController;
                if (obj10 != null) {
                    obj10.onSizeSelected(1);
                }
                subtitlePresetPanel.clearOptionDrawables(1);
                SubtitlePresetBinding subtitlePresetBinding10 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding10 != null ? subtitlePresetBinding10.sizeOption1 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontSizeIndex, "font_size");
                return;
            case 10:
                subtitlePresetPanel.fontSizeIndex = 2;
                SubtitleSettingsListener obj11 = subtitlePresetPanel.playerController;
                if (obj11 != null) {
                    obj11.onSizeSelected(2);
                }
                subtitlePresetPanel.clearOptionDrawables(1);
                SubtitlePresetBinding subtitlePresetBinding11 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding11 != null ? subtitlePresetBinding11.sizeOption2 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontSizeIndex, "font_size");
                return;
            case 11:
                subtitlePresetPanel.fontSizeIndex = 3;
                SubtitleSettingsListener obj12 = subtitlePresetPanel.playerController;
                if (obj12 != null) {
                    obj12.onSizeSelected(3);
                }
                subtitlePresetPanel.clearOptionDrawables(1);
                SubtitlePresetBinding subtitlePresetBinding12 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding12 != null ? subtitlePresetBinding12.sizeOption3 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontSizeIndex, "font_size");
                return;
            case 12:
                subtitlePresetPanel.fontSizeIndex = 4;
                SubtitleSettingsListener obj13 = subtitlePresetPanel.playerController;
                if (obj13 != null) {
                    obj13.onSizeSelected(4);
                }
                subtitlePresetPanel.clearOptionDrawables(1);
                SubtitlePresetBinding subtitlePresetBinding13 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding13 != null ? subtitlePresetBinding13.sizeOption4 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontSizeIndex, "font_size");
                return;
            default:
                // Any kind outside 0 to 12, including negative values, lands here and selects
                // style 0 with styleOption0 rather than failing.
                subtitlePresetPanel.fontStyleIndex = 0;
                SubtitleSettingsListener obj14 = subtitlePresetPanel.playerController;
                if (obj14 != null) {
                    obj14.onStyleSelected(0);
                }
                subtitlePresetPanel.clearOptionDrawables(2);
                SubtitlePresetBinding subtitlePresetBinding14 = subtitlePresetPanel.binding;
                subtitlePresetPanel.restoreSelection(subtitlePresetBinding14 != null ? subtitlePresetBinding14.styleOption0 : null);
                PrefsHelper.putInt(subtitlePresetPanel.fontStyleIndex, "font_style");
                return;
        }
    }
}
