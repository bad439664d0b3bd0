/*
 * Shows a cancelable dialog that listens for one spoken query and passes the recognized text to
 * the parent fragment's SearchViewModel. onCreateView inflates and binds the layout. onViewCreated
 * fetches the shared view model and, if RECORD_AUDIO is granted, creates a SpeechRecognizer with
 * this fragment as its listener and starts listening. The recognition callbacks then drive the UI:
 * a ripple animation runs from ready-for-speech to end-of-speech, partial results fill a text
 * view, and the final result goes to the view model. An error or onStop stops and destroys the
 * recognizer and clears the field.
 */
package voicesearch;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import app.base2.InjectedDialogFragment;
import app.keyboard.RippleView;
import app.ui.tasks.ViewActionTask;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SearchViewModel;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.RippleBackground;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;



public final class VoiceSearchFragment extends InjectedDialogFragment implements RecognitionListener {
    /**
     * Set in onViewCreate's view chain; the callbacks read its d, c and f fields through casts to
     * RippleBackground, Group and TvCustomTextView.
     */
    public d_2 binding;
    /**
     * Obtained in onViewCreated, so it is null before then; onResults checks for that.
     */
    public SearchViewModel viewModel;

    /**
     * Stays null when the audio permission is missing. onStop and onError reset it to null after
     * destroying it.
     */
    public SpeechRecognizer recognizer;

