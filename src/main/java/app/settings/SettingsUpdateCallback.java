/*
 * Observes settings LiveData and applies each emitted value to NewSettingFragment, with caseId set
 * at construction deciding how the value is cast. Language data is stored in or read from the
 * fragment's dataList, and a language-update failure becomes a toast. A parental-control state
 * drives the parental row, the PIN row and analytics, and an error event swaps the screen to its
 * no-data layout. Every branch first rejects a null fragment and a null value through Kotlin's
 * parameter checks. The writes go straight to the fragment's fields and views on the main thread
 * where LiveData delivers, so mBinding must already be set.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.htlabs.fenvivan.R;

import app.util.EventParams;
import app.binding.FragmentNewSettingBinding;
import app.coroutines.job.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.GetParentalState;
import app.model.LangListResponse;
import app.model.Language;
import app.model.LanguageRank;
import app.model.SetLangDataResponse;
import androidx.lifecycle.Observer;
import user.ComponentProvider;
import app.metadata.OneShot;
import app.analytics2.AnalyticsTracker;
import app.di2.AppPackageHelper;
import androidx.core.content.ContextCompat;

// Reacts to settings data updates (language, parental control, errors); caseId selects the source.
public final class SettingsUpdateCallback implements Observer {

    /**
     * 0 and 1 take a String, 2 a SetLangDataResponse, 3 a LangListResponse, 4 a GetParentalState,
     * and any other value a OneShot; a value of another type fails at the cast.
     */
    public final int caseId;

    /**
     * Holder of the state and views each branch writes: dataList, pendingRefresh, isDataRequested
     * and mBinding.
     */
    public final NewSettingFragment fragment;

    public SettingsUpdateCallback(NewSettingFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    /**
     * Because of the Kotlin non-null checks, a null emission throws in every branch instead of
     * being passed along as null.
     */
    @Override
    public final void onChanged(Object value) {
        NewSettingFragment fragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                String message = (String) value;
                int state = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                // The emitted text is only null-checked and the toast uses the fixed
                // lang_update_failed string. A fragment with no context, as when it is detached,
                // shows nothing.
                Context context = fragment.getContext();
                if (context != null) {
                    CommonUtils.showToast(context, fragment.getString(R.string.lang_update_failed));
                }
                return;
            }
            case 1: {
                String message = (String) value;
                int state = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                Intrinsics.throwUninitializedPropertyAccessException("langAdapter");
                throw null;
            }
            case 2: {
                SetLangDataResponse response = (SetLangDataResponse) value;
                int state = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(response, "it");
                LangListResponse dataList = fragment.dataList;
                if (dataList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataList");
                    throw null;
                }
                // Takes the first rank entry, so dataList must already hold the list stored by
                // case 3 with at least one entry; an empty rank list fails at get(0).
                Language language = ((LanguageRank) dataList.getRank().get(0)).getLanguage();
                if (language != null) {
                    LangListResponse currentList = fragment.dataList;
                    if (currentList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataList");
                        throw null;
                    }
                    Language current = ((LanguageRank) currentList.getRank().get(0)).getLanguage();
                    // Flips the first language's selected flag: a null or unselected current
                    // language becomes selected, and a selected one becomes unselected.
                    language.setSelected(!(current != null && current.isSelected()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("langAdapter");
                throw null;
            }
            case 3: {
                LangListResponse langListResponse = (LangListResponse) value;
                int state = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(langListResponse, "langListResponse");
                // Stores the new list so later language branches, such as case 2, read it from the
                // fragment.
                fragment.dataList = langListResponse;
                Intrinsics.throwUninitializedPropertyAccessException("langAdapter");
                throw null;
            }
            case 4: {
                GetParentalState parentalStateResponse = (GetParentalState) value;
                int state = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(parentalStateResponse, "parentalStateResponse");
                // The enabled flag is handed on under the key is_parental_control, which the
                // analytics choice below also uses.
                com.google.android.gms.internal.play_billing.k0_2.B("is_parental_control",
                        parentalStateResponse.getParental_control_enabled());
                // pendingRefresh holds the parental-control switch state and isDataRequested the
                // PIN state; the view updates below read these fields rather than the response.
                fragment.pendingRefresh = parentalStateResponse.getParental_control_enabled();
                fragment.isDataRequested = parentalStateResponse.getPin_enabled();
                // Each branch sets the same four parts: description text, switch icon, status text
                // and its colour. A repeated emission therefore fully overwrites the previous on
                // or off look.
                if (fragment.pendingRefresh) {
                    FragmentNewSettingBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CharSequence description = fragment.getText(R.string.adult_content_restrictions_are_on);
                    binding.tvParentalDescription.setText(description);
                    // mBinding is re-read and checked before each view write, so every write
                    // throws the same way if the binding is not set.
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.ivParentalSwitch.setImageResource(R.drawable.ic_settings_switch_on);
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CharSequence status = fragment.getText(R.string.on);
                    binding.tvParentalStatus.setText(status);
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // requireContext throws IllegalStateException when the fragment is detached,
                    // unlike the getContext null check used for the toasts.
                    int color = ContextCompat.getColor(fragment.requireContext(), R.color.colorSwitchTextOn);
                    binding.tvParentalStatus.setTextColor(color);
                } else {
                    FragmentNewSettingBinding binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CharSequence description = fragment.getText(R.string.set_adult_content_restrictions_by_switching_on_the_parental_control);
                    binding.tvParentalDescription.setText(description);
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.ivParentalSwitch.setImageResource(R.drawable.ic_settings_switch_off);
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CharSequence status = fragment.getText(R.string.off);
                    binding.tvParentalStatus.setText(status);
                    binding = fragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    int color = ContextCompat.getColor(fragment.requireContext(), R.color.colorSwitchTextOff);
                    binding.tvParentalStatus.setTextColor(color);
                }
                FragmentNewSettingBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The PIN row is VISIBLE (0) only when isDataRequested is true; otherwise it is
                // GONE (8), so it takes no layout space.
                int pinVisibility = fragment.isDataRequested ? 0 : 8;
                binding.llPin.setVisibility(pinVisibility);
                AnalyticsTracker tracker = fragment.getAnalyticsHelper();
                // The user attribute uses the application-wide context from AppPackageHelper
                // rather than the fragment's, and checkNotNull throws if that context is null.
                Context appContext = AppPackageHelper.getInstance().context;
                Intrinsics.checkNotNull(appContext);
                // The same status string goes to the marketing SDK and to Firebase under
                // "parental_control".
                ComponentProvider.setUserAttribute(appContext, "parental_control", AnalyticsTracker.getParentalControlStatus());
                String parentalStatus = AnalyticsTracker.getParentalControlStatus();
                FirebaseAnalytics firebaseAnalytics = tracker.analytics;
                firebaseAnalytics.setUserProperty("parental_control", parentalStatus);
                // Which event is logged depends on the call under is_parental_control with default
                // false, not on pendingRefresh directly.
                if (com.google.android.gms.internal.play_billing.k0_2.p("is_parental_control", false)) {
                    try {
                        // Each event is logged twice: to Firebase with eventCategory in a Bundle,
                        // and to AnalyticsTracker with the same pair in EventParams. The catch
                        // keeps a logging failure from escaping onChanged after the views were
                        // already updated.
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "parental_on");
                        EventParams params = new EventParams(26);
                        params.add("parental_on", "eventCategory");
                        firebaseAnalytics.logEvent("parental_on", bundle);
                        AnalyticsTracker.trackEvent("parental_on", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "parental_off");
                        EventParams params = new EventParams(26);
                        params.add("parental_off", "eventCategory");
                        firebaseAnalytics.logEvent("parental_off", bundle);
                        AnalyticsTracker.trackEvent("parental_off", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Any error event, whatever its content, switches the screen to the no-data state. The
            // event is only null-checked and never taken, so every emission repeats these
            // visibility changes.
            default: {
                OneShot event = (OneShot) value;
                int state = NewSettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                FragmentNewSettingBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The language section, its header, logout and profile go GONE (8), so the no-data
                // panel made VISIBLE (0) below appears without them.
                binding.llLanguage.setVisibility(8);
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.tvLanguageHeader.setVisibility(8);
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.btnLogout.setVisibility(8);
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.llProfile.setVisibility(8);
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.llNoData.setVisibility(0);
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The loader and retry panels are hidden too, which leaves no-data as the only
                // state panel shown.
                binding.llLoader.setVisibility(8);
                binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.llRetry.setVisibility(8);
                return;
            }
        } // end switch
    }
}
