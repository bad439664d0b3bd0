/*
 * Live-channel grid. onViewCreated observes liveTvEpgLiveData and stateLiveData, then triggers an
 * unfiltered load through loadEpg. Each loadEpg call records the filtered flag and launches a
 * background load in the view model's scope. Selecting an item plays the channel when the item has
 * no programme, plays the airing programme directly, or opens an EpgUpNextDialog with the next
 * entry found in programEpg. Focusing an item schedules a delayed callback instead of acting at
 * once.
 */
package app.epg.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a2_2;

import app.account.ContentHelper;

import app.fenvivan.callbacks.MultiLambda;

import app.tv.cards.CallbackRunnable;
import app.tv.cards.FunctionHolder;

import com.selbeto.fenvivan.view.epg.EPGActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;

import app.dialog.EpgUpNextDialog;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;

import guide.EpgChannelItem;
import listing.ItemClickInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import app.viewmodel.jobs.LiveTvLoader2;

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
 * Grid of live channels. It loads unfiltered when the view is created and reloads through
 * loadEpg. programEpg is searched for the program that comes next.
 */
public final class LiveTvProgramFragment extends HiltAppBaseFragment<SimpleProgram> {
    public static final int DEFAULT_MODE = 0;
    public final ViewModelLazy viewModel;
    public final int pageSize;
    /**
     * When null, no next-programme lookup happens and the dialog receives nextEpg false.
     */
    public EpgResponse programEpg;
    /**
     * Written only by loadEpg, and reset to false on every view creation through the initial load.
     */
    public boolean filtered;

