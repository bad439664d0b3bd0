/*
 * Shows a dialog comparing the OTT providers of the user's current plan with the new providers an
 * upgrade adds. The caller sets currentPlan and additionalPlan before the view is created:
 * onCreateView inflates the layout, checks each required child and wraps them in mBinding, and
 * onViewCreated reads both plans to fill two RecyclerView grids. Each grid gets its own
 * ProviderCardAdapter and a GridLayoutManager with spanCount columns. A plan that is null or has
 * no providers leaves its grid unconfigured.
 */
package app.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConfirmPinBinding
import com.bumptech.glide.c_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.account.ContentHelper
import app.base2.InjectedDialogFragment
import app.metadata.GridSpacingDecoration
import app.model.UpgradePlan
import app.model.UserSubscriptionDetails
import app.plans2.ProviderCardAdapter
import unnamed.WindowUtils

/**
 * Both plan fields are read only in onViewCreated, so assigning them after the view exists has no
 * effect on what is shown.
 */
class UpgradePlanMoreInfoDialog : InjectedDialogFragment() {
    var currentPlan: UserSubscriptionDetails? = null
    var additionalPlan: UpgradePlan? = null
    /**
     * Column count shared by both grids and by their spacing decorations, so cells and gaps line
     * up.
     */
    val spanCount = 8

    lateinit var mBinding: ConfirmPinBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lets back and outside touches dismiss the dialog.
        isCancelable = true
        val view = inflater.inflate(R.layout.dialog_upgrade_plan_more_info, container, false)

        // Fails the same way a generated view binding does when a required child view is missing.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // Any lookup that comes back null stops inflation with the NullPointerException from
        // missingView before mBinding is assigned.
        val btnGoBack = c_2.q(view, R.id.btn_go_back) as AppCustomButton? ?: missingView(R.id.btn_go_back)
        val glMid = c_2.q(view, R.id.gl_mid) as Guideline? ?: missingView(R.id.gl_mid)
        val groupAdditionalOtts = c_2.q(view, R.id.group_additional_otts) as Group?
            ?: missingView(R.id.group_additional_otts)
        val rvAdditionalPlanOtts = c_2.q(view, R.id.rv_additional_plan_otts) as RecyclerView?
            ?: missingView(R.id.rv_additional_plan_otts)
        val rvCurrentPlanOtts = c_2.q(view, R.id.rv_current_plan_otts) as RecyclerView?
            ?: missingView(R.id.rv_current_plan_otts)
        val tvAdditionalPlanOtts = c_2.q(view, R.id.tv_additional_plan_otts) as TvCustomTextView?
            ?: missingView(R.id.tv_additional_plan_otts)
        val tvCurrentPlanOtts = c_2.q(view, R.id.tv_current_plan_otts) as TvCustomTextView?
            ?: missingView(R.id.tv_current_plan_otts)
        val tvHeaderMessage = c_2.q(view, R.id.tv_header_message) as TvCustomTextView?
            ?: missingView(R.id.tv_header_message)
        val viewCircle = c_2.q(view, R.id.view_circle) as AppCompatImageView?
            ?: missingView(R.id.view_circle)
        val viewLine1 = c_2.q(view, R.id.view_line1) ?: missingView(R.id.view_line1)
        val viewLine2 = c_2.q(view, R.id.view_line2) ?: missingView(R.id.view_line2)

        // The root is cast to ConstraintLayout, so the layout's top-level element must be one or
        // this throws ClassCastException.
        mBinding = ConfirmPinBinding(
            view as ConstraintLayout,
            btnGoBack,
            glMid,
            groupAdditionalOtts,
            rvAdditionalPlanOtts,
            rvCurrentPlanOtts,
            tvAdditionalPlanOtts,
            tvCurrentPlanOtts,
            tvHeaderMessage,
            viewCircle,
            viewLine1,
            viewLine2,
            6
        )

