/*
 * Builds a TV subtitle settings panel with three groups of options (four font types, five font
 * sizes and five font styles), inflating its layout into a view binding inside the constructor.
 * The constructor gives each of the fourteen options a key listener and a click listener that
 * share one code per option. It then fetches three integer indices through k0_2.m and calls
 * restoreSelection(null), which clicks the option matching each index so that the click listeners
 * run as if the user had chosen them. clearOptionDrawables removes the drawables from a whole
 * group, and restoreSelection with a view puts the tick on that one option. handleDpadKey moves
 * focus between the views it is given, and hide makes the root gone, cancels any pending hideTask
 * on the main handler and sets a flag on the controller.
 */
package app.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.BrowseFrameLayout;

import app.binding.SubtitlePresetBinding;
import app.ui.tasks.ViewActionTask;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * Every key listener, every click listener and hideTask is built with this instance, so each of
 * them holds a reference back to the same panel and its binding.
 */
public final class SubtitlePresetPanel {
    /**
     * Null when the context yields no LayoutInflater; every method that touches a view checks it
     * first, so a panel without a binding shows nothing and all its calls pass without effect.
     */
    public final SubtitlePresetBinding binding;
    /**
     * Used for two things only: the layout inflater lookup in the constructor and loading the tick
     * drawable in restoreSelection.
     */
    public final Context context;
    /**
     * Indices into the option groups: font type 0 to 3 and font size and style 0 to 4 each select
     * one option in restoreSelection; any other value, negative ones included, selects none.
     */
    public int fontSizeIndex;
    public int fontStyleIndex;
    public int fontTypeIndex;
    /**
     * Bound to the main looper, so a post of hideTask to this handler runs on the UI thread; hide
     * cancels such posts on this handler only.
     */
    public final Handler handler;
    public final ViewActionTask hideTask;
    /**
     * Null until something outside this class assigns it; while it is null, hide skips setting the
     * closed flag.
     */
    public SubtitleSettingsListener playerController;