    public LiveTvProgramFragment() {
        a2_2 ownerProducer = new a2_2(this, 7);
        kotlin.LazyThreadSafetyMode[] lazyModes = kotlin.LazyThreadSafetyMode.values();
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // Resolved lazily on first getValue(), like the detail fragment's view model.
        this.viewModel = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(LiveTvViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 6), new ViewModelCreationExtras(ownerLazy, 6), new ViewModelFactoryProvider(this, ownerLazy, 6));
        this.pageSize = 100;
    }

    @Override // app.epg.ui.HiltAppBaseFragment
    public void onClearItems() {
    }

    @Override // app.epg.ui.HiltAppBaseFragment
    public void onItemSelected(EpgChannelItem epgChannelItem, ItemClickInfo itemClickInfo) {
        FragmentManager supportFragmentManager;
        FragmentManager supportFragmentManager2;
        SimpleProgram simpleProgram = (SimpleProgram) epgChannelItem.program;
        EPGActivity ePGActivity = null;
        if (simpleProgram == null) {
            // Without program data the channel itself is played.
            if (epgChannelItem.isClickable) {
                int initMarker = CryptoConstants.keySizeBits;
                Context requireContext = requireContext();
                // Every field is taken from the channel info. A null itemClickInfo sends all nulls
                // and a false final flag.
                String channelName = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getChannelName() : null;
                String fenviVanId = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getOtt_play_id() : null;
                String geners3 = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getGeners() : null;
                String backDropUrl3 = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getBackDropUrl() : null;
                String id2 = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getId() : null;
                String certificate3 = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getCertificate() : null;
                String primaryLanguage = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getPrimaryLanguage() : null;
                String seo_url3 = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getSeo_url() : null;
                // The channel id fills both the id slot and the slot where the programme branch
                // below passes the item id.
                String programOttId = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getId() : null;
                String providerId3 = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getProviderId() : null;
                Intrinsics.checkNotNull(requireContext);
                ContentHelper.playEpgLiveTv(requireContext, geners3, certificate3, fenviVanId, channelName, backDropUrl3, id2, Boolean.TRUE, primaryLanguage, programOttId, seo_url3, providerId3, itemClickInfo != null && !((SimpleChannel) itemClickInfo).isFreeToWatch());
                return;
            }
            return;
        }
        // The airing programme plays at once with programme fields plus the channel id from
        // itemClickInfo.
        if (epgChannelItem.isCurrentProgram()) {
            int initMarker = CryptoConstants.keySizeBits;
            Context requireContext2 = requireContext();
            String channelName2 = simpleProgram.getChannelName();
            String fenviVanId2 = simpleProgram.getFenviVanId();
            String geners4 = simpleProgram.getGeners();
            String backDropUrl4 = simpleProgram.getBackDropUrl();
            String id3 = itemClickInfo != null ? ((SimpleChannel) itemClickInfo).getId() : null;
            String certificate4 = simpleProgram.getCertificate();
            String primaryLanguage2 = simpleProgram.getPrimaryLanguage();
            String seo_url4 = simpleProgram.getSeo_url();
            String valueOf = String.valueOf(epgChannelItem.id);
            String providerId4 = simpleProgram.getProviderId();
            Intrinsics.checkNotNull(requireContext2);
            ContentHelper.playEpgLiveTv(requireContext2, geners4, certificate4, fenviVanId2, channelName2, backDropUrl4, id3, Boolean.TRUE, primaryLanguage2, valueOf, seo_url4, providerId4, itemClickInfo != null && !((SimpleChannel) itemClickInfo).isFreeToWatch());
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
        EpgResponse epgResponse = this.programEpg;
        Epg epg = null;
        // Find the program that follows the selected one in its channel's schedule.
        if (epgResponse != null) {
            String programId = simpleProgram.getId();
            if (programId != null) {
                ArrayList<ChannelData> data = epgResponse.getData();
                if (data != null) {
                    // The first programme id match across all channels ends the search. For [A, B,
                    // C], selecting A yields B, while selecting C yields nothing, since next=3 is
                    // not below size 3.
                    search:
                    for (ChannelData channelData : data) {
                        List<Epg> epgList = channelData.getEpg();
                        int size = epgList.size();
                        for (int i = 0; i < size; i++) {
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
        // Entry fields go under the "2" keys only when a following entry was found.
        if (epg != null) {
            bundle.putBoolean("nextEpg", true);
            bundle.putString("programName2", epg.getName());
            bundle.putString("startTime2", epg.getStart_time());
            bundle.putString("endTime2", epg.getEnd_time());
        } else {
            bundle.putBoolean("nextEpg", false);
        }
        // A detached fragment shows no dialog.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        EpgUpNextDialog epgUpNextDialog = new EpgUpNextDialog();
        epgUpNextDialog.setArguments(bundle);
        // Only EPGActivity and TvDetailActivity hosts show the dialog, always with an empty tag;
        // any other host gets nothing.
        if (activity instanceof EPGActivity) {
            String str = "";
            if (activity instanceof EPGActivity) {
                ePGActivity = (EPGActivity) activity;
            }
            if (ePGActivity != null && (supportFragmentManager2 = ePGActivity.getSupportFragmentManager()) != null) {
                epgUpNextDialog.show(supportFragmentManager2, str);
            }
        } else if (activity instanceof TvDetailActivity) {
            TvDetailActivity tvDetailActivity = activity instanceof TvDetailActivity ? (TvDetailActivity) activity : null;
            if (tvDetailActivity != null && (supportFragmentManager = tvDetailActivity.getSupportFragmentManager()) != null) {
                epgUpNextDialog.show(supportFragmentManager, "");
            }
        }
    }

    @Override // app.epg.ui.HiltAppBaseFragment
    public void onItemFocused(EpgChannelItem epgChannelItem) {
        // Each focus change posts its own 500 ms callback on this thread's looper and none is
        // removed. Moving quickly across items therefore queues one callback per item, and each
        // runs even if focus has already moved on.
        new Handler().postDelayed(new CallbackRunnable(3, epgChannelItem, this), 500L);
    }

    @Override // app.epg.ui.HiltAppBaseFragment
    public void onLoadMore() {
    }

    /**
     * Records isFiltered before starting the request. Every call asks for today's page 1 with
     * pageSize 100.
     */
    public final void loadEpg(String filter, String secondaryFilter, boolean isFiltered) {
        // Set before the request starts, so the flag reflects the latest request even while its
        // results are pending.
        this.filtered = isFiltered;
        LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.viewModel.getValue();
        String today = RequestParams.of(0L).toString();
        // Each call launches a new coroutine on the IO dispatcher and does not cancel earlier
        // ones, so several loads can be running at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(liveTvViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LiveTvLoader2(liveTvViewModel, today, filter, Integer.valueOf(this.pageSize), 1, secondaryFilter, null));
    }

    @Override // app.epg.ui.HiltAppBaseFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((LiveTvViewModel) this.viewModel.getValue()).liveTvEpgLiveData.observe(getViewLifecycleOwner(), new FunctionHolder(14, new MultiLambda(this, 23)));
        ((LiveTvViewModel) this.viewModel.getValue()).stateLiveData.observe(getViewLifecycleOwner(), new FunctionHolder(14, ConfigLambda.IGNORE_RG_THREE));
        // Runs on every view creation, including a return from the back stack, so any earlier
        // filter is replaced by an unfiltered load.
        loadEpg("", "", false);
    }
}
