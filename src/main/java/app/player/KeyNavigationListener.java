/*
 * Handles D-pad key presses on the subtitle preset panel's option views, with one listener per
 * view and kind numbered as in FontOptionClickListener. On each key-down it passes
 * SubtitlePresetPanel.handleDpadKey the view before this one, the view after it and the view
 * itself, then returns whatever that reports. The fourteen views form one closed ring: typeOption0
 * to typeOption3, then sizeOption0 to sizeOption4, then styleOption0 to styleOption4, and back to
 * typeOption0.
 */
package app.player;

import android.view.KeyEvent;
import android.view.View;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.SubtitlePresetBinding;

public final class KeyNavigationListener implements View.OnKeyListener {
    /**
     * Identifies the view this listener sits on. Its ring neighbours are fixed per case, so
     * reordering options means editing the neighbours' cases as well as this one.
     */
    public final int kind;
    /**
     * Only the panel's binding is read, fresh on every key, so a binding released after attachment
     * yields null views rather than stale ones.
     */
    public final SubtitlePresetPanel owner;

    public KeyNavigationListener(SubtitlePresetPanel subtitlePresetPanel, int i10) {
        this.kind = i10;
        this.owner = subtitlePresetPanel;
    }

    /**
     * Returning true consumes the key; false lets the view system handle it as usual.
     */
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i10, KeyEvent keyEvent) {
        SubtitlePresetPanel subtitlePresetPanel = this.owner;
        // Starts false, so any event not forwarded below is reported as unhandled.
        boolean handleDpadKey = false;
        switch (this.kind) {
            case 0:
                // Only ACTION_DOWN, value 0, is forwarded. Every other action returns false, so a
                // press is acted on only through its down events.
                if (keyEvent.getAction() == 0) {
                    // If the binding is null, all three views passed on are null.
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    // typeOption0 is first in the ring, so its previous view wraps round to
                    // styleOption4, the last style option.
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.styleOption4 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption1 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption0 : null);
                }
                return handleDpadKey;
            case 1:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    // The arguments are always (previous, next, self); for styleOption1 that is
                    // styleOption0, styleOption2, styleOption1.
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? subtitlePresetBinding.styleOption0 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.styleOption2 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.styleOption1 : null);
                }
                return handleDpadKey;
            case 2:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? subtitlePresetBinding.styleOption1 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.styleOption3 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.styleOption2 : null);
                }
                return handleDpadKey;
            case 3:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? subtitlePresetBinding.styleOption2 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.styleOption4 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.styleOption3 : null);
                }
                return handleDpadKey;
            case 4:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    // styleOption4 is last in the ring, so its next view wraps back to
                    // typeOption0.
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.styleOption3 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption0 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.styleOption4 : null);
                }
                return handleDpadKey;
            case 5:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    // Kind 5 serves typeOption1, which sits between typeOption0 and typeOption2.
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption0 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption2 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption1 : null);
                }
                return handleDpadKey;
            case 6:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption1 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption3 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption2 : null);
                }
                return handleDpadKey;
            case 7:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    // typeOption3 ends the type row, and its next view is sizeOption0, crossing
                    // into the size group.
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption2 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption0 : null,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption3 : null);
                }
                return handleDpadKey;
            case 8:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    // sizeOption0's previous view is typeOption3, the same crossing in the other
                    // direction.
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? (TvCustomTextView) subtitlePresetBinding.typeOption3 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption1 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption0 : null);
                }
                return handleDpadKey;
            case 9:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    // Inner sizes follow plain order: sizeOption1 lies between sizeOption0 and
                    // sizeOption2.
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption0 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption2 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption1 : null);
                }
                return handleDpadKey;
            case 10:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption1 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption3 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption2 : null);
                }
                return handleDpadKey;
            case 11:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption2 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption4 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption3 : null);
                }
                return handleDpadKey;
            case 12:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    // sizeOption4's next view is styleOption0, joining the size group to the
                    // styles.
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption3 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.styleOption0 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption4 : null);
                }
                return handleDpadKey;
            default:
                if (keyEvent.getAction() == 0) {
                    SubtitlePresetBinding subtitlePresetBinding = subtitlePresetPanel.binding;
                    // The default branch serves styleOption0 for any kind outside 0 to 12, placing
                    // it between sizeOption4 and styleOption1.
                    handleDpadKey = SubtitlePresetPanel.handleDpadKey(keyEvent,
                            subtitlePresetBinding != null ? subtitlePresetBinding.sizeOption4 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.styleOption1 : null,
                            subtitlePresetBinding != null ? subtitlePresetBinding.styleOption0 : null);
                }
                return handleDpadKey;
        }
    }
}
