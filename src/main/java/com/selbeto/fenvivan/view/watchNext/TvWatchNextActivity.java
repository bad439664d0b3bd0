/*
 * Hosts the watch-next screen. onCreate inflates the layout, fails fast when its container is
 * absent, and adds a WatchNextFragment there whose only argument is the video taken from the
 * launching intent. The constructor registers a context-available listener, and inject runs its
 * body at most once per instance because of the injected flag.
 */
package com.selbeto.fenvivan.view.watchNext;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base2.TimeoutActivity;

import com.htlabs.fenvivan.R;

import component.WatchNextInjector;

import app.dispatch2.ContextAvailableDispatcher;

import app.metadata.Navigator;

import app.model.Video;

import androidx.core.content.IntentCompat;

import app.util.SdkHolder;

import app.tv.detail2.WatchNextFragment;

public final class TvWatchNextActivity extends TimeoutActivity {
  /**
   * Set by the first inject call, so later calls skip the component lookup.
   */
  public boolean injected = false;

  public TvWatchNextActivity() {
    addOnContextAvailableListener(new ContextAvailableDispatcher(this, 24));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LayoutInflater layoutInflater = this.getLayoutInflater();
    View root = layoutInflater.inflate(R.layout.activity_watch_next, null, false);

    // A layout without this container throws at once, naming the missing resource id.
    FrameLayout watchNextContainer = (FrameLayout) com.bumptech.glide.c_2.q(root, R.id.watch_next_container);
    if (watchNextContainer == null) {
      String missingId = root.getResources().getResourceName(R.id.watch_next_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    SdkHolder container = new SdkHolder(26, (ConstraintLayout) root, watchNextContainer);

    setContentView((ConstraintLayout) container.root);

    Fragment fragment = new WatchNextFragment();
    Bundle args = new Bundle();
    Intent intent = getIntent();
    // Above API 33 the typed IntentCompat lookup is used; older releases fall back to the untyped
    // getParcelableExtra.
    Parcelable parcelableExtra = Build.VERSION.SDK_INT > 33 ? (Parcelable) IntentCompat.getParcelableExtra(intent, "video", Video.class) : (Parcelable) intent.getParcelableExtra("video");
    Video video = null;
    // Anything that is not a Video becomes null, so the fragment gets a null video argument when
    // the extra is absent or of another type.
    if (!(parcelableExtra instanceof Video)) {
      parcelableExtra = null;
    }

    Video video1 = (Video) parcelableExtra;
    if (video1 == null && (parcelableExtra instanceof Video)) {
      video = (Video) parcelableExtra;
    } else {
      video = video1;
    }

    args.putParcelable("video", (Parcelable) video);
    fragment.setArguments(args);

    FragmentManager supportFragmentManager = getSupportFragmentManager();

    Navigator.addFragment(fragment, supportFragmentManager, R.id.watch_next_container, Boolean.FALSE, true, true);
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((WatchNextInjector) generatedComponent()).getClass();
    }
  }
}
