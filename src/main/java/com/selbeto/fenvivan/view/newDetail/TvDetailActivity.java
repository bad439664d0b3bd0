/*
 * Hosts the TV detail fragment: it inflates a layout, copies a fixed set of string extras and one
 * boolean from the launching intent into the fragment's arguments, and adds the fragment to the
 * detail container. Injection runs once through the guarded inject method.
 */
package com.selbeto.fenvivan.view.newDetail;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.w4_2;
import com.htlabs.fenvivan.R;

import app.base2.TimeoutActivity;
import app.dispatch2.ContextAvailableDispatcher;
import app.metadata.Navigator;
import detail.TvDetailComponent;
import app.tv.detail.TvDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvDetailActivity extends TimeoutActivity {
    /**
     * Set by the first inject call so later calls skip the component lookup.
     */
    public boolean injected3 = false;

    public TvDetailActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableDispatcher(this, 13));
    }

    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            ((TvDetailComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated root must contain detail_container for the fragment added below, so this
        // must run first.
        setContentView((ConstraintLayout) w4_2.G(getLayoutInflater()).S);

        Fragment fragment = new TvDetailFragment();

        Bundle bundle = new Bundle();
        // getStringExtra returns null for an absent extra, so the fragment receives null for any
        // key the caller omitted.
        bundle.putString("seo_url", getIntent().getStringExtra("seo_url"));
        bundle.putString("contentType", getIntent().getStringExtra("contentType"));
        bundle.putString("show_id", getIntent().getStringExtra("show_id"));
        bundle.putString("module_name", getIntent().getStringExtra("module_name"));
        bundle.putString("source_page", getIntent().getStringExtra("source_page"));
        bundle.putString("source_widget", getIntent().getStringExtra("source_widget"));
        // Defaults to false when the caller did not pass the flag.
        bundle.putBoolean("is_navigate_from_see_all_page", getIntent().getBooleanExtra("is_navigate_from_see_all_page", false));
        bundle.putString("fenvivan_id", getIntent().getStringExtra("fenvivan_id"));
        bundle.putString("sport_format", getIntent().getStringExtra("sport_format"));
        bundle.putString("provider_id", getIntent().getStringExtra("provider_id"));
        bundle.putString("screen_login", getIntent().getStringExtra("screen_login"));
        bundle.putString("video_album_id", getIntent().getStringExtra("video_album_id"));

        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        // Places the fragment into detail_container of the layout set above, with its arguments
        // already attached.
        Navigator.addFragment(fragment, fragmentManager, R.id.detail_container, Boolean.FALSE, true, true);
    }

}
