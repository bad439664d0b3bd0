/*
 * Holds the views of three layouts in one type. Each constructor stores its 13 parameters in the
 * positional final fields and then calls setAliases, which copies those references into mutable
 * alias fields. Because setAliases runs the same mapping for every constructor, every alias name
 * is assigned whatever the layout, even where the name belongs to a different screen.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TimerButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class OtpFormViews {
    /**
     * rootLayout is a MaterialCardView in the first constructor and a ConstraintLayout in the
     * other two; rootView is the same object.
     */
    public final ViewGroup rootLayout;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout;
    public final View sixthView;
    public final TvCustomTextView firstText;
    public final TvCustomTextView secondText;
    public final TvCustomTextView thirdText;
    public final TvCustomTextView fourthText;

    /**
     * The same views under the names the PIN dialog (PinEntryDialogFragment, PinClickListener)
     * reads them by, for the ConstraintLayout form with the button first: the four PIN boxes, the
     * avatar, the number keyboard, the error text, the forgot-PIN text and the submit button.
     */
    public View otpFieldOne;
    public View otpFieldTwo;
    public View otpFieldThree;
    public View otpFieldFour;
    public AppCompatImageView backIcon;
    public View keypadView;
    public TvCustomTextView titleText;
    public TvCustomTextView subtitleText;
    public View posterImage;
    public ViewGroup rootView;
    /** The TV player overlay's like/dislike row and next-episode card, as its playback tick reads them. */ public View likeDislikeView, nextEpisodeView;
    /**
     * The TV player overlay's form (the constructor with the TimerButton) under the names its key
     * and click listeners read: the like icon, the watch-credits button (also separator, hidden when
     * it is clicked), the like/dislike row, the next-episode card (also radioView) and its timer.
     */
    public AppCompatImageView ivLike;
    public TvCustomTextView btnWatchCredits, separator;
    public LinearLayout likeDislikeLayout;
    public View videoPlayerNextVideoLayout, radioView, timerButton;

    /**
     * Must run after every positional field is assigned, as each constructor does last; called
     * earlier, it would copy nulls. Several aliases share one view: subtitleText, btnWatchCredits
     * and separator are all secondText, and nextEpisodeView, videoPlayerNextVideoLayout and
     * radioView are all fifthView.
     */
    private void setAliases() {
        this.otpFieldOne = secondView;
        this.otpFieldTwo = thirdView;
        this.otpFieldThree = fourthView;
        this.otpFieldFour = fifthView;
        this.backIcon = imageView;
        this.keypadView = sixthView;
        this.titleText = firstText;
        this.subtitleText = secondText;
        this.posterImage = firstView;
        this.rootView = rootLayout;
        this.likeDislikeView = linearLayout; this.nextEpisodeView = fifthView;
        // The instanceof test guards the cast. thirdView is a ShapeableImageView in the first
        // constructor and an AppCompatImageView in the third, and both are kept. In the second it
        // is an AppCompatEditText, so ivLike is null there, and a null thirdView also yields null.
        this.ivLike = thirdView instanceof AppCompatImageView ? (AppCompatImageView) thirdView : null;
        this.btnWatchCredits = secondText;
        this.separator = secondText;
        this.likeDislikeLayout = linearLayout;
        this.videoPlayerNextVideoLayout = fifthView;
        this.radioView = fifthView;
        // timerButton holds whatever fourthView is: a MaterialCardView, an AppCompatEditText or
        // the TimerButton, depending on the constructor.
        this.timerButton = fourthView;
    }

    /**
     * This is the card form, with a MaterialCardView as root. The parameter order differs from the
     * field order; for example, thirdView comes before imageView and secondView.
     */
    public OtpFormViews(MaterialCardView rootLayout, ShapeableImageView firstView, TvCustomTextView firstText,
            ShapeableImageView thirdView, AppCompatImageView imageView, TvCustomTextView secondText,
            LinearLayout linearLayout, MaterialCardView fourthView, View fifthView, AppCompatImageView secondView,
            TvCustomTextView thirdText, TvCustomTextView fourthText, TvCustomTextView sixthView) {
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.firstText = firstText;
        this.thirdView = thirdView;
        this.imageView = imageView;
        this.secondText = secondText;
        this.linearLayout = linearLayout;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.secondView = secondView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.sixthView = sixthView;
        setAliases();
    }

    /**
     * The four AppCompatEditText parameters become otpFieldOne to otpFieldFour, the NumberKeyboard
     * becomes keypadView, and the AppCustomButton firstView ends up as posterImage.
     */
    public OtpFormViews(ConstraintLayout rootLayout, AppCustomButton firstView, AppCompatEditText secondView,
            AppCompatEditText thirdView, AppCompatEditText fourthView, AppCompatEditText fifthView,
            AppCompatImageView imageView, LinearLayout linearLayout, NumberKeyboard sixthView,
            TvCustomTextView firstText, TvCustomTextView secondText, TvCustomTextView thirdText,
            TvCustomTextView fourthText) {
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.sixthView = sixthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        setAliases();
    }

    /**
     * The TimerButton (fourthView) becomes timerButton. The RelativeLayout (fifthView) becomes
     * videoPlayerNextVideoLayout, radioView and nextEpisodeView.
     */
    public OtpFormViews(ConstraintLayout rootLayout, TvCustomTextView firstText, TvCustomTextView secondText,
            AppCompatImageView imageView, AppCompatImageView secondView, AppCompatImageView thirdView,
            LinearLayout linearLayout, TimerButton fourthView, ConstraintLayout firstView, RelativeLayout fifthView,
            TvCustomTextView thirdText, ImageView sixthView, TvCustomTextView fourthText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.imageView = imageView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.linearLayout = linearLayout;
        this.fourthView = fourthView;
        this.firstView = firstView;
        this.fifthView = fifthView;
        this.thirdText = thirdText;
        this.sixthView = sixthView;
        this.fourthText = fourthText;
        setAliases();
    }
}