    /**
     * Order matters here: the layout is inflated and checked first, then listeners are registered
     * on all fourteen options, and only then is the selection restored, because the performClick
     * calls in restoreSelection(null) reach only the click listeners already registered.
     */
    public SubtitlePresetPanel(Context context) {
        this.context = context;
        // Created before inflation, so the handler exists even when the binding ends up null.
        this.handler = new Handler(Looper.getMainLooper());
        SubtitlePresetBinding binding = null;
        View optionView;
        // Looked up by the platform name of Context.LAYOUT_INFLATER_SERVICE; a null or
        // non-inflater result leaves binding null and skips inflation, the view checks and the
        // error below, and all listener wiring is skipped too.
        Object systemService = context.getSystemService("layout_inflater");
        if (!(systemService instanceof LayoutInflater)) {
            systemService = null;
        }
        LayoutInflater layoutInflater = (LayoutInflater) systemService;
        if (layoutInflater != null) {
            // Inflated with no parent and not attached, so nothing here adds the panel to a
            // window; the root only becomes visible once some other code attaches rootLayout.
            View inflate = layoutInflater.inflate(R.layout.layout_player_subtitle_preset_layer, null, false);
            // i always holds the ID of the view being looked up, so when a lookup returns null the
            // error message below names exactly that view.
            int i = R.id.browse_frame_subtitle_preset;
            BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) c_2.q(inflate, R.id.browse_frame_subtitle_preset);
            if (browseFrameLayout != null) {
                i = R.id.cl_font_sizes;
                ConstraintLayout constraintLayout = (ConstraintLayout) c_2.q(inflate, R.id.cl_font_sizes);
                if (constraintLayout != null) {
                    i = R.id.cl_font_styles;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) c_2.q(inflate, R.id.cl_font_styles);
                    if (constraintLayout2 != null) {
                        i = R.id.cl_font_types;
                        // cl_font_types, cl_subtitle_font and cl_subtitle_size are only checked
                        // for presence; none of them is passed to the binding, but a missing one
                        // still fails the whole panel.
                        if (c_2.q(inflate, R.id.cl_font_types) != null) {
                            // The root of the layout must be a FrameLayout, or this cast throws
                            // ClassCastException before any lookup of the remaining views.
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            i = R.id.cl_subtitle_font;
                            if (c_2.q(inflate, R.id.cl_subtitle_font) != null) {
                                i = R.id.cl_subtitle_size;
                                if (c_2.q(inflate, R.id.cl_subtitle_size) != null) {
                                    i = R.id.cl_subtitle_style;
                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) c_2.q(inflate, R.id.cl_subtitle_style);
                                    if (constraintLayout6 != null) {
                                        i = R.id.subtitle_overlay_layout;
                                        LinearLayout linearLayout = (LinearLayout) c_2.q(inflate, R.id.subtitle_overlay_layout);
                                        if (linearLayout != null) {
                                            i = R.id.text_font_size1;
                                            TvCustomTextView tvCustomTextView21 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_size1);
                                            if (tvCustomTextView21 != null) {
                                                i = R.id.text_font_size2;
                                                TvCustomTextView tvCustomTextView22 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_size2);
                                                if (tvCustomTextView22 != null) {
                                                    i = R.id.text_font_size3;
                                                    TvCustomTextView tvCustomTextView23 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_size3);
                                                    if (tvCustomTextView23 != null) {
                                                        i = R.id.text_font_size4;
                                                        TvCustomTextView tvCustomTextView24 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_size4);
                                                        if (tvCustomTextView24 != null) {
                                                            i = R.id.text_font_size5;
                                                            TvCustomTextView tvCustomTextView25 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_size5);
                                                            if (tvCustomTextView25 != null) {
                                                                i = R.id.text_font_style1;
                                                                TvCustomTextView tvCustomTextView26 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_style1);
                                                                if (tvCustomTextView26 != null) {
                                                                    i = R.id.text_font_style2;
                                                                    TvCustomTextView tvCustomTextView27 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_style2);
                                                                    if (tvCustomTextView27 != null) {
                                                                        i = R.id.text_font_style3;
                                                                        TvCustomTextView tvCustomTextView28 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_style3);
                                                                        if (tvCustomTextView28 != null) {
                                                                            i = R.id.text_font_style4;
                                                                            TvCustomTextView tvCustomTextView29 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_style4);
                                                                            if (tvCustomTextView29 != null) {
                                                                                i = R.id.text_font_style5;
                                                                                TvCustomTextView tvCustomTextView30 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_style5);
                                                                                if (tvCustomTextView30 != null) {
                                                                                    i = R.id.text_font_type1;
                                                                                    TvCustomTextView tvCustomTextView31 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_type1);
                                                                                    if (tvCustomTextView31 != null) {
                                                                                        i = R.id.text_font_type2;
                                                                                        TvCustomTextView tvCustomTextView32 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_type2);
                                                                                        if (tvCustomTextView32 != null) {
                                                                                            i = R.id.text_font_type3;
                                                                                            TvCustomTextView tvCustomTextView33 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_type3);
                                                                                            if (tvCustomTextView33 != null) {
                                                                                                i = R.id.text_font_type4;
                                                                                                TvCustomTextView tvCustomTextView34 = (TvCustomTextView) c_2.q(inflate, R.id.text_font_type4);
                                                                                                if (tvCustomTextView34 != null) {
                                                                                                    i = R.id.text_subtitle_font;
                                                                                                    TvCustomTextView tvCustomTextView35 = (TvCustomTextView) c_2.q(inflate, R.id.text_subtitle_font);
                                                                                                    if (tvCustomTextView35 != null) {
                                                                                                        i = R.id.text_subtitle_size;
                                                                                                        TvCustomTextView tvCustomTextView36 = (TvCustomTextView) c_2.q(inflate, R.id.text_subtitle_size);
                                                                                                        if (tvCustomTextView36 != null) {
                                                                                                            i = R.id.text_subtitle_style;
                                                                                                            TvCustomTextView tvCustomTextView37 = (TvCustomTextView) c_2.q(inflate, R.id.text_subtitle_style);
                                                                                                            if (tvCustomTextView37 != null) {
                                                                                                                // Reached only when every lookup above succeeded;
                                                                                                                // the arguments are the root followed by the found
                                                                                                                // views in lookup order, leaving out the three
                                                                                                                // containers that are only checked, and they must
                                                                                                                // line up with the binding constructor's parameters.
                                                                                                                binding = new SubtitlePresetBinding(frameLayout, browseFrameLayout, constraintLayout, constraintLayout2, constraintLayout6, linearLayout, tvCustomTextView21, tvCustomTextView22, tvCustomTextView23, tvCustomTextView24, tvCustomTextView25, tvCustomTextView26, tvCustomTextView27, tvCustomTextView28, tvCustomTextView29, tvCustomTextView30, tvCustomTextView31, tvCustomTextView32, tvCustomTextView33, tvCustomTextView34, tvCustomTextView35, tvCustomTextView36, tvCustomTextView37);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A required view was not found in the inflated layout.
            if (binding == null) {
                // For example, if text_font_style3 is missing, i still holds its ID when the chain
                // stops, and the message ends with that view's full resource name in
                // package:type/entry form.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Assigned even when null, so later steps test this field and this local rather than a
        // view that might not exist.
        this.binding = binding;
        // Key listener codes: fontTypeOption1 gets 0, fontTypeOption2 to 4 get 5 to 7,
        // fontSizeOption1 to 5 get 8 to 12, fontStyleOption1 gets 13 and fontStyleOption2 to 5 get
        // 1 to 4, so the codes 0 to 13 each appear exactly once.
        if (binding != null && (optionView = (TvCustomTextView) binding.fontTypeOption1) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 0));
        }
        if (binding != null && (optionView = (TvCustomTextView) binding.fontTypeOption2) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 5));
        }
        if (binding != null && (optionView = (TvCustomTextView) binding.fontTypeOption3) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 6));
        }
        if (binding != null && (optionView = (TvCustomTextView) binding.fontTypeOption4) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 7));
        }
        // The five size options take the consecutive codes 8 to 12, in the same order as their
        // number in the layout.
        if (binding != null && (optionView = binding.fontSizeOption1) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 8));
        }
        if (binding != null && (optionView = binding.fontSizeOption2) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 9));
        }
        if (binding != null && (optionView = binding.fontSizeOption3) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 10));
        }
        if (binding != null && (optionView = binding.fontSizeOption4) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 11));
        }
        if (binding != null && (optionView = binding.fontSizeOption5) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 12));
        }
        // fontStyleOption1 takes code 13, the last one, while the other four style options take
        // the first codes 1 to 4.
        if (binding != null && (optionView = binding.fontStyleOption1) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 13));
        }
        if (binding != null && (optionView = binding.fontStyleOption2) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 1));
        }
        if (binding != null && (optionView = binding.fontStyleOption3) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 2));
        }
        if (binding != null && (optionView = (TvCustomTextView) binding.fontStyleOption4) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 3));
        }
        if (binding != null && (optionView = (TvCustomTextView) binding.fontStyleOption5) != null) {
            optionView.setOnKeyListener(new KeyNavigationListener(this, 4));
        }
        // Click listeners reuse the same code per option as the key listeners above, so one code
        // stands for one option for both remote keys and clicks.
        SubtitlePresetBinding subtitlePresetBinding = this.binding;
        if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontTypeOption1) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 0));
        }
        if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontTypeOption2) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 5));
        }
        if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontTypeOption3) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 6));
        }
        if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontTypeOption4) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 7));
        }
        if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption1) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 8));
        }
        if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption2) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 9));
        }
        if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption3) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 10));
        }
        if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption4) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 11));
        }
        if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption5) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 12));
        }
        if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontStyleOption1) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 13));
        }
        if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontStyleOption2) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 1));
        }
        if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontStyleOption3) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 2));
        }
        if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontStyleOption4) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 3));
        }
        if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontStyleOption5) != null) {
            optionView.setOnClickListener(new FontOptionClickListener(this, 4));
        }
        // Saved font type, size and style selections.
        this.fontTypeIndex = k0_2.m(0, "font_type");
        // Each index is the result of k0_2.m with 0 as the first argument and a key name as the
        // second; the values are not range-checked here, and restoreSelection simply clicks
        // nothing for a value outside its group.
        this.fontSizeIndex = k0_2.m(0, "font_size");
        this.fontStyleIndex = k0_2.m(0, "font_style");
        // Runs after all listeners are set: for example, fontTypeIndex 2 makes it click
        // fontTypeOption3, whose click listener was created with code 6.
        restoreSelection(null);
        // Created last and only ever removed from the handler in hide; no code in this class posts
        // it.
        this.hideTask = new ViewActionTask(this, 6);
    }

    /**
     * Moves focus for D-pad keys: up and down go to the third view, left to the first, right to the second.
     * Returns whether the key was a D-pad direction.
     */
    public static boolean handleDpadKey(KeyEvent keyEvent, TvCustomTextView tvCustomTextView, TvCustomTextView tvCustomTextView2, TvCustomTextView tvCustomTextView3) {
        // Key codes 19 to 22 are KeyEvent.KEYCODE_DPAD_UP, DOWN, LEFT and RIGHT; the event action
        // is not checked, so a key press and its release both match.
        switch (keyEvent.getKeyCode()) {
            // Up and down share the third view as their target, so vertical moves from any caller
            // go to the same place.
            case 19:
                if (tvCustomTextView3 != null) {
                    tvCustomTextView3.requestFocus();
                    return true;
                }
                // The method still returns true when the target view is null, so a direction key
                // counts as handled even when focus cannot move.
                return true;
            case 20:
                if (tvCustomTextView3 != null) {
                    tvCustomTextView3.requestFocus();
                    return true;
                }
                return true;
            case 21:
                if (tvCustomTextView != null) {
                    tvCustomTextView.requestFocus();
                    return true;
                }
                return true;
            case 22:
                if (tvCustomTextView2 != null) {
                    tvCustomTextView2.requestFocus();
                    return true;
                }
                return true;
            // Any other key, center and back included, returns false and leaves focus where it is.
            default:
                return false;
        }
    }

    public final void hide() {
        FrameLayout frameLayout;
        SubtitlePresetBinding subtitlePresetBinding = this.binding;
        // Works with a null binding or a null controller: the root step and the flag step are each
        // skipped on their own, while the callback removal always runs.
        if (subtitlePresetBinding == null || (frameLayout = (FrameLayout) subtitlePresetBinding.rootLayout) == null) {
            frameLayout = null;
        }
        if (frameLayout != null) {
            // 8 is View.GONE, so the hidden panel also stops taking up layout space.
            frameLayout.setVisibility(8);
        }
        // Cancels any pending post of hideTask on the main handler, so that task cannot run after
        // the panel is already hidden.
        this.handler.removeCallbacks(this.hideTask);
        SubtitleSettingsListener subtitleSettingsListener = this.playerController;
        if (subtitleSettingsListener != null) {
            // Sets a flag on the controller's controls object; nothing in this class sets it back
            // to false.
            subtitleSettingsListener.controls.subtitlePanelClosed = true;
        }
    }

    /** Removes the tick drawable from every option of a group: 0 font types, 1 font sizes, 2 font styles. */
    public final void clearOptionDrawables(int i) {
        AppCompatTextView appCompatTextView42;
        AppCompatTextView appCompatTextView43;
        AppCompatTextView appCompatTextView44;
        AppCompatTextView appCompatTextView45;
        AppCompatTextView appCompatTextView46;
        AppCompatTextView appCompatTextView47;
        AppCompatTextView appCompatTextView48;
        AppCompatTextView appCompatTextView49;
        AppCompatTextView appCompatTextView50;
        AppCompatTextView appCompatTextView51;
        AppCompatTextView appCompatTextView52;
        AppCompatTextView appCompatTextView53;
        AppCompatTextView appCompatTextView54;
        AppCompatTextView appCompatTextView55;
        // Passing null for all four sides removes every compound drawable of an option, not only
        // the left tick that restoreSelection adds.
        SubtitlePresetBinding subtitlePresetBinding = this.binding;
        // The nested checks choose the group: 0 falls through to the font types at the bottom, 1
        // to the sizes, 2 to the styles, and any other value returns without changing a view.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    if (subtitlePresetBinding != null && (appCompatTextView55 = subtitlePresetBinding.fontStyleOption1) != null) {
                        appCompatTextView55.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                    if (subtitlePresetBinding != null && (appCompatTextView54 = subtitlePresetBinding.fontStyleOption2) != null) {
                        appCompatTextView54.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                    if (subtitlePresetBinding != null && (appCompatTextView53 = subtitlePresetBinding.fontStyleOption3) != null) {
                        appCompatTextView53.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                    if (subtitlePresetBinding != null && (appCompatTextView52 = (TvCustomTextView) subtitlePresetBinding.fontStyleOption4) != null) {
                        appCompatTextView52.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                    if (subtitlePresetBinding != null && (appCompatTextView51 = (TvCustomTextView) subtitlePresetBinding.fontStyleOption5) != null) {
                        appCompatTextView51.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                        return;
                    }
                    return;
                }
                // Reached for any group number other than 0, 1 or 2, which leaves all options as
                // they are.
                return;
            }
            // Group 1 clears all five size options, each checked on its own so a null one does not
            // stop the rest.
            if (subtitlePresetBinding != null && (appCompatTextView50 = subtitlePresetBinding.fontSizeOption1) != null) {
                appCompatTextView50.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }
            if (subtitlePresetBinding != null && (appCompatTextView49 = subtitlePresetBinding.fontSizeOption2) != null) {
                appCompatTextView49.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }
            if (subtitlePresetBinding != null && (appCompatTextView48 = subtitlePresetBinding.fontSizeOption3) != null) {
                appCompatTextView48.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }
            if (subtitlePresetBinding != null && (appCompatTextView47 = subtitlePresetBinding.fontSizeOption4) != null) {
                appCompatTextView47.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }
            // The last size option uses an early return instead of nesting; the effect is the same
            // as in the lines above.
            if (subtitlePresetBinding == null || (appCompatTextView46 = subtitlePresetBinding.fontSizeOption5) == null) {
                return;
            }
            appCompatTextView46.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            return;
        }
        // Group 0 has only four options, so the font type branch stops after fontTypeOption4.
        if (subtitlePresetBinding != null && (appCompatTextView45 = (TvCustomTextView) subtitlePresetBinding.fontTypeOption1) != null) {
            appCompatTextView45.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        if (subtitlePresetBinding != null && (appCompatTextView44 = (TvCustomTextView) subtitlePresetBinding.fontTypeOption2) != null) {
            appCompatTextView44.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        if (subtitlePresetBinding != null && (appCompatTextView43 = (TvCustomTextView) subtitlePresetBinding.fontTypeOption3) != null) {
            appCompatTextView43.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        if (subtitlePresetBinding == null || (appCompatTextView42 = (TvCustomTextView) subtitlePresetBinding.fontTypeOption4) == null) {
            return;
        }
        appCompatTextView42.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Puts the tick on the given option; with null, clicks the options matching the saved
     * font type, size and style instead.
     */
    public final void restoreSelection(TvCustomTextView tvCustomTextView) {
        View optionView;
        // ContextCompat.getDrawable loads the tick drawable on every call, including the null-argument
        // path, where it is not used.
        Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.selector_tick_subtitle);
        if (tvCustomTextView != null) {
            // The tick goes on the left side rather than the start side, so it stays left in
            // right-to-left layouts; ticks already on other options are left as they are.
            tvCustomTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            // With null, the three groups are handled in turn: each index picks at most one
            // option, and performClick runs the click listener that the constructor registered on
            // it.
            int i = this.fontTypeIndex;
            SubtitlePresetBinding subtitlePresetBinding = this.binding;
            // fontTypeIndex 0 to 3 maps to fontTypeOption1 to 4; 4 or a negative value matches no
            // branch and clicks nothing.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3 && subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontTypeOption4) != null) {
                            optionView.performClick();
                        }
                    } else if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontTypeOption3) != null) {
                        optionView.performClick();
                    }
                } else if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontTypeOption2) != null) {
                    optionView.performClick();
                }
            } else if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontTypeOption1) != null) {
                optionView.performClick();
            }
            // fontSizeIndex 0 to 4 maps to fontSizeOption1 to 5; for example, 3 clicks
            // fontSizeOption4, whose listener was registered with code 11.
            int i2 = this.fontSizeIndex;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 == 4 && subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption5) != null) {
                                optionView.performClick();
                            }
                        } else if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption4) != null) {
                            optionView.performClick();
                        }
                    } else if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption3) != null) {
                        optionView.performClick();
                    }
                } else if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption2) != null) {
                    optionView.performClick();
                }
            } else if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontSizeOption1) != null) {
                optionView.performClick();
            }
            // fontStyleIndex works the same way: 0 clicks fontStyleOption1, which has code 13,
            // while 1 to 4 reach the options with codes 1 to 4.
            int i3 = this.fontStyleIndex;
            if (i3 != 0) {
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            if (i3 == 4 && subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontStyleOption5) != null) {
                                optionView.performClick();
                            }
                        } else if (subtitlePresetBinding != null && (optionView = (TvCustomTextView) subtitlePresetBinding.fontStyleOption4) != null) {
                            optionView.performClick();
                        }
                    } else if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontStyleOption3) != null) {
                        optionView.performClick();
                    }
                } else if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontStyleOption2) != null) {
                    optionView.performClick();
                }
            } else if (subtitlePresetBinding != null && (optionView = subtitlePresetBinding.fontStyleOption1) != null) {
                optionView.performClick();
            }
        }
    }
}
