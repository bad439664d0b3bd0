/*
 * Shows a cancelable dialog with a plan's total price, billing period, savings line and a list of
 * providers. onCreateView inflates the layout and null-checks each required child in turn. If
 * every child is found, it wraps them in the binding object; if one is missing, it fails at once
 * with that child's resource name. onViewCreated then sets a click listener and focus on the
 * binding's action button, fills the text views from the public fields and hands providers to a
 * MultiTypeAdapter. The fields are read only in onViewCreated, so callers must set them before the
 * view is created.
 */
package app.plans;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.tv.cards.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

import app.smithy.engine.CarouselView;

import unnamed.ClickActionListener;
import unnamed.WindowUtils;

import app.base2.InjectedDialogFragment;

public final class PlanMoreInfoDialog extends InjectedDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public int savePercent;
    public CarouselView binding;
    public int totalPrice;
    /**
     * Non-null defaults let onViewCreated concatenate and pass these on even if a caller never
     * sets them; setting providers to null later makes the check in onViewCreated throw.
     */
    public List providers = EmptyList.INSTANCE;
    public String period = "";
    public String currency = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setCancelable(true);
        View view = inflater.inflate(R.layout.dialog_plan_more_info,container,false);
        // i always holds the id of the child being checked, so the error after the nested block
        // names exactly that id; for example, if c_2.q returns null for R.id.tv_total_price, i
        // still equals that id when control falls through.
        int i = R.id.btn_go_back;
        AppCustomButton appCustomButton = (AppCustomButton) c_2.q(view, i);
        if (appCustomButton != null) {
            i = R.id.gl_mid;
            Guideline guideline = (Guideline) c_2.q(view, i);
            if (guideline != null) {
                i = R.id.rv_individual_plans;
                RecyclerView recyclerView = (RecyclerView) c_2.q(view, i);
                if (recyclerView != null) {
                    i = R.id.tv_header_message;
                    TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(view, i);
                    if (tvCustomTextView != null) {
                        i = R.id.tv_pack_duration;
                        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(view, i);
                        if (tvCustomTextView2 != null) {
                            i = R.id.tv_save_up_to;
                            TvCustomTextView tvCustomTextView3 = (TvCustomTextView) c_2.q(view, i);
                            if (tvCustomTextView3 != null) {
                                i = R.id.tv_total;
                                TvCustomTextView tvCustomTextView4 = (TvCustomTextView) c_2.q(view, i);
                                if (tvCustomTextView4 != null) {
                                    i = R.id.tv_total_price;
                                    TvCustomTextView tvCustomTextView5 = (TvCustomTextView) c_2.q(view, i);
                                    if (tvCustomTextView5 != null) {
                                        i = R.id.view_line2;
                                        View lineView = c_2.q(view, i);
                                        if (lineView != null) {
                                            // The children are passed in the order they were
                                            // checked, and the root is cast to ConstraintLayout,
                                            // so the layout's root must be one.
                                            this.binding =
                                                    new CarouselView((ConstraintLayout) view,
                                                            appCustomButton, guideline, recyclerView, tvCustomTextView, tvCustomTextView2, tvCustomTextView3, tvCustomTextView4, tvCustomTextView5, lineView, 6);
                                            // getDialog is null when the fragment is not shown as
                                            // a dialog, and the window may also be null, so the
                                            // window setup is skipped in either case.
                                            Dialog dialog = getDialog();
                                            if(dialog != null) {
                                                Window window = dialog.getWindow();
                                                if(window != null) {
                                                    WindowUtils.configureWindow(0, window);
                                                }
                                            }
                                            // binding was assigned just above, so this guard
                                            // passes here; the same guard is repeated before every
                                            // binding read in onViewCreated.
                                            CarouselView carouselView = this.binding;
                                            if(carouselView == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ConstraintLayout constraintLayout = carouselView.getRoot();
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails; getResourceName turns the stored id
        // into a readable name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        if(binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCustomButton) binding.actionButton).setOnClickListener(new ClickActionListener(this,29));
        if(binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCustomButton) binding.actionButton).requestFocus();
        if(binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TvCustomTextView) binding.priceView).setText(currency + totalPrice);
        if(binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TvCustomTextView) binding.periodView).setText("per " + period);
        if(binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TvCustomTextView) binding.savingsView).setText("Save upto "+ currency + savePercent);
        // The adapter takes period at construction and is attached before its data is set, so the
        // notifyDataSetChanged call below is what makes the provider rows appear.
        MultiTypeAdapter adapter = new MultiTypeAdapter(period);
        if(binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.listView).setAdapter(adapter);
        List providerList = providers;
        // Throws if providers was set to null, before the adapter sees it.
        Intrinsics.checkNotNullParameter(providerList, "providers");
        adapter.extra = providerList;
        adapter.notifyDataSetChanged();
    }

}
