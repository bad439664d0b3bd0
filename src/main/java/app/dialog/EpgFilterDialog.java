/*
 * Lets the user pick languages and genres for the programme guide and applies them. onViewCreated
 * takes both Language lists straight from the activity-scoped LiveTvViewModel, so the selection
 * flags on those objects are the state every method reads, and each list is shown in its own
 * RecyclerView. updateFilterLabels counts the selected entries into the two headings. applyFilters
 * joins the selected names into comma-separated strings, reloads both EPG fragments of the hosting
 * EPGActivity, logs an analytics event and dismisses. The binding made in onCreateView must exist
 * before onViewCreated or updateFilterLabels run.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.epg.EPGActivity;
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.ArrayList;
import java.util.Iterator;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedDialogFragment;
import app.dao.CardHolderBinding;
import app.binding.ConfirmPinBinding;
import app.epg.ui.LiveTvProgramFragment;
import app.epg.ui.LiveTvSearchFragment;
import app.metadata.ContentMetadataFormatter;
import app.metadata.SpacingItemDecoration;
import app.model.Language;
import app.tv.cards.MultiTypeAdapter;
import app.ui.holders.FilterListener;
import app.ui.tasks.ViewActionTask;
import app.util.EventParams;
import app.util.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class EpgFilterDialog extends InjectedDialogFragment implements FilterListener {
    public static final int DEFAULT_INDEX;
    /**
     * Host passed to the first constructor. It is null when the dialog is built through the no-arg
     * constructor, and then applyFilters falls back to requireActivity().
     */
    public final EPGActivity activity;
    /**
     * Set in onCreateView. The other methods throw UninitializedPropertyAccessException if it is
     * still null.
     */
    public ConfirmPinBinding binding;
    public MultiTypeAdapter genreAdapter;
    /**
     * Replaced in onViewCreated by the view model's list, so these initial empty lists only matter
     * if filters are applied before the view exists; they then yield empty filters.
     */
    public ArrayList<Language> genres = new ArrayList<>();
    public MultiTypeAdapter languageAdapter;
    public ArrayList<Language> languages = new ArrayList<>();

    static {
        DEFAULT_INDEX = 0;
        Reflection.getOrCreateKotlinClass(ContentMetadataFormatter.class).getSimpleName();
    }

    public EpgFilterDialog(EPGActivity activity) {
        this.activity = activity;
    }

    public EpgFilterDialog() {
        this.activity = null;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        setCancelable(true);
        ConfirmPinBinding inflate = ConfirmPinBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The provider is built from the activity's store, factory and creation extras, so the
        // dialog gets the same LiveTvViewModel instance as the activity and its other fragments
        // rather than one of its own.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = requireActivity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        CardHolderBinding viewModelProvider = new CardHolderBinding(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // The key matches the default key ViewModelProvider builds from the class name, so the
        // lookup finds the instance created under that class elsewhere. Local or anonymous classes
        // have no qualified name and are rejected.
        KClass modelClass = Reflection.getOrCreateKotlinClass(LiveTvViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        LiveTvViewModel model = (LiveTvViewModel) viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // This is a plain reference assignment, not a copy. updateFilterLabels and applyFilters
        // therefore read the view model's own Language objects and whatever selection flags they
        // already carry.
        this.languages = model.channelList;
        this.genres = model.selectedChannelList;
        // Both adapters get this dialog as their FilterListener.
        this.languageAdapter = new MultiTypeAdapter(this.languages, this);
        ConfirmPinBinding languageBinding = this.binding;
        if (languageBinding != null) {
            RecyclerView recyclerView = (RecyclerView) languageBinding.languageList;
            recyclerView.addItemDecoration(new SpacingItemDecoration(5, 2));
            // With no item animator, row updates redraw without change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(this.languageAdapter);
            this.genreAdapter = new MultiTypeAdapter(this.genres, this);
            ConfirmPinBinding genreBinding = this.binding;
            if (genreBinding != null) {
                RecyclerView genreRecyclerView = (RecyclerView) genreBinding.genreList;
                genreRecyclerView.addItemDecoration(new SpacingItemDecoration(5, 2));
                genreRecyclerView.setItemAnimator(null);
                genreRecyclerView.setAdapter(this.genreAdapter);
                // The two action layouts share the TextColorFocusListener and
                // ClearSelectionClickListener classes, told apart by index. Focus uses 0 for the
                // first layout and 1 for the second, while clicks use 0 for the second layout and
                // 1 for the first.
                ConfirmPinBinding firstFocusBinding = this.binding;
                if (firstFocusBinding != null) {
                    ((ConstraintLayout) firstFocusBinding.firstActionLayout).setOnFocusChangeListener(new TextColorFocusListener(this, 0));
                    ConfirmPinBinding secondFocusBinding = this.binding;
                    if (secondFocusBinding != null) {
                        ((ConstraintLayout) secondFocusBinding.secondActionLayout).setOnFocusChangeListener(new TextColorFocusListener(this, 1));
                        ConfirmPinBinding secondClickBinding = this.binding;
                        if (secondClickBinding != null) {
                            ((ConstraintLayout) secondClickBinding.secondActionLayout).setOnClickListener(new ClearSelectionClickListener(this, 0));
                            ConfirmPinBinding firstClickBinding = this.binding;
                            if (firstClickBinding != null) {
                                ((ConstraintLayout) firstClickBinding.firstActionLayout).setOnClickListener(new ClearSelectionClickListener(this, 1));
                                // The headings show counts as soon as the dialog opens, since the
                                // view model's lists may already hold selected entries.
                                updateFilterLabels();
                                // Runs a ViewActionTask for this dialog 100 ms later on the main
                                // thread, after onViewCreated has returned.
                                new Handler(Looper.getMainLooper()).postDelayed(new ViewActionTask(this, 8), 100L);
                                return;
                            }
                            // Each nested branch ends the same way: the binding re-read at that
                            // step was null, so the property error is thrown.
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public final void applyFilters() {
        // Builds the two filters independently. An empty selection leaves its filter as "", and
        // that is still passed on to both fragments.
        Iterator<Language> it = this.languages.iterator();
        String genreFilter = "";
        String languageFilter = "";
        while (it.hasNext()) {
            Language next = it.next();
            if (next.isSelected()) {
                StringBuilder create = StringBuilderFactory.create(languageFilter);
                // A comma goes before every name except the first, so selecting English and then
                // Hindi yields "English,Hindi".
                languageFilter = create.append(languageFilter.length() == 0 ? next.getName() : "," + next.getName()).toString();
            }
        }
        for (Language next2 : this.genres) {
            if (next2.isSelected()) {
                genreFilter = StringBuilderFactory.create(genreFilter).append(genreFilter.length() == 0 ? next2.getName() : "," + next2.getName()).toString();
            }
        }
        // Casting requireActivity() throws ClassCastException if the dialog is hosted by anything
        // other than an EPGActivity.
        EPGActivity epgActivity = this.activity != null ? this.activity : (EPGActivity) requireActivity();
        Intrinsics.checkNotNullParameter(languageFilter, "languageFilter");
        Intrinsics.checkNotNullParameter(genreFilter, "genreFilter");
        // Runs 300 ms later on the main thread, while the reloads below run at once.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewActionTask(epgActivity, 12), 300L);
        LiveTvProgramFragment liveTvProgramFragment = epgActivity.epgFragmentToday;
        // If the activity has not set up this fragment, the method throws here, before anything is
        // reloaded, logged or dismissed.
        if (liveTvProgramFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("epgFragmentToday");
            throw null;
        }
        // Both fragments get the same filter pair and the same true flag.
        liveTvProgramFragment.loadEpg(languageFilter, genreFilter, true);
        LiveTvSearchFragment liveTvSearchFragment = epgActivity.epgFragmentTomorrow;
        if (liveTvSearchFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("epgFragmentTomorrow");
            throw null;
        }
        liveTvSearchFragment.loadEpg(languageFilter, genreFilter, true);
        AnalyticsTracker analyticsTracker = epgActivity.analyticsHelper;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // Analytics exceptions are printed and swallowed, so a logging error still lets the dialog
        // dismiss.
        try {
            EventParams eventParams = new EventParams(26);
            Bundle eventBundle = new Bundle();
            eventBundle.putString("eventCategory", "epg_filter_applied");
            // put takes the value first and the key second, mirroring each Bundle entry just
            // above. The action is genres, a slash, then languages: "Drama/English,Hindi", or just
            // "/" when nothing is selected.
            eventParams.put("epg_filter_applied", "eventCategory");
            eventBundle.putString("eventAction", genreFilter + "/" + languageFilter);
            eventParams.put(genreFilter + "/" + languageFilter, "eventAction");
            eventParams.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
            analyticsTracker.analytics.logEvent("epg_filter_applied", eventBundle);
            AnalyticsTracker.sendEvent("epg_filter_applied", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setCancelable(true);
        dismiss();
    }

    public final void updateFilterLabels() {
        // Counts the selected entries in each list. Each heading becomes its base string plus the
        // count in parentheses, or the bare string at zero, so two selected languages give the
        // languages string followed by "(2)".
        int genreCount = 0;
        int languageCount = 0;
        for (Language language : this.languages) {
            if (language.isSelected()) {
                languageCount++;
            }
        }
        for (Language genre : this.genres) {
            if (genre.isSelected()) {
                genreCount++;
            }
        }
        if (languageCount != 0) {
            ConfirmPinBinding confirmPinBinding = this.binding;
            if (confirmPinBinding != null) {
                ((TvCustomTextView) confirmPinBinding.languagesLabel).setText(getString(R.string.languages) + "(" + languageCount + ")");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            ConfirmPinBinding confirmPinBinding = this.binding;
            if (confirmPinBinding != null) {
                ((TvCustomTextView) confirmPinBinding.languagesLabel).setText(getString(R.string.languages));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        if (genreCount != 0) {
            ConfirmPinBinding confirmPinBinding = this.binding;
            if (confirmPinBinding != null) {
                ((TvCustomTextView) confirmPinBinding.genresLabel).setText(getString(R.string.genres) + "(" + genreCount + ")");
                // Returns once the counted genre heading is set. The bare genre heading below is
                // reached only when no genre is selected.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ConfirmPinBinding confirmPinBinding = this.binding;
        if (confirmPinBinding != null) {
            ((TvCustomTextView) confirmPinBinding.genresLabel).setText(getString(R.string.genres));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
