/*
 * Builds the channels and categories screen. onCreate gets a ChannelsAndCategoriesViewModel scoped
 * to this fragment and launches three loader jobs on the IO dispatcher in that view model's scope.
 * onViewCreated wires the channel grid and two category recyclers to their adapters, then observes
 * the view model's LiveData with ChannelsAndCategoriesObserver instances told apart by an index,
 * plus one observer on a ContentViewModel shared with the host. Focus, key, click and focus-search
 * listeners each receive this fragment and a number. A shimmer is shown once the view is built and
 * stays up until hideShimmer is called.
 */
package app.tv.home2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.ChannelsAndCategoriesViewModel;

import app.analytics2.AnalyticsTracker;
import app.binding.BaseViewBinding;
import app.dispatch.FocusSearchListener;
import app.metadata.Navigator;
import app.metadata.SpacingItemDecoration;
import app.tv.cards.ManageDevicesAdapter;
import app.viewmodel.ContentViewModel;
import app.viewmodel.jobs.ChannelRankContinuation;
import app.viewmodel.jobs.ChannelsAndCategoriesLoader;
import app.viewmodel.jobs.ChannelsAndCategoriesLoader2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;

import player.ui.TrackOptionsAdapter;

/**
 * Channels and categories screen of the TV home.
 */
public final class ChannelsAndCategoriesFragment extends HiltInjectedFragment implements home.OptionSelection {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Read by requestInitialFocus; it starts as "ott_channels", so headingView gets focus unless
     * another value is assigned first.
     */
    public String currentFocusTarget = "ott_channels";
    public int channelIndex, languageIndex, genreIndex;
    /** The number of partner channels loaded, shown on the channels tab. */
    public int partnerCount;
    /**
     * Set by inject() in the base class during onAttach, which runs before onViewCreated uses it
     * for screen-view tracking.
     */
    public AnalyticsTracker analyticsHelper;

    public BaseViewBinding mBinding;
    /** The same binding under the name the screen's focus and key listeners read. */
    public BaseViewBinding binding;
    public ChannelsAndCategoriesViewModel channelsAndCategoriesViewModel;
    public ContentViewModel channelSelectionViewModel;
    public ManageDevicesAdapter languageAdapter, genreAdapter;
    public TrackOptionsAdapter channelsAdapter;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept in this fragment's ViewModel store, so a configuration change
        // returns the same view model, yet onCreate launches the three jobs again in that case.
        channelsAndCategoriesViewModel = new ViewModelProvider(this).get(ChannelsAndCategoriesViewModel.class);
        // Start the view model's loads in its own scope
        BuildersKt.launch(CommonUtils.getViewModelScope(channelsAndCategoriesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChannelsAndCategoriesLoader(channelsAndCategoriesViewModel, null));
        BuildersKt.launch(CommonUtils.getViewModelScope(channelsAndCategoriesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChannelsAndCategoriesLoader2(channelsAndCategoriesViewModel, null));
        BuildersKt.launch(CommonUtils.getViewModelScope(channelsAndCategoriesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChannelRankContinuation(channelsAndCategoriesViewModel, null));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields hold the same binding; passing false for attach leaves adding the root to
        // the container to the fragment manager.
        binding = mBinding = (BaseViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_channels_and_categories, container, false);
        // Registers this fragment as current with the host, then reports that the view exists;
        // each step is skipped when its callback is null, and the second also when the host is not
        // a TvNewHomeActivity.
        if(homeCallback != null) ((TvNewHomeActivity)homeCallback).setCurrentFragment(this);
        if(hostCallback instanceof TvNewHomeActivity) {
            ((TvNewHomeActivity)hostCallback).onFragmentViewCreated();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from hostCallback's ViewModel store, so the instance is shared with the host
        // rather than owned by this fragment; with no host, no selection observer is registered.
        channelSelectionViewModel = hostCallback != null ? new ViewModelProvider(hostCallback).get(ContentViewModel.class) : null;
        if(channelSelectionViewModel != null && channelSelectionViewModel.selectionLiveData != null) {
            // Index 5 is used here; indices 0 to 4 go to this fragment's own view model further
            // down.
            channelSelectionViewModel.selectionLiveData.observe(getViewLifecycleOwner(), new ChannelsAndCategoriesObserver(this, 5));
        }
        // Both category lists lay out six items per row, while the channel grid uses seven
        // columns.
        mBinding.profilesRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 6));
        mBinding.secondRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 6));
        channelsAdapter = new TrackOptionsAdapter(requireActivity(), this, this);
        mBinding.channelGrid.setAdapter(channelsAdapter);
        mBinding.channelGrid.setNumColumns(7);
        // Languages go to secondRecycler and genres to profilesRecycler, with 3 and 2 passed to
        // their adapters.
        languageAdapter = new ManageDevicesAdapter(requireContext(), this, 3);
        mBinding.secondRecycler.addItemDecoration(new SpacingItemDecoration(10, 2));
        mBinding.secondRecycler.setItemAnimator(null);
        mBinding.secondRecycler.setAdapter(languageAdapter);
        genreAdapter = new ManageDevicesAdapter(requireContext(), this, 2);
        mBinding.profilesRecycler.addItemDecoration(new SpacingItemDecoration(10, 2));
        mBinding.profilesRecycler.setItemAnimator(null);
        mBinding.profilesRecycler.setAdapter(genreAdapter);
        // The number picks the behaviour inside each listener. The same number does not mean the
        // same view across focus and key listeners: profileNameText is focus 0 but key 2.
        mBinding.profileNameText.setOnFocusChangeListener(new CategoryFocusChangeListener(this, 0));
        mBinding.doNotShowText.setOnFocusChangeListener(new CategoryFocusChangeListener(this, 1));
        mBinding.headingView.setOnFocusChangeListener(new CategoryFocusChangeListener(this, 2));
        mBinding.containerLayout.setOnFocusChangeListener(new CategoryFocusChangeListener(this, 3));
        mBinding.addProfileCard.setOnFocusChangeListener(new CategoryFocusChangeListener(this, 4));
        mBinding.focusCard.setOnFocusChangeListener(new CategoryFocusChangeListener(this, 5));
        mBinding.headingView.setOnKeyListener(new KeyNavListener(this, 0));
        mBinding.doNotShowText.setOnKeyListener(new KeyNavListener(this, 1));
        mBinding.profileNameText.setOnKeyListener(new KeyNavListener(this, 2));
        mBinding.containerLayout.setOnKeyListener(new KeyNavListener(this, 3));
        mBinding.addProfileCard.setOnKeyListener(new KeyNavListener(this, 4));
        mBinding.focusCard.setOnKeyListener(new KeyNavListener(this, 5));
        mBinding.addProfileCard.setOnClickListener(new AccountFragment(this, 0));
        mBinding.focusCard.setOnClickListener(new AccountFragment(this, 1));
        mBinding.browseFrame.setPadding(0, 0, 0, 0);
        mBinding.browseFrame.setOnFocusSearchListener(new FocusSearchListener(this, 10));