        // The window is only touched when the fragment is hosted as a dialog, which is skipped
        // when dialog is null.
        dialog?.window?.let {
            WindowUtils.setBackgroundColor(0, it)
        }

        return mBinding.root
    }

    /**
     * Relies on mBinding having been assigned in onCreateView, since it is lateinit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mBinding.btnGoBack as AppCustomButton).setOnClickListener { dismissAllowingStateLoss() }

        // Only a non-null, non-empty provider list sets up the current-plan grid.
        currentPlan?.providers?.let {
            if (it.isNotEmpty()) {
                val currentProviderCardAdapter = ProviderCardAdapter()

                (mBinding.rvCurrentPlanOtts as RecyclerView).layoutManager = GridLayoutManager(
                    requireContext(),
                    spanCount
                )
                (mBinding.rvCurrentPlanOtts as RecyclerView).adapter = currentProviderCardAdapter
                currentPlan?.providers?.let { currentList ->
                    currentProviderCardAdapter.submitProviders(
                        NOT_A_NEW_PLAN,
                        currentList
                    )
                }

                // Adds spacing only if the RecyclerView has no decoration yet, because
                // addItemDecoration stacks, and a second call would double the gaps.
                if ((mBinding.rvCurrentPlanOtts as RecyclerView).itemDecorationCount == 0)
                    (mBinding.rvCurrentPlanOtts as RecyclerView).addItemDecoration(
                        GridSpacingDecoration(
                            spanCount,
                            ContentHelper.dpToPx(10f, requireContext()).toInt(),
                            2
                        )
                    )
            }
        }

        // Keeps only providers whose oldOtts is false. For example, 5 providers with 2 marked
        // oldOtts leave 3, and the label reads "Additional 3 new OTTs you will get".
        val list = additionalPlan?.providers?.filterNot { provider ->
            provider.oldOtts
        }

        // When the filtered list is null or empty, the group's visibility and the additional grid
        // stay as inflated.
        if (!list.isNullOrEmpty()) {
            (mBinding.groupAdditionalOtts as Group).setVisibility(View.VISIBLE)
            (mBinding.tvAdditionalPlanOtts as TvCustomTextView).text =
                "Additional ${list.size} new OTTs you will get"
            // Spacing is 10 dp passed through ContentHelper.dpToPx and truncated by toInt(). The
            // same value is used for the current grid.
            val additionalProviderCardAdapter = ProviderCardAdapter()

            (mBinding.rvAdditionalPlanOtts as RecyclerView).layoutManager =
                GridLayoutManager(
                    requireContext(),
                    spanCount
                )
            (mBinding.rvAdditionalPlanOtts as RecyclerView).adapter = additionalProviderCardAdapter

            // Uses the same duplicate guard as the current grid.
            if ((mBinding.rvAdditionalPlanOtts as RecyclerView).itemDecorationCount == 0)
                (mBinding.rvAdditionalPlanOtts as RecyclerView).addItemDecoration(
                    GridSpacingDecoration(
                        spanCount,
                        ContentHelper.dpToPx(10f, requireContext()).toInt(),
                        2
                    )
                )

            ((mBinding.rvAdditionalPlanOtts as RecyclerView).layoutManager as GridLayoutManager).spanSizeLookup =
                ChannelCardItemType(list, 0)

            // The adapter receives a copy of the same filtered list that ChannelCardItemType got,
            // so span sizes and items share positions. NOT_A_NEW_PLAN is the first argument for
            // both grids.
            additionalProviderCardAdapter.submitProviders(
                NOT_A_NEW_PLAN,
                ArrayList(list)
            )
        }

        (mBinding.btnGoBack as AppCustomButton).requestFocus()
    }

    companion object {
        /**
         * Passed to submitProviders for both the current and the additional grid.
         */
        private const val NOT_A_NEW_PLAN = 2

        /** The dialog's initial state, which its close button's handler reads on entry. */
        const val initialFlag = 0
    }
}
