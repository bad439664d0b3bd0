/*
 * Shows the synopsis passed in the intent and reads it aloud through TextToSpeech, which is set to
 * English only after the engine reports SUCCESS. The title's id, name, type and language are kept
 * in fields, read from the same intent. speechProgressRunnable re-posts itself on speechHandler
 * every 500 ms while speech lasts. onDestroy removes those posts and shuts the engine down.
 */
package com.selbeto.fenvivan.view.detail;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.Locale;

import app.account.ActivityInjector;
import app.analytics2.AnalyticsTracker;
import app.binding.ConfirmPinBinding;
import app.ui.clicks.FocusChangeDispatcher;
import unnamed.ClickActionListener;

/**
 * A title's whole synopsis, with a button that reads it aloud (ClickActionListener kind 9; its
 * focus look is FocusChangeDispatcher kind 18). The launching intent carries the title's
 * "fenvivan_id", "title", "contentType", "language" and "synopsis".
 */
public final class ReadMoreActivity extends ActivityInjector {
    /** Read by the listeners only to load this class. */
    public static final int INITIAL_STATE = 0;

    public AnalyticsTracker analyticsHelper;
    public ConfirmPinBinding binding;
    public TextToSpeech textToSpeech;
    public Handler speechHandler;
    public String contentId;
    public String contentTitle;
    public String contentType;
    public String contentLanguage;

    /** While the synopsis is read, hides the progress once speech has begun; when it ends, resets the button. */
    public final Runnable speechProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Both branches hide the loader; only the finished branch stops re-posting, and it
            // puts "Play Synopsis" back on the button.
            if (textToSpeech != null && textToSpeech.isSpeaking()) {
                showSpeechProgress(false);
                speechHandler.postDelayed(this, 500);
            } else {
                showSpeechProgress(false);
                ((TvCustomTextView) binding.playButton).setText("Play Synopsis");
            }
        }
    };

    public ReadMoreActivity() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConfirmPinBinding.inflateReadMore(getLayoutInflater());
        setContentView(binding.getRoot());
        contentId = getIntent().getStringExtra("fenvivan_id");
        contentTitle = getIntent().getStringExtra("title");
        contentType = getIntent().getStringExtra("contentType");
        contentLanguage = getIntent().getStringExtra("language");
        ((TvCustomTextView) binding.synopsisText).setText(getIntent().getStringExtra("synopsis"));
        // Initialisation is asynchronous: the engine keeps its default language until this
        // callback runs with SUCCESS, and on any other status setLanguage is never called.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.ENGLISH);
            }
        });
        // The listeners go on the button's parent, which takes the focus, not on the text view
        // inside it.
        View speakButton = (View) binding.playButton.getParent();
        speakButton.setOnClickListener(new ClickActionListener(this, 9));
        speakButton.setOnFocusChangeListener(new FocusChangeDispatcher(this, 18));
        speakButton.requestFocus();
    }

    public final void showSpeechProgress(boolean show) {
        binding.loader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        // Pending posts are removed first so the runnable cannot run against a destroyed activity.
        // stop and shutdown then end speech and release the engine before the superclass tears
        // down.
        if (speechHandler != null) {
            speechHandler.removeCallbacksAndMessages(null);
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
