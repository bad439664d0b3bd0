/*
 * Shows live TV search results in a guide list and reacts to selection and focus. Selecting a
 * clickable program opens TvDetailActivity with its identifiers. Selecting a non-clickable one
 * opens an EpgUpNextDialog that also names the program following it, found by scanning
 * channelList. Data comes from a LiveTvViewModel resolved lazily through viewModel. onViewCreated
 * subscribes to its epgResult and loadState and then calls loadEpg, which launches a loader
 * coroutine for page 1 of up to pageSize items on the IO dispatcher.
 */
package app.epg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a2_2;

import com.selbeto.fenvivan.view.epg.EPGActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;

import guide.EpgChannelItem;
import listing.ItemClickInfo;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import app.dialog.EpgUpNextDialog;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.model.ChannelData;
import app.model.Epg;
import app.model.EpgResponse;
import app.model.SimpleProgram;
import app.fenvivan.callbacks.MultiLambda;
import app.tv.cards.CallbackRunnable;
import app.tv.cards.FunctionHolder;
import app.viewmodel.jobs.LiveTvLoader2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lazyinit.LazyFactory;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import sessions.ConfigLambda;

import java.util.List;
import java.util.Objects;

public final class LiveTvSearchFragment extends HiltLiveTvBaseFragment<SimpleProgram> {
    public LiveTvSearchFragment() {
        a2_2 ownerProducer = new a2_2(this, 8);
        Lazy ownerLazy = LazyFactory.create(ownerProducer, 10);
        // The view model is not created here; ViewModelLazy resolves it on the first getValue()
        // call, which happens in onViewCreated or loadEpg.
        this.viewModel = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(LiveTvViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 7), new ViewModelCreationExtras(ownerLazy, 7), new ViewModelFactoryProvider(this, ownerLazy, 7));
        // Sent to the loader as the item count for each request.
        this.pageSize = 100;
    }

    // ✅ Constants
    public static final int DEFAULT_PAGE = 0;
    /**
     * Listing scanned to find the program after a selected one; when it is null, the dialog is
     * told there is no next program.
     */
    public EpgResponse channelList;

    public final ViewModelLazy viewModel;
    public final int pageSize;

    /**
     * Stored by loadEpg; the loader call itself does not receive this value.
     */
    public boolean autoPlay;

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onClearItems() {
    }

    @Override
    public void onItemSelected(EpgChannelItem epgChannelItem, ItemClickInfo itemClickInfo) {

        SimpleProgram program = (SimpleProgram) epgChannelItem.program;

        // Items without a program are ignored, so neither the detail page nor the dialog opens.
        if (program == null) return;

        // ✅ Detail page
        if (epgChannelItem.isClickable) {

            Intent intent = new Intent(requireActivity(), TvDetailActivity.class);

            // These extras identify the program to the detail screen, and source_page marks the
            // search result list as the origin.
            intent.putExtra("seo_url", program.getSeo_url());
            intent.putExtra("contentType", "live_tv");
            intent.putExtra("show_id", program.getId());
            intent.putExtra("source_page", "SearchResult");
            intent.putExtra("fenvivan_id", program.getFenviVanId());

            requireActivity().startActivity(intent);

        } else {

            // ✅ Prepare dialog data
            Bundle args = new Bundle();

            String pName = program.getName();
            String sTime = program.getStartTime();
            String eTime = program.getEndTime();

            args.putString("programName", pName);
            args.putString("startTime1", sTime);
            args.putString("endTime1", eTime);

            Epg nextEpg = null;

            // ✅ Find the program that follows the selected one
            if (channelList != null && program.getId() != null) {

                // Reached only with a listing and a program id; otherwise nextEpg stays null.
                List<ChannelData> channels = channelList.getData();

                if (channels != null) {

                    // The first matching program in any channel ends the whole search through the
                    // labeled break, even when that match has no successor, so later channels are
                    // not checked.
                    outer:
                    for (ChannelData ch : channels) {

                        List<Epg> epgList = ch.getEpg();

                        for (int i = 0; i < epgList.size(); i++) {

                            Epg e = epgList.get(i);

                            if (Objects.equals(e.getProgram_id(), program.getId())) {

                                // ✅ NEXT EPG = current index + 1
                                if (i + 1 < epgList.size()) {
                                    // Example: for a channel list [A, B, C] with C selected, i is
                                    // 2 and 3 is not below the size 3, so nextEpg stays null;
                                    // selecting A gives B.
                                    nextEpg = epgList.get(i + 1);
                                }

                                break outer;
                            }
                        }
                    }
                }
            }

            // ✅ PASS NEXT EPG TO DIALOG
            if (nextEpg != null) {

                // The flag is always written, and it is true only when the second set of name and
                // time keys is also written.
                args.putBoolean("nextEpg", true);
                args.putString("programName2", nextEpg.getName());
                args.putString("startTime2", nextEpg.getStart_time());
                args.putString("endTime2", nextEpg.getEnd_time());

            } else {
                args.putBoolean("nextEpg", false);
            }

            FragmentActivity activity = getActivity();

            if (activity != null) {

                EpgUpNextDialog dialog = new EpgUpNextDialog();

                dialog.setArguments(args);

                // Only these two host activities get the dialog; under any other activity, or with
                // no activity, nothing is shown.
                if (activity instanceof EPGActivity) {

                    EPGActivity epgActivity = (EPGActivity) activity;

                    FragmentManager fm = epgActivity.getSupportFragmentManager();
                    if (fm != null) dialog.show(fm, "");

                } else if (activity instanceof TvDetailActivity) {

                    TvDetailActivity detailActivity = (TvDetailActivity) activity;

                    FragmentManager fm = detailActivity.getSupportFragmentManager();
                    if (fm != null) dialog.show(fm, "");
                }
            }
        }
    }

    // ✅ Selection handler
    @Override
    public void onItemFocused(EpgChannelItem epgChannelItem) {
        // new Handler() binds to the calling thread's looper; the callback runs 500 ms later, and
        // each focus event posts its own callback without removing earlier ones.
        new Handler().postDelayed(
                new CallbackRunnable(4, epgChannelItem, this),
                500L
        );
    }

    // ✅ Core loading function
    public void loadEpg(
            String id,
            String date,
            boolean autoPlay
    ) {

        this.autoPlay = autoPlay;

        LiveTvViewModel vm = (LiveTvViewModel) viewModel.getValue();

        // The request uses page 1 and pageSize items, together with the given id and date.
        String ri = RequestParams.of(1L).toString();
        Integer ic = pageSize;
        Integer p = 1;

        // Launched on the IO dispatcher in the view model's scope; loadEpg returns at once without
        // waiting for the load to finish.
        BuildersKt.launch(
                CommonUtils.getViewModelScope(vm),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new LiveTvLoader2(vm, ri, id, ic, p, date, null)
        );
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    // ✅ Lifecycle wiring
    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {

        super.onViewCreated(view, savedInstanceState);

        LiveTvViewModel vm =
                (LiveTvViewModel) this.viewModel.getValue();

        // Both observers are bound to the view lifecycle owner rather than the fragment, so each
        // new view gets its own subscription.
        vm.epgResult.observe(
                getViewLifecycleOwner(),
                new FunctionHolder(15, new MultiLambda(this, 24))
        );

        vm =
                (LiveTvViewModel) this.viewModel.getValue();

        vm.loadState.observe(
                getViewLifecycleOwner(),
                new FunctionHolder(
                        15,
                        ConfigLambda.IGNORE_RG_FOUR
                )
        );

        // ✅ Initial load
        loadEpg("", "", false);
    }
}