        // Each LiveData gets its own index: 0 channels, 1 languages, 2 genres, 3 content type, 4
        // errors; these observers stop with the view's lifecycle, not the fragment's.
        channelsAndCategoriesViewModel.channelsData.observe(getViewLifecycleOwner(), new ChannelsAndCategoriesObserver(this, 0));

        channelsAndCategoriesViewModel.languagesData.observe(getViewLifecycleOwner(), new ChannelsAndCategoriesObserver(this, 1));

        channelsAndCategoriesViewModel.genresData.observe(getViewLifecycleOwner(), new ChannelsAndCategoriesObserver(this, 2));
        channelsAndCategoriesViewModel.contentTypeData.observe(getViewLifecycleOwner(), new ChannelsAndCategoriesObserver(this, 3));

        channelsAndCategoriesViewModel.errorData.observe(getViewLifecycleOwner(), new ChannelsAndCategoriesObserver(this, 4));
        // The shimmer stays visible until hideShimmer sets it to GONE.
        CommonUtils.showShimmer(mBinding.shimmerChannels);
        analyticsHelper.trackScreenView("channels&Categories", "ChannelsAndCategoriesFragment");
    }

    public final void hideShimmer() {
        mBinding.shimmerChannels.setVisibility(View.GONE);
    }

    public final void showErrorDialog(int isNetwork) {
        if (hostCallback != null) {
            Bundle bundle = new Bundle();
            // Only 1 selects the no-internet dialog; any other value, such as 0, gives the API
            // error dialog.
            bundle.putString("DialogType", isNetwork == 1 ? "is_no_internet" : "api_response_error");
            bundle.putString("back_button_text", getString(R.string.close));
            // Nothing is shown when hostCallback is null; the two HomeRestartAction callbacks
            // differ only by index, and FinishActivityAction is bound to the host.
            Navigator.showDialogWithCallbacks(hostCallback, bundle, new HomeRestartAction(this, 0), new HomeRestartAction(this, 1), new FinishActivityAction(hostCallback, 0));
        }
    }

    /**
     * Maps the target to its tab: languages to profileNameText and genres to doNotShowText (the tabs
     * the focus and key rules select and fall back to).
     */
    public final void requestInitialFocus() {
        // A target that matches no case leaves focus unchanged.
        switch (currentFocusTarget) {
            case "ott_channels" -> mBinding.headingView.requestFocus();
            case "languages" -> mBinding.profileNameText.requestFocus();
            case "contentType" -> mBinding.containerLayout.requestFocus();
            case "genres" -> mBinding.doNotShowText.requestFocus();
            default -> {
            }
        }
    }
}
