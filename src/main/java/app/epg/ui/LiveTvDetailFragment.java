/*
 * Schedule screen for one channel. onViewCreated binds view-model observers to the view lifecycle
 * and starts a background load keyed by the channel id argument. Selecting the airing programme
 * starts playback through ContentHelper.playEpgLiveTv. Selecting any other programme opens an
 * EpgUpNextDialog with that programme and, when filteredEpg holds it, the entry after it. The
 * dialog is only shown when the host is an EPGActivity or TvDetailActivity. The clear, focus and
 * load-more callbacks do nothing here.
 */
package app.epg.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a2_2;

import app.account.ContentHelper;

import app.fenvivan.callbacks.MultiLambda;

import app.tv.cards.FunctionHolder;

import com.selbeto.fenvivan.view.epg.EPGActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;

import app.tv.detail.TvDetailFragment;

import app.dialog.EpgUpNextDialog;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;

import guide.EpgChannelItem;
import listing.ItemClickInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import app.viewmodel.jobs.LiveTvChannelLoader;

import androidx.lifecycle.ViewModelLazy;

import app.metadata.CryptoConstants;

import app.model.ChannelData;
import app.model.Epg;
import app.model.EpgResponse;
import app.model.SimpleChannel;
import app.model.SimpleProgram;

import sessions.ConfigLambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Schedule for a single channel, loaded by the "fenvivan_id" argument. When filteredEpg is set, it
 * is searched for the program that comes next.
 */
public final class LiveTvDetailFragment extends HiltNavBaseFragment {
    /**
     * Resolved on first getValue(), not at construction, so the view model exists only once the
     * fragment first uses it.
     */
    public final ViewModelLazy viewModel;
    /**
     * Sent as the page size of the schedule request in onViewCreated.
     */
    public final int pageSize;
    /**
     * When null, no next-programme lookup happens and the dialog receives nextEpg false.
     */
    public EpgResponse filteredEpg;

    /**
     * A public no-argument constructor is needed so the framework can recreate the fragment; it
     * delegates with null.
     */
    public LiveTvDetailFragment() {
        this((TvDetailFragment) null);
    }

    public LiveTvDetailFragment(TvDetailFragment tvDetailFragment) {
        a2_2 ownerProducer = new a2_2(this, 6);
        kotlin.LazyThreadSafetyMode[] lazyModes = kotlin.LazyThreadSafetyMode.values();
        // NONE means the owner lazy does no locking, so it must be first read from a single
        // thread, the main thread here.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        this.viewModel = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(LiveTvViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 5), new ViewModelCreationExtras(ownerLazy, 5), new ViewModelFactoryProvider(this, ownerLazy, 5));
        this.pageSize = 100;
    }

    @Override // app.epg.ui.HiltNavBaseFragment
    public void onClearItems() {
    }

