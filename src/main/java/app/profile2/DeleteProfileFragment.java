/*
 * Confirmation dialog for deleting a profile. onCreateView inflates the layout, requires seven
 * child views and wraps them in a d_2 binding. onViewCreated fills in the profile name and avatar
 * from the arguments and attaches ActionClickListener to the binding's two button fields with
 * index 0 and 1. onCreateView must run before onViewCreated, because onViewCreated reads the
 * binding and fails through Intrinsics if it is unset. The caller supplies onConfirm, which runs
 * after the fragment dismisses.
 */
package app.profile2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.functions.NullaryFunction;
import app.metadata.ImageLoader;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteProfileFragment extends BaseProfileFragment {
   public static final int $stable;
   public android.support.v4.media.d_2 binding;
   /**
    * When null, the listener with index 1 only dismisses the fragment.
    */
   public NullaryFunction onConfirm;
   /**
    * These empty defaults are overwritten whenever arguments exist. Bundle.getString yields null
    * for a missing key, and that null replaces the empty string.
    */
   public String profileName = "";
   public String avatarUrl = "";

   static {
      $stable = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View rootView = inflater.inflate(R.layout.layout_delete_profile_dialog, container, false);

      // id of the first child view that could not be found
      int missingId = R.id.btn_cancel;
      // Each successful lookup moves missingId to the next ID before that ID is tried, so the
      // value left when a lookup returns null names the missing view. For example, if btn_cancel
      // is found but btn_continue is not, missingId stays R.id.btn_continue.
      AppCustomButton cancelButton = (AppCustomButton) com.bumptech.glide.c_2.q(rootView, R.id.btn_cancel);
      if (cancelButton != null) {
         missingId = R.id.btn_continue;
         AppCustomButton continueButton = (AppCustomButton) com.bumptech.glide.c_2.q(rootView, R.id.btn_continue);
         if (continueButton != null) {
            missingId = R.id.iv_icon;
            AppCompatImageView iconView = (AppCompatImageView) com.bumptech.glide.c_2.q(rootView, R.id.iv_icon);
            if (iconView != null) {
               missingId = R.id.tv_heading;
               TvCustomTextView headingView = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_heading);
               if (headingView != null) {
                  missingId = R.id.tv_message;
                  TvCustomTextView messageView = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_message);
                  if (messageView != null) {
                     missingId = R.id.tv_profile_name;
                     TvCustomTextView profileNameView = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_profile_name);
                     if (profileNameView != null) {
                        missingId = R.id.tv_title;
                        TvCustomTextView titleView = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_title);
                        if (titleView != null) {
                           // The binding is built only when all seven lookups return non-null. The
                           // root view is cast to ConstraintLayout, so the layout's root must be
                           // one.
                           this.binding = new android.support.v4.media.d_2((ConstraintLayout) rootView, cancelButton, continueButton, iconView, headingView, messageView, profileNameView, titleView, 13);
                           ConstraintLayout layout = this.binding.d();
                           Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                           return layout;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returns null. The resource name of missingId, rather than the
      // raw integer ID, goes into the exception message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Arguments are read before any text is set, because setText uses profileName. Without a
      // bundle, both fields keep their current values.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.profileName = arguments.getString("profile_name");
         this.avatarUrl = arguments.getString("avatar_url");
      }

      android.support.v4.media.d_2 currentBinding = this.binding;
      if (currentBinding == null) {
         // This throws when onCreateView has not assigned the binding, so the null assignment
         // after it never runs. The same guard precedes each later binding access.
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      ((TvCustomTextView) currentBinding.h).setText(this.profileName);
      currentBinding = this.binding;
      int previewImageWidth = ImageLoader.previewImageWidth;
      String imageUrl = this.avatarUrl;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }
      ImageLoader.loadLandscapeCard(imageUrl, (AppCompatImageView) currentBinding.e);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }
      ((AppCustomButton) currentBinding.c).setOnClickListener((new ActionClickListener(this, 0)));

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }
      ((AppCustomButton) currentBinding.d).setOnClickListener((new ActionClickListener(this, 1)));
   }
}
