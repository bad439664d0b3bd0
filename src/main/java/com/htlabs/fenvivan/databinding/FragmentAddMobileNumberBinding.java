/*
 * Inflates or binds the add-mobile-number layout and keeps its views as fields. inflate inflates
 * the layout without attaching it, adds it to parent only when asked, and then hands the view to
 * bind. bind looks up each child by id and wraps the children together with the root. The
 * constructor sets c, d and e to the same objects as the button, the number field and the error
 * row, so either name reaches the same view.
 */
package com.htlabs.fenvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/** The view binding of fragment_add_mobile_number: the number field, its error row, the keyboard and the button. */
public final class FragmentAddMobileNumberBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText etRmn;
    public final LinearLayout llRmnErrorMessage;
    public final TvCustomTextView tvRmnErrorMessage;
    public final AppCustomButton btnRequestOtp;
    public final NumberKeyboard numberKeyboard;
    /** The views under the obfuscated names the text listener reads: c btnRequestOtp, d etRmn, e llRmnErrorMessage. */
    public final AppCustomButton c;
    public final AppCompatEditText d;
    public final LinearLayout e;

    private FragmentAddMobileNumberBinding(ConstraintLayout root, AppCompatEditText etRmn,
            LinearLayout llRmnErrorMessage, TvCustomTextView tvRmnErrorMessage,
            AppCustomButton btnRequestOtp, NumberKeyboard numberKeyboard) {
        this.root = root;
        this.etRmn = etRmn;
        this.llRmnErrorMessage = llRmnErrorMessage;
        this.tvRmnErrorMessage = tvRmnErrorMessage;
        this.btnRequestOtp = btnRequestOtp;
        this.numberKeyboard = numberKeyboard;
        this.c = btnRequestOtp;
        this.d = etRmn;
        this.e = llRmnErrorMessage;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAddMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself, so the view is attached
        // only once, in the next step; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_add_mobile_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAddMobileNumberBinding bind(View view) {
        // The view must be the layout's root ConstraintLayout, or the cast throws; a child that is
        // missing from the layout leaves its field null, because findViewById finds nothing.
        return new FragmentAddMobileNumberBinding((ConstraintLayout) view,
                view.findViewById(R.id.et_rmn), view.findViewById(R.id.ll_rmn_error_message),
                view.findViewById(R.id.tv_rmn_error_message), view.findViewById(R.id.btn_request_otp),
                view.findViewById(R.id.number_keyboard));
    }
}