    @Override // app.epg.ui.HiltNavBaseFragment
    public void onItemSelected(EpgChannelItem epgChannelItem, ItemClickInfo itemClickInfo) {
        FragmentManager supportFragmentManager;
        FragmentManager supportFragmentManager2;
        SimpleProgram simpleProgram = (SimpleProgram) epgChannelItem.program;
        // Items without a programme are ignored on this screen.
        if (simpleProgram == null) {
            return;
        }
        // The airing programme plays at once. The channel id comes from itemClickInfo and the
        // item's numeric id is passed as a string.
        if (epgChannelItem.isCurrentProgram()) {
            int initMarker = CryptoConstants.keySizeBits;
            Context requireContext = requireContext();
            String channelName = simpleProgram.getChannelName();
            String fenviVanId = simpleProgram.getFenviVanId();
            String geners = simpleProgram.getGeners();
            String backDropUrl = simpleProgram.getBackDropUrl();
            // itemClickInfo is cast to SimpleChannel; any other ItemClickInfo type would throw
            // ClassCastException.
            String id2 = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getId() : null;
            String certificate3 = simpleProgram.getCertificate();
            String primaryLanguage = simpleProgram.getPrimaryLanguage();
            String seo_url2 = simpleProgram.getSeo_url();
            String valueOf = String.valueOf(epgChannelItem.id);
            String providerId2 = simpleProgram.getProviderId();
            Intrinsics.checkNotNull(requireContext);
            // The final flag is true only when channel info is present and not free to watch; a
            // null itemClickInfo gives false.
            ContentHelper.playEpgLiveTv(requireContext, geners, certificate3, fenviVanId, channelName, backDropUrl, id2, Boolean.TRUE, primaryLanguage, valueOf, seo_url2, providerId2, itemClickInfo != null && !((SimpleChannel) itemClickInfo).isFreeToWatch());
            return;
        }
        // The dialog reads the selected programme's name, start and end under these keys.
        Bundle bundle = new Bundle();
        String name = simpleProgram.getName();
        String startTime = simpleProgram.getStartTime();
        String endTime = simpleProgram.getEndTime();
        bundle.putString("programName", name);
        bundle.putString("startTime1", startTime);
        bundle.putString("endTime1", endTime);
        EpgResponse epgResponse = this.filteredEpg;
        Epg epg = null;
        // Find the program that follows the selected one in its channel's schedule.
        if (epgResponse != null) {
            String programId = simpleProgram.getId();
            if (programId != null) {
                ArrayList<ChannelData> data = epgResponse.getData();
                if (data != null) {
                    // The labelled break ends the search at the first programme id match in any
                    // channel. Example: schedule [A, B, C]; selecting B gives i=1, next=2, so C is
                    // chosen. Selecting C gives next=3, not below size 3, so epg stays null.
                    search:
                    for (ChannelData channelData : data) {
                        List<Epg> epgList = channelData.getEpg();
                        int size = epgList.size();
                        for (int i = 0; i < size; i++) {
                            // areEqual is null-safe, so entries whose program_id is null simply
                            // never match.
                            if (Intrinsics.areEqual(epgList.get(i).getProgram_id(), programId)) {
                                int next = i + 1;
                                if (next < epgList.size()) {
                                    epg = epgList.get(next);
                                }
                                break search;
                            }
                        }
                    }
                }
            }
        }
        // Entry fields are copied under the "2" keys only when a following entry was found, and
        // nextEpg tells the dialog which case it got.
        if (epg != null) {
            bundle.putBoolean("nextEpg", true);
            bundle.putString("programName2", epg.getName());
            bundle.putString("startTime2", epg.getStart_time());
            bundle.putString("endTime2", epg.getEnd_time());
        } else {
            bundle.putBoolean("nextEpg", false);
        }
        // A detached fragment has no activity, so no dialog is built or shown.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        EpgUpNextDialog epgUpNextDialog = new EpgUpNextDialog();
        epgUpNextDialog.setArguments(bundle);
        // With any other host activity the dialog is built but never shown. It is always shown
        // with an empty tag.
        if (activity instanceof EPGActivity) {
            String str = "";
            EPGActivity ePGActivity = null;
            if (activity instanceof EPGActivity) {
                ePGActivity = (EPGActivity) activity;
            }
            if (ePGActivity != null && (supportFragmentManager2 = ePGActivity.getSupportFragmentManager()) != null) {
                epgUpNextDialog.show(supportFragmentManager2, str);
            }
        } else if (activity instanceof TvDetailActivity) {
            TvDetailActivity tvDetailActivity = null;
            if (activity instanceof TvDetailActivity) {
                tvDetailActivity = (TvDetailActivity) activity;
            }
            if (tvDetailActivity != null && (supportFragmentManager = tvDetailActivity.getSupportFragmentManager()) != null) {
                epgUpNextDialog.show(supportFragmentManager, "");
            }
        }
    }

    @Override // app.epg.ui.HiltNavBaseFragment
    public void onItemFocused(EpgChannelItem epgChannelItem) {
    }

    @Override // app.epg.ui.HiltNavBaseFragment
    public void onLoadMore() {
    }

    @Override // app.epg.ui.HiltNavBaseFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((LiveTvViewModel) this.viewModel.getValue()).channelEpgLiveData.observe(getViewLifecycleOwner(), new FunctionHolder(13, new MultiLambda(this, 22)));
        ((LiveTvViewModel) this.viewModel.getValue()).stateLiveData.observe(getViewLifecycleOwner(), new FunctionHolder(13, ConfigLambda.IGNORE_RG_TWO));
        Bundle arguments = getArguments();
        // Without arguments nothing loads, and a missing "fenvivan_id" loads with an empty string.
        // The channel's programmes of today are asked for.
        if (arguments != null) {
            String string = arguments.getString("fenvivan_id", "");
            Intrinsics.checkNotNull(string);
            LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.viewModel.getValue();
            String today = RequestParams.of(0L).toString();
            // Runs on the IO dispatcher in the view model's scope, so the request keeps running
            // across view recreation until the view model is cleared. It uses the same pageSize of
            // 100.
            BuildersKt.launch(ViewModelKt.getViewModelScope(liveTvViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LiveTvChannelLoader(liveTvViewModel, today, Integer.valueOf(this.pageSize), 1, string, null));
        }
    }
}