    public static final int IDLE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setCancelable(true);
        View view = inflater.inflate(R.layout.layout_voice_fragment, container, false);
        // id always names the view being looked up. When a lookup returns null, control skips to
        // the throw, which reports that view; for example, a missing mic_image_view leaves id at
        // R.id.mic_image_view.
        int id = R.id.group;
        Group group = (Group) c_2.q(view, R.id.group);
        if (group != null) {
            id = R.id.layout_ripplepulse;
            RippleBackground layoutRipplepulse = (RippleBackground) c_2.q(view, R.id.layout_ripplepulse);
            if (layoutRipplepulse != null) {
                id = R.id.mic_image_view;
                CustomImageView micImageView = (CustomImageView) c_2.q(view, R.id.mic_image_view);
                if (micImageView != null) {
                    id = R.id.screen_title_text_view;
                    TvCustomTextView screenTitleTextView = (TvCustomTextView) c_2.q(view, R.id.screen_title_text_view);
                    if (screenTitleTextView != null) {
                        id = R.id.sub_title_text_view;
                        TvCustomTextView subTitleTextView = (TvCustomTextView) c_2.q(view, R.id.sub_title_text_view);
                        if (subTitleTextView != null) {
                            id = R.id.text_view;
                            TvCustomTextView textView = (TvCustomTextView) c_2.q(view, R.id.text_view);
                            if (textView != null) {
                                id = R.id.text_view_1;
                                TvCustomTextView textView1 = (TvCustomTextView) c_2.q(view, R.id.text_view_1);
                                if (textView1 != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new d_2(root, group, layoutRipplepulse, micImageView, screenTitleTextView, subTitleTextView, textView, textView1, 15);
                                    return this.binding.d();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Fragment parentFragment = this.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
        // The provider is keyed on the parent fragment, so this returns the same SearchViewModel
        // instance the parent uses, not one owned by the dialog.
        this.viewModel = (SearchViewModel) (new androidx.lifecycle.ViewModelProvider(parentFragment)).get(SearchViewModel.class);
        // Without the permission no recognizer is created, and the dialog stays open without
        // listening.
        if (hasPermission(requireActivity(), "android.permission.RECORD_AUDIO")) {
            this.recognizer = SpeechRecognizer.createSpeechRecognizer(requireContext());
            SpeechRecognizer speechRecognizer = this.recognizer;
            if (speechRecognizer != null) {
                // The listener must be registered before startListening below so that every
                // callback reaches this fragment.
                speechRecognizer.setRecognitionListener((RecognitionListener)this);
            }

            speechRecognizer = this.recognizer;
            if (speechRecognizer != null) {
                // The action string is RecognizerIntent.ACTION_RECOGNIZE_SPEECH; setUpIntent adds
                // the extras in place.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                this.setUpIntent(intent);
                speechRecognizer.startListening(intent);
            }
        }

    }

    public void onStop() {
        // Stop and destroy sit in separate try blocks so that an IllegalArgumentException from
        // stopListening still lets destroy run.
        try {
            SpeechRecognizer listeningRecognizer = this.recognizer;
            if (listeningRecognizer != null) {
                listeningRecognizer.stopListening();
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }

        try {
            SpeechRecognizer destroyedRecognizer = this.recognizer;
            if (destroyedRecognizer != null) {
                destroyedRecognizer.destroy();
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }

        // Clearing the field means a second onStop or a late onError finds null and skips the
        // destroyed recognizer.
        this.recognizer = (SpeechRecognizer)null;
        super.onStop();

    }

    private final boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED; the check is made against this app's own package
        // name.
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0;
    }

    private final Intent setUpIntent(Intent intent) {
        // "free_form" is the free-form language model. Asking for partial results is what makes
        // onPartialResults fire while the user speaks.
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        return intent;
    }

    /**
     * Any error code ends the session with the same teardown as onStop, then closes the dialog.
     */
    public void onError(int error) {
        Intrinsics.checkNotNullParameter("voice search onError " + error, "value");

        try {
            SpeechRecognizer speechRecognizer = this.recognizer;
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }

        try {
            SpeechRecognizer speechRecognizer = this.recognizer;
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }

        this.recognizer = (SpeechRecognizer)null;
        this.dismiss();

    }

    public void onReadyForSpeech(Bundle params) {
        // The isRippling flag stops a repeated ready callback from restarting the animation. The
        // ripple views are made visible (0 is View.VISIBLE) before the set starts.
        RippleBackground rippleBackground = (RippleBackground) this.binding.d;
        boolean isListening = rippleBackground.isRippling;
        if (!isListening) {
            Iterator iterator = ((ArrayList<RippleView>) rippleBackground.rippleViews).iterator();

            while(iterator.hasNext()) {
                RippleView ripple = (RippleView)iterator.next();
                ripple.setVisibility(0);
            }

            AnimatorSet animatorSet = rippleBackground.animatorSet;
            if (animatorSet != null) {
                animatorSet.start();
            }

            rippleBackground.isRippling = true;
        }
    }

    public void onBeginningOfSpeech() {
        Group groupData = (Group) this.binding.c;
        // 8 is View.GONE; the group is hidden as soon as the user starts speaking.
        groupData.setVisibility(8);
    }

    public void onRmsChanged(float rmsdB) {
    }

    public void onBufferReceived(byte[] buffer) {
    }

    public void onEndOfSpeech() {
        RippleBackground rippleBackground = (RippleBackground) this.binding.d;
        boolean isListening = rippleBackground.isRippling;
        // The animation is ended only if it is running. AnimatorSet.end jumps the animators to
        // their final values, and clearing the flag lets a later onReadyForSpeech start the
        // animation again.
        if (isListening) {
            AnimatorSet animatorSet = rippleBackground.animatorSet;
            if (animatorSet != null) {
                animatorSet.end();
            }

            rippleBackground.isRippling = false;
        }

    }

    public void onPartialResults(Bundle partialResults) {
        // "results_recognition" is SpeechRecognizer.RESULTS_RECOGNITION, and only the first
        // candidate is used. A null bundle or a null or empty list leaves the text empty.
        ArrayList matches = partialResults != null ? partialResults.getStringArrayList("results_recognition") : null;
        String partialMatches = "";
        if (matches != null && !matches.isEmpty()) {
            String v = (String)matches.get(0);
            if (v != null) {
                partialMatches = v;
            }
        }

        Intrinsics.checkNotNullParameter("Voice search ".concat(partialMatches), "value");
        ((TvCustomTextView) binding.f).setText(partialMatches);
    }

    public void onEvent(int eventType, Bundle params) {
    }

    public void onResults(Bundle results) {
        // Same extraction as in onPartialResults. A null bundle or a null or empty list yields an
        // empty string, which is still passed to the view model.
        ArrayList matches = results != null ? results.getStringArrayList("results_recognition") : null;
        String resultMatches = "";
        if (matches != null && !matches.isEmpty()) {
            String v = (String)matches.get(0);
            if (v != null) {
                resultMatches = v;
            }
        }

        String message = "Voice search ".concat(resultMatches);
        Intrinsics.checkNotNullParameter(message, "value");
        // After this hand-off, a task is posted to the main looper with a 1500 ms delay.
        SearchViewModel model = this.viewModel;
        if (model != null) {
            model.extraState.postValue(resultMatches);
        }

        (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new ViewActionTask(this, 26)), 1500L);
    }
}
