/*
 * Holds the view references for three different layouts, with one constructor per layout. Most
 * fields are typed as View or ViewGroup so that each constructor can store a different widget type
 * in the same slot. Only the first constructor fills the OTP-named aliases, and only the second
 * fills detailsLayout. Fields a constructor leaves out stay null, so callers must use the names
 * that belong to the layout they inflated.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class HomeBinding {
   /**
    * Typed as View because the constructors store an AppCustomButton, a MaterialCardView or a
    * BrowseFrameLayout here, depending on the layout.
    */
   public final View applyButton;
   public final View bottomLayout;
   public final View confirmButton;
   /**
    * Kept as LinearLayout because every constructor passes a LinearLayout for this slot.
    */
   public final LinearLayout contentLayout;
   /**
    * The input slots hold EditTexts only in the first layout; the other layouts put plain Views,
    * text views, image views or RecyclerViews in them.
    */
   public final View firstInput;
   public final View fourthInput;
   public final View iconOne;
   public final View iconThree;
   public final View iconTwo;
   public final View keypad;
   /**
    * The label fields keep the TvCustomTextView type because all three constructors pass that type
    * for them.
    */
   public final TvCustomTextView labelOne;
   public final TvCustomTextView labelTwo;
   public final TvCustomTextView labelThree;
   public final TvCustomTextView labelFour;
   public final TvCustomTextView labelFive;
   public final TvCustomTextView labelSix;
   /**
    * ViewGroup covers the LinearLayout from the first and third constructors and the
    * MaterialCardView from the second.
    */
   public final ViewGroup listContainer;
   public final View sectionLayout;
   public final View sectionTwoLayout;
   public final View overlay;
   public final View secondInput;
   /**
    * Holds a TvCustomTextView in the first two layouts and a Loader in the third.
    */
   public final View spinnerView;
   public final View fifthInput;
   public final View shimmerView;
   public final View thirdInput;
   public final View sixthInput;
   /**
    * Every constructor takes a ConstraintLayout root, so this field is never null when the
    * argument is not.
    */
   public final ConstraintLayout root;
   /** The OTP layout's views (the first constructor) under their layout ids; null otherwise. */
   public ConstraintLayout rootView;
   /**
    * btnCall, btnResendOtp and btnSms are the same objects as contentLayout, bottomLayout and
    * listContainer, so a listener or visibility change through either name acts on one view.
    */
   public LinearLayout btnCall, btnResendOtp, btnSms, llOtpErrorMessage;
   /**
    * The first constructor sets btnVerifyOtp and btnContinue to the same applyButton.
    */
   public AppCustomButton btnVerifyOtp, btnContinue;
   public AppCompatEditText etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6;
   /**
    * inputOne to inputSix repeat etOtp1 to etOtp6; both sets point at firstInput through
    * sixthInput.
    */
   public AppCompatEditText inputOne, inputTwo, inputThree, inputFour, inputFive, inputSix;
   /**
    * The same object as keypad; it is set only by the first constructor.
    */
   public NumberKeyboard numberKeyboard;
   /** The upgrade plan card's expandable details (cl_upgrade_card_expand), under the name its click handler reads. */
   public View detailsLayout;
   /**
    * These four reuse labelFour, labelFive, spinnerView and shimmerView in that order.
    */
   public TvCustomTextView tvOtpErrorMessage, tvOtpNumber, tvResendOtpTimer, tvResendOtpVia;

   /**
    * Binds the OTP entry layout from 27 views. It fills every shared field first and then stores
    * the same objects again under OTP-specific names.
    */
   public HomeBinding(ConstraintLayout root, LinearLayout contentLayout, LinearLayout bottomLayout, TvCustomButton confirmButton, LinearLayout listContainer, AppCustomButton applyButton,
                      AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput, AppCompatEditText fourthInput, AppCompatEditText fifthInput, AppCompatEditText sixthInput,
                      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, LinearLayout sectionLayout, LinearLayout sectionTwoLayout, NumberKeyboard keypad,
                      TvCustomTextView labelOne, TvCustomTextView labelTwo, TvCustomTextView labelThree, TvCustomTextView labelFour, TvCustomTextView labelFive, TvCustomTextView labelSix,
                      TvCustomTextView spinnerView, TvCustomTextView shimmerView, TvCustomTextView overlay)
   {
      this.root = root;
      this.contentLayout = contentLayout;
      this.bottomLayout = bottomLayout;
      this.confirmButton = confirmButton;
      this.listContainer = listContainer;
      this.applyButton = applyButton;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.fifthInput = fifthInput;
      this.sixthInput = sixthInput;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.sectionLayout = sectionLayout;
      this.sectionTwoLayout = sectionTwoLayout;
      this.keypad = keypad;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.spinnerView = spinnerView;
      this.shimmerView = shimmerView;
      this.overlay = overlay;
      // Each alias below reuses an argument already stored above. confirmButton, sectionLayout,
      // the three icons, labels one to three and six, and overlay get no alias.
      this.rootView = root;
      this.btnCall = contentLayout;
      this.btnResendOtp = bottomLayout;
      this.btnSms = listContainer;
      this.btnVerifyOtp = this.btnContinue = applyButton;
      // Each chained line stores one EditText under three names: its input field, its inputN alias
      // and its etOtpN alias.
      this.etOtp1 = this.inputOne = firstInput;
      this.etOtp2 = this.inputTwo = secondInput;
      this.etOtp3 = this.inputThree = thirdInput;
      this.etOtp4 = this.inputFour = fourthInput;
      this.etOtp5 = this.inputFive = fifthInput;
      this.etOtp6 = this.inputSix = sixthInput;
      this.llOtpErrorMessage = sectionTwoLayout;
      this.numberKeyboard = keypad;
      this.tvOtpErrorMessage = labelFour;
      this.tvOtpNumber = labelFive;
      // The timer and resend-via texts come from the arguments named spinnerView and shimmerView,
      // which are both TvCustomTextView in this layout.
      this.tvResendOtpTimer = spinnerView;
      this.tvResendOtpVia = shimmerView;
   }

   /**
    * Binds a second layout in which most slots hold TvCustomTextViews. fifthInput gets a
    * RecyclerView, firstInput to thirdInput get plain Views, and applyButton and listContainer get
    * MaterialCardViews.
    */
   public HomeBinding(MaterialCardView applyButton, AppCustomButton bottomLayout, ConstraintLayout root, ConstraintLayout confirmButton, LinearLayout contentLayout, MaterialCardView listContainer, RecyclerView fifthInput, TvCustomTextView labelOne, TvCustomTextView labelTwo, TvCustomTextView labelThree, TvCustomTextView labelFour, TvCustomTextView labelFive, TvCustomTextView labelSix, TvCustomTextView sectionLayout, TvCustomTextView iconOne, TvCustomTextView iconTwo, TvCustomTextView iconThree, TvCustomTextView fourthInput, TvCustomTextView sixthInput, TvCustomTextView sectionTwoLayout, TvCustomTextView keypad, TvCustomTextView spinnerView, TvCustomTextView shimmerView, TvCustomTextView overlay, View firstInput, View secondInput, View thirdInput) {
      this.applyButton = applyButton;
      this.bottomLayout = bottomLayout;
      this.root = root;
      this.confirmButton = confirmButton;
      this.contentLayout = contentLayout;
      this.listContainer = listContainer;
      this.fifthInput = fifthInput;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.sectionLayout = sectionLayout;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.fourthInput = fourthInput;
      this.sixthInput = sixthInput;
      this.sectionTwoLayout = sectionTwoLayout;
      this.keypad = keypad;
      this.spinnerView = spinnerView;
      this.shimmerView = shimmerView;
      this.overlay = overlay;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      // This is the only field the constructor sets beyond the shared ones; rootView and the OTP
      // aliases stay null.
      this.detailsLayout = confirmButton;
   }

   /**
    * Binds a third layout whose arguments come in a different order from the other two
    * constructors. fifthInput and sixthInput take RecyclerViews, spinnerView takes a Loader,
    * shimmerView and overlay take ShimmerFrameLayouts, and keypad takes a CustomImageView. Only
    * the 27 shared fields are set.
    */
   public HomeBinding(ConstraintLayout root, BrowseFrameLayout applyButton, View firstInput, View secondInput, View thirdInput, LinearLayout contentLayout, TvCustomTextView labelOne, AppCompatImageView iconOne, LinearLayout bottomLayout, TvCustomTextView labelTwo, AppCompatImageView iconTwo, RecyclerView fifthInput, TvCustomTextView labelThree, ConstraintLayout confirmButton, TvCustomTextView labelFour, TvCustomTextView labelFive, RecyclerView sixthInput, TvCustomTextView labelSix, FragmentContainerView sectionTwoLayout, AppCompatImageView iconThree, AppCompatImageView fourthInput, CustomImageView keypad, Loader spinnerView, LinearLayout listContainer, LinearLayout sectionLayout, ShimmerFrameLayout shimmerView, ShimmerFrameLayout overlay) {
      this.root = root;
      this.applyButton = applyButton;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.contentLayout = contentLayout;
      this.labelOne = labelOne;
      this.iconOne = iconOne;
      this.bottomLayout = bottomLayout;
      this.labelTwo = labelTwo;
      this.iconTwo = iconTwo;
      this.fifthInput = fifthInput;
      this.labelThree = labelThree;
      this.confirmButton = confirmButton;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.sixthInput = sixthInput;
      this.labelSix = labelSix;
      this.sectionTwoLayout = sectionTwoLayout;
      this.iconThree = iconThree;
      this.fourthInput = fourthInput;
      this.keypad = keypad;
      this.spinnerView = spinnerView;
      this.listContainer = listContainer;
      this.sectionLayout = sectionLayout;
      this.shimmerView = shimmerView;
      this.overlay = overlay;
   }
}
