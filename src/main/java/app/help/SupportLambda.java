/*
 * One-argument callbacks for SupportFaqFragment, chosen by variant. Variant 0 passes a FaqResponse
 * to the FAQ adapter, 1 builds the troubleshooting list from a TroubleShootingResponse, 2 shows an
 * error dialog, and any other variant shows a toast. Once data arrives, cases 0 and 1 both hide
 * the extraLabel Loader and show footerLabel. The fragment's binding and adapters must be set
 * before these callbacks run, or an UninitializedPropertyAccessException is thrown. invoke()
 * returns Unit for every variant.
 */
package app.help;

import app.picker.DispatchLambda;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.Loader;

import app.binding.HomeSectionViews;

import app.coroutines.job.CommonUtils;

import app.dialog.ErrorDialogFragment;

import app.metadata.OneShot;
import app.metadata.SpacingItemDecoration;

import app.model.FaqResponse;
import app.model.HelpItem;
import app.model.NeedHelp2;
import app.model.TroubleShootingResponse;

import app.tv.cards.ManageDevicesAdapter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportLambda extends Lambda implements Function1 {
    public final int variant;

    public final SupportFaqFragment fragment;

    public SupportLambda(SupportFaqFragment supportFaqFragment, int i) {
        super(1);
        variant = i;
        fragment = supportFaqFragment;
    }

    /**
     * Handles an error OneShot and shows nothing when take() returns null.
     */
    public final void showError(OneShot oneShot) {
        switch (variant) {
            case 2:
                if (oneShot.take() != null) {
                    // requireActivity throws when the fragment is detached. The toast branch
                    // instead checks for null and skips. (The fragment's own context is its
                    // component wrapper, never the activity that shows the dialog.)
                    Context context = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                    DispatchLambda dispatchLambda = new DispatchLambda(fragment, 4);
                    Bundle bundle = new Bundle();
                    ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
                    // The dialog's callback is DispatchLambda variant 4, built around this
                    // fragment.
                    dialogFragment.callback = dispatchLambda;

                    // The same string is used as the DialogType argument and as the fragment tag
                    // when the dialog is shown through the host activity's support fragment
                    // manager.
                    bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton");
                    dialogFragment.setArguments(bundle);
                    FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity)context : null;

                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

                        if (supportFragmentManager != null) {
                            dialogFragment.show(supportFragmentManager, "SimpleErrorDialogWithSingleButton");
                        }
                    }
                }
                return;
            default:
                if (oneShot.take() != null) {
                    // getContext() can return null once the fragment is detached; in that case no
                    // toast is shown and nothing throws.
                    Context context = fragment.getContext();
                    if (context != null) {
                        CommonUtils.showToast(context, fragment.getString(R.string.something_went_wrong_network_connection));
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                FaqResponse faqResponse = (FaqResponse)obj;
                HomeSectionViews homeSectionViews = fragment.binding;
                if (homeSectionViews != null) {
                    ((Loader)homeSectionViews.extraLabel).setVisibility(View.GONE);
                    homeSectionViews = fragment.binding;
                    if (homeSectionViews != null) {
                        ((LinearLayoutCompat)homeSectionViews.footerLabel).setVisibility(View.VISIBLE);
                        // faqAdapter must already be assigned. The new response replaces its
                        // target, and e() is then called on it.
                        ManageDevicesAdapter manageDevicesAdapter = fragment.faqAdapter;
                        if (manageDevicesAdapter != null) {
                            manageDevicesAdapter.target = faqResponse;
                            manageDevicesAdapter.e();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("faqAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
            }
            case 1: {
                TroubleShootingResponse troubleShootingResponse = (TroubleShootingResponse)obj;
                int n = SupportFaqFragment.STABLE;
                fragment.getClass();
                // A null response, or a null or empty needHelp list, skips building the adapter,
                // but the code below still hides the loader and shows the footer.
                Collection needHelp = (troubleShootingResponse != null) ? troubleShootingResponse.getNeedHelp() : null;
                if (needHelp != null && !needHelp.isEmpty()) {
                    // Each heading is followed by its help items
                    final ArrayList arrayList = new ArrayList();
                    ArrayList<NeedHelp2> needHelpList = (troubleShootingResponse != null) ? troubleShootingResponse.getNeedHelp() : null;
                    // Throws if this second getNeedHelp() call returns null.
                    Intrinsics.checkNotNull(needHelpList);
                    // Example: entries {heading "A", help [x, y]} and {heading null, help [z]}
                    // give ["A", x, y, z]. A null heading or help list is left out, so the list
                    // mixes String headings and HelpItem rows for TroubleShootingAdapter.
                    for (final NeedHelp2 needHelp2 : needHelpList) {
                        final String heading = needHelp2.getHeading();
                        if (heading != null) {
                            arrayList.add(heading);
                        }
                        final ArrayList<HelpItem> help = needHelp2.getHelp();
                        if (help != null) {
                            arrayList.addAll(help);
                        }
                    }

                    // requireContext() throws IllegalStateException if the fragment is detached
                    // when the response arrives.
                    final Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    fragment.troubleShootingAdapter = new TroubleShootingAdapter(requireContext, arrayList);
                    final HomeSectionViews binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // rootLayout is the troubleshooting list. It gets a spacing decoration, no
                    // item animator and a vertical, non-reversed LinearLayoutManager (orientation
                    // 1) before the adapter is attached.
                    final RecyclerView recyclerView = (RecyclerView)binding2.rootLayout;
                    recyclerView.addItemDecoration(new SpacingItemDecoration(10, 2));
                    // A null animator turns off item change animations for this list.
                    recyclerView.setItemAnimator(null);
                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    final TroubleShootingAdapter troubleShootingAdapter2 = fragment.troubleShootingAdapter;
                    if (troubleShootingAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("troubleShootingAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(troubleShootingAdapter2);
                }
                final HomeSectionViews binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Loader)binding3.extraLabel).setVisibility(View.GONE);
                final HomeSectionViews binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayoutCompat)binding4.footerLabel).setVisibility(View.VISIBLE);
                // areEqual is null-safe, so a null openPage skips this block. When the screen was
                // opened on "trouble", focus moves to headerLayout, which is marked selected while
                // primaryButton is unselected.
                if (Intrinsics.areEqual(fragment.openPage, "trouble")) {
                    final HomeSectionViews binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout)binding5.headerLayout).requestFocus();
                    final HomeSectionViews binding6 = fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout)binding6.headerLayout).setSelected(true);
                    final HomeSectionViews binding7 = fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout)binding7.primaryButton).setSelected(false);
                }
                return unit;
            }
            case 2:
                // Variant 2 opens the single-button error dialog; other variants take the toast
                // branch of showError.
                showError((OneShot)obj);
                return unit;
            default:
                showError((OneShot)obj);
                return unit;
        }
    }
}
