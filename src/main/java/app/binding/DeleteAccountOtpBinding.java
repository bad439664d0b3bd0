/*
 * Gives screens typed handles to the views of the delete-account OTP dialog. inflate() inflates
 * dialog_delete_account_otp without attaching it and passes each of twenty child ids with the root
 * to c_2.q. When all twenty are found it builds the binding through the first constructor; at the
 * first null result it throws a NullPointerException naming that id. The second and third
 * constructors take the views of other layouts and store them by position in the same fields,
 * which is why most fields are typed View. The second also files them under the extra mutable
 * names declared below the final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class DeleteAccountOtpBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Typed as View rather than the constructor's button class so the other two constructors can
     * place a BrowseFrameLayout here; code that casts it to TvCustomButton fails with
     * ClassCastException on a binding from those constructors.
     */
    public final View btnBack;
    public final View btnContinue;
    public final View llOtp;
    public final View llOtpErrorMessage;
    /**
     * The six OTP fields are View as well; only the first constructor fills them with
     * AppCompatEditText, while the others put plain views, layouts, recycler views, an image view
     * or a fragment container here.
     */
    public final View etOtp1;
    public final View etOtp2;
    public final View etOtp3;
    public final AppCompatImageView ivResendOtp;
    public final LinearLayout btnResendOtp;
    public final View etOtp4;
    public final Loader loader;
    public final View etOtp5;
    public final TvCustomTextView tvMaximumLimitError;
    public final TvCustomTextView tvOtpErrorMessage;
    public final TvCustomTextView tvResendOtp;
    public final View etOtp6;
    public final TvCustomTextView tvResendOtpTimer;
    /**
     * Holds the NumberKeyboard only after the first constructor; the second stores a
     * ShimmerFrameLayout here and the third an AppCompatImageView.
     */
    public final View numberKeyboard;
    public final View tvVerification;
    public final View tvSentOtp;
    /** The delete-account OTP dialog's timer and loader under the names its screen reads. */
    public TvCustomTextView tvTimer;
    public Loader loadingView;
    /** The new and hot page's views (the second constructor) under their layout ids. */
    public LinearLayout llNoResult;
    public Loader loaderSeeAll;
    public LinearLayoutCompat llRelease;
    public ShimmerFrameLayout shimmerOttPartnerRail, shimmerProviderCarousel;
    /** The same page's views under the names its event dispatcher and preview callback read. */
    public BrowseFrameLayout browseFrame;
    public ConstraintLayout homeScreenPreviewDetailsLayout, previewContainer;
    public LinearLayoutCompat releaseDateLayout;
    public AppCompatImageView previewBackgroundImageView, previewImageView;
    public TvCustomTextView synopsisTextView, metadataTextView, providerTextView, previewTitleTextView, releaseDateTextView;
    public RecyclerView tagsRecyclerView;

    /**
     * Stores each argument in the field of the same name and adds tvTimer and loadingView as
     * aliases. The parameters are in alphabetical order, the same order inflate() resolves them,
     * unlike the field order. Nothing is null-checked here; inflate() only calls this after every
     * lookup returned a view.
     */
    public DeleteAccountOtpBinding(
            ConstraintLayout rootLayout,
            TvCustomButton btnBack,
            AppCustomButton btnContinue,
            LinearLayout btnResendOtp,
            AppCompatEditText etOtp1,
            AppCompatEditText etOtp2,
            AppCompatEditText etOtp3,
            AppCompatEditText etOtp4,
            AppCompatEditText etOtp5,
            AppCompatEditText etOtp6,
            AppCompatImageView ivResendOtp,
            LinearLayout llOtp,
            LinearLayout llOtpErrorMessage,
            Loader loader,
            NumberKeyboard numberKeyboard,
            TvCustomTextView tvMaximumLimitError,
            TvCustomTextView tvOtpErrorMessage,
            TvCustomTextView tvResendOtp,
            TvCustomTextView tvResendOtpTimer,
            TvCustomTextView tvSentOtp,
            TvCustomTextView tvVerification) {

        this.rootLayout = rootLayout;

        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.btnResendOtp = btnResendOtp;

        this.etOtp1 = etOtp1;
        this.etOtp2 = etOtp2;
        this.etOtp3 = etOtp3;
        this.etOtp4 = etOtp4;
        this.etOtp5 = etOtp5;
        this.etOtp6 = etOtp6;

        this.ivResendOtp = ivResendOtp;

        this.llOtp = llOtp;
        this.llOtpErrorMessage = llOtpErrorMessage;

        this.loader = loader;
        this.numberKeyboard = numberKeyboard;

        this.tvMaximumLimitError = tvMaximumLimitError;
        this.tvOtpErrorMessage = tvOtpErrorMessage;
        this.tvResendOtp = tvResendOtp;
        this.tvResendOtpTimer = tvResendOtpTimer;
        this.tvSentOtp = tvSentOtp;
        this.tvVerification = tvVerification;
        this.tvTimer = tvResendOtpTimer;
        this.loadingView = loader;
    }

    /**
     * Returns the layout root, which inflate() has not attached to any parent; the caller adds it
     * where it is needed.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The parent is passed with attachToRoot false, so the root is not added to it and parent only
     * supplies layout parameters; a null parent goes straight through to LayoutInflater. Besides
     * the NullPointerException for a missing child, a ClassCastException is thrown when the root
     * is not a ConstraintLayout or when a child's class differs from its cast.
     */
    public static DeleteAccountOtpBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent) {

        View rootView = inflater.inflate(
                R.layout.dialog_delete_account_otp,
                parent,
                false);

        // Keeps the id of the lookup in progress; after a break it still holds the id that
        // returned null. Example: if et_otp3 is absent, id is R.id.et_otp3 when control reaches
        // the throw.
        int id;

        // Leaves the block at the first view that is missing
        missingView: {
            // Each step sets id before its lookup; if the two statements were swapped, the error
            // would name the previous view.
            id = R.id.btn_back;
            TvCustomButton btnBack =
                    (TvCustomButton) com.bumptech.glide.c_2.q(rootView, id);
            if (btnBack == null) break missingView;

            id = R.id.btn_continue;
            AppCustomButton btnContinue =
                    (AppCustomButton) com.bumptech.glide.c_2.q(rootView, id);
            if (btnContinue == null) break missingView;

            id = R.id.btn_resend_otp;
            LinearLayout btnResendOtp =
                    (LinearLayout) com.bumptech.glide.c_2.q(rootView, id);
            if (btnResendOtp == null) break missingView;

            id = R.id.et_otp1;
            AppCompatEditText etOtp1 =
                    (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
            if (etOtp1 == null) break missingView;

            id = R.id.et_otp2;
            AppCompatEditText etOtp2 =
                    (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
            if (etOtp2 == null) break missingView;

            id = R.id.et_otp3;
            AppCompatEditText etOtp3 =
                    (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
            if (etOtp3 == null) break missingView;

            id = R.id.et_otp4;
            AppCompatEditText etOtp4 =
                    (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
            if (etOtp4 == null) break missingView;

            id = R.id.et_otp5;
            AppCompatEditText etOtp5 =
                    (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
            if (etOtp5 == null) break missingView;

            id = R.id.et_otp6;
            AppCompatEditText etOtp6 =
                    (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, id);
            if (etOtp6 == null) break missingView;

            id = R.id.iv_resend_otp;
            AppCompatImageView ivResendOtp =
                    (AppCompatImageView) com.bumptech.glide.c_2.q(rootView, id);
            if (ivResendOtp == null) break missingView;

            id = R.id.ll_otp;
            LinearLayout llOtp =
                    (LinearLayout) com.bumptech.glide.c_2.q(rootView, id);
            if (llOtp == null) break missingView;

            id = R.id.ll_otp_error_message;
            LinearLayout llOtpErrorMessage =
                    (LinearLayout) com.bumptech.glide.c_2.q(rootView, id);
            if (llOtpErrorMessage == null) break missingView;

            id = R.id.loader;
            Loader loader =
                    (Loader) com.bumptech.glide.c_2.q(rootView, id);
            if (loader == null) break missingView;

            id = R.id.number_keyboard;
            NumberKeyboard numberKeyboard =
                    (NumberKeyboard) com.bumptech.glide.c_2.q(rootView, id);
            if (numberKeyboard == null) break missingView;

            id = R.id.tv_maximum_limit_error;
            TvCustomTextView tvMaximumLimitError =
                    (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
            if (tvMaximumLimitError == null) break missingView;

            id = R.id.tv_otp_error_message;
            TvCustomTextView tvOtpErrorMessage =
                    (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
            if (tvOtpErrorMessage == null) break missingView;

            id = R.id.tv_resend_otp;
            TvCustomTextView tvResendOtp =
                    (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
            if (tvResendOtp == null) break missingView;

            id = R.id.tv_resend_otp_timer;
            TvCustomTextView tvResendOtpTimer =
                    (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
            if (tvResendOtpTimer == null) break missingView;

            id = R.id.tv_sent_otp;
            TvCustomTextView tvSentOtp =
                    (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
            if (tvSentOtp == null) break missingView;

            id = R.id.tv_verification;
            TvCustomTextView tvVerification =
                    (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
            if (tvVerification == null) break missingView;

            // Reached only when all twenty lookups succeeded.
            return new DeleteAccountOtpBinding(
                    (ConstraintLayout) rootView,

                    btnBack,
                    btnContinue,
                    btnResendOtp,

                    etOtp1,
                    etOtp2,
                    etOtp3,
                    etOtp4,
                    etOtp5,
                    etOtp6,

                    ivResendOtp,

                    llOtp,
                    llOtpErrorMessage,

                    loader,
                    numberKeyboard,

                    tvMaximumLimitError,
                    tvOtpErrorMessage,
                    tvResendOtp,
                    tvResendOtpTimer,
                    tvSentOtp,
                    tvVerification);
        }

        // Turns the saved numeric id into its resource name so the message names the layout id
        // rather than an integer.
        String missingId =
                rootView.getResources().getResourceName(id);

        throw new NullPointerException(
                "Missing required view with ID: " + missingId);
    }

    /**
     * Fills the OTP-named final fields by position from another layout's views. Each of the 21
     * parameters lands in exactly one final field, so the two guidelines end up in btnContinue and
     * llOtp and the fragment container in etOtp3. tvTimer and loadingView are left null.
     */
    public DeleteAccountOtpBinding(
            ConstraintLayout rootLayout,
            BrowseFrameLayout browseFrameLayout,
            Guideline guideline,
            Guideline guideline2,
            View view,
            View view2,
            ConstraintLayout constraintLayout,
            FragmentContainerView fragmentContainerView,
            AppCompatImageView imageView,
            LinearLayout linearLayout,
            LinearLayoutCompat linearLayoutCompat,
            Loader loader,
            AppCompatImageView imageView2,
            TvCustomTextView textView,
            TvCustomTextView textView2,
            TvCustomTextView textView3,
            RecyclerView recyclerView,
            TvCustomTextView textView4,
            ShimmerFrameLayout shimmerFrameLayout,
            ShimmerFrameLayout shimmerFrameLayout2,
            TvCustomTextView textView5) {

        this.rootLayout = rootLayout;
        this.btnBack = browseFrameLayout;
        this.btnContinue = guideline;
        this.llOtp = guideline2;
        this.llOtpErrorMessage = view;
        this.etOtp1 = view2;
        this.etOtp2 = constraintLayout;
        this.etOtp3 = fragmentContainerView;
        this.ivResendOtp = imageView;
        this.btnResendOtp = linearLayout;
        this.etOtp4 = linearLayoutCompat;
        this.loader = loader;
        this.etOtp5 = imageView2;
        this.tvMaximumLimitError = textView;
        this.tvOtpErrorMessage = textView2;
        this.tvResendOtp = textView3;
        this.etOtp6 = recyclerView;
        this.tvResendOtpTimer = textView4;
        this.numberKeyboard = shimmerFrameLayout;
        this.tvVerification = shimmerFrameLayout2;
        this.tvSentOtp = textView5;
        // From here the page names are set, and every one reuses an argument already stored above;
        // for example releaseDateLayout, llRelease and etOtp4 are one LinearLayoutCompat.
        this.llNoResult = linearLayout;
        this.loaderSeeAll = loader;
        this.llRelease = linearLayoutCompat;
        this.shimmerOttPartnerRail = shimmerFrameLayout;
        this.shimmerProviderCarousel = shimmerFrameLayout2;
        this.browseFrame = browseFrameLayout;
        this.homeScreenPreviewDetailsLayout = constraintLayout;
        this.previewContainer = constraintLayout;
        this.releaseDateLayout = linearLayoutCompat;
        this.previewBackgroundImageView = imageView2;
        this.previewImageView = imageView2;
        this.synopsisTextView = textView;
        this.metadataTextView = textView2;
        this.providerTextView = textView3;
        this.tagsRecyclerView = recyclerView;
        this.previewTitleTextView = textView4;
        this.releaseDateTextView = textView5;
    }

    /**
     * Stores the views of a layout with a PlayerView only in the OTP-named final fields: the
     * PlayerView goes to btnContinue, the two recycler views to etOtp3 and etOtp5, and the three
     * LinearLayouts to btnResendOtp, llOtp and llOtpErrorMessage. No mutable field is set, so
     * tvTimer, loadingView and every page name stay null for such a binding.
     */
    public DeleteAccountOtpBinding(
            ConstraintLayout rootLayout,
            BrowseFrameLayout browseFrameLayout,
            PlayerView playerView,
            View view,
            View view2,
            TvCustomTextView textView,
            AppCompatImageView imageView,
            RecyclerView recyclerView,
            TvCustomTextView textView2,
            ConstraintLayout constraintLayout,
            TvCustomTextView textView3,
            RecyclerView recyclerView2,
            TvCustomTextView textView4,
            FragmentContainerView fragmentContainerView,
            AppCompatImageView imageView2,
            Loader loader,
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            ShimmerFrameLayout shimmerFrameLayout,
            ShimmerFrameLayout shimmerFrameLayout2,
            LinearLayout linearLayout3) {

        this.rootLayout = rootLayout;
        this.btnBack = browseFrameLayout;
        this.btnContinue = playerView;
        this.etOtp1 = view;
        this.etOtp2 = view2;
        this.tvMaximumLimitError = textView;
        this.ivResendOtp = imageView;
        this.etOtp3 = recyclerView;
        this.tvOtpErrorMessage = textView2;
        this.etOtp4 = constraintLayout;
        this.tvResendOtp = textView3;
        this.etOtp5 = recyclerView2;
        this.tvResendOtpTimer = textView4;
        this.etOtp6 = fragmentContainerView;
        this.numberKeyboard = imageView2;
        this.loader = loader;
        this.btnResendOtp = linearLayout;
        this.llOtp = linearLayout2;
        this.tvSentOtp = shimmerFrameLayout;
        this.tvVerification = shimmerFrameLayout2;
        this.llOtpErrorMessage = linearLayout3;
    }
}
