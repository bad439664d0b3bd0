package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * One class stands in for the bindings of two layouts with thirteen views each, told apart by
 * their root: the "tell us what" feedback dialog (layout_tell_us_what, a ScrollView) and the TV
 * activation screen (fragment_login_activate_tv, a ConstraintLayout). A view field is set only
 * for the layout that has it; a view that two screens call by different names is kept under
 * both.
 */
public final class ActivateTvBinding {

    public final View root;

    // Feedback dialog.
    public AlphaNumericKeyboardWhite alphaNumericKeyboard;
    public AlphaNumericKeyboardWhite keyboard;
    public BrowseFrameLayout browseFrame;
    public AppCustomButton cancelButton;
    public AppCustomButton secondaryButton;
    public AppCustomButton submitButton;
    public AppCustomButton primaryButton;
    public ConstraintLayout successView;
    public AppCompatEditText editText;
    public AppCompatEditText feedbackEditText;
    public LinearLayout bottomLayout;
    public LinearLayout reviewLayout;
    public RecyclerView recyclerView;
    public RecyclerView feedbackRecycler;
    public ScrollView scrollView;
    public View progressView;

    // TV activation screen: the four code digits go by both names the login screens use.
    public TvCustomTextView tvOpen;
    public TvCustomTextView tvVisit;
    public TvCustomTextView tvOtp1;
    public TvCustomTextView tvOtp2;
    public TvCustomTextView tvOtp3;
    public TvCustomTextView tvOtp4;
    public TvCustomTextView digit1;
    public TvCustomTextView digit2;
    public TvCustomTextView digit3;
    public TvCustomTextView digit4;

    /**
     * The feedback dialog: alphanumeric_keyboard, browse_frame, btn_cancel, btn_submit,
     * cl_success_view, comment_box, content_layout, iv_image, iv_image_view_feed, ll_keyboard,
     * rv_report, the root again and tv_feedback. progressView is the browse frame: shown once the
     * reasons load, hidden when the thanks show in its place.
     */
    public ActivateTvBinding(ScrollView root, Object alphaNumericKeyboard, Object browseFrame,
            Object cancelButton, Object submitButton, Object clSuccessView, Object commentBox,
            Object contentLayout, Object ivImage, Object ivFeedImage, Object llKeyboard,
            Object rvReport, Object scrollView, Object tvFeedback) {
        this.root = root;
        this.alphaNumericKeyboard = this.keyboard = (AlphaNumericKeyboardWhite) alphaNumericKeyboard;
        this.browseFrame = (BrowseFrameLayout) browseFrame;
        this.cancelButton = this.secondaryButton = (AppCustomButton) cancelButton;
        this.submitButton = this.primaryButton = (AppCustomButton) submitButton;
        this.successView = (ConstraintLayout) clSuccessView;
        this.editText = this.feedbackEditText = (AppCompatEditText) commentBox;
        this.bottomLayout = this.reviewLayout = (LinearLayout) llKeyboard;
        this.recyclerView = this.feedbackRecycler = (RecyclerView) rvReport;
        this.scrollView = (ScrollView) scrollView;
        this.progressView = this.browseFrame;
    }

    /**
     * The TV activation screen: constraintLayout, line2, tv_open, tv_otp_1 to tv_otp_4,
     * tv_rmn_login_header, tv_visit and view_otp_1 to view_otp_4.
     */
    public ActivateTvBinding(ConstraintLayout root, Object constraintLayout, Object line2,
            Object tvOpen, Object tvOtp1, Object tvOtp2, Object tvOtp3, Object tvOtp4,
            Object tvRmnLoginHeader, Object tvVisit, Object viewOtp1, Object viewOtp2,
            Object viewOtp3, Object viewOtp4) {
        this.root = root;
        this.tvOpen = (TvCustomTextView) tvOpen;
        this.tvVisit = (TvCustomTextView) tvVisit;
        this.tvOtp1 = this.digit1 = (TvCustomTextView) tvOtp1;
        this.tvOtp2 = this.digit2 = (TvCustomTextView) tvOtp2;
        this.tvOtp3 = this.digit3 = (TvCustomTextView) tvOtp3;
        this.tvOtp4 = this.digit4 = (TvCustomTextView) tvOtp4;
    }

    /** The root, as the type the caller holds it in. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
