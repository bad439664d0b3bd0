/*
 * Hosts the account-deletion screen. onCreate inflates the layout through w4_2 and places a
 * DeleteAccountFragment into detail_container, handing it the seo_url extra from the launching
 * intent. deleteAccountRequested uses the deleteRequested flag so that its body runs at most once
 * per activity instance.
 */
package com.selbeto.fenvivan.view.settings;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.w4_2;
import com.htlabs.fenvivan.R;

import app.dispatch2.ContextAvailableListener;

import app.settings.DeleteAccountComponent;
import app.settings.DeleteAccountFragment;

import app.metadata.Navigator;

import app.base2.TimeoutActivity;

public final class DeleteAccountActivity extends TimeoutActivity {

    public boolean deleteRequested = false;

    public DeleteAccountActivity() {
        // The listener is added in the constructor so that it is already registered when the
        // activity's context becomes available during creation.
        addOnContextAvailableListener(new ContextAvailableListener(this, 22));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        w4_2 binding = w4_2.G(getLayoutInflater());

        setContentView((ConstraintLayout) binding.S);
        Fragment fragment = new DeleteAccountFragment();
        Bundle bundle = new Bundle();
        // The extra is copied as it is, so if the intent carries no seo_url the fragment receives
        // null under that key.
        bundle.putString("seo_url", this.getIntent().getStringExtra("seo_url"));
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        Navigator.addFragment(fragment, fm, R.id.detail_container, Boolean.FALSE, true, true);
    }

    @Override
    public final void deleteAccountRequested() {
        // After the first call sets the flag, later calls on the same instance do nothing.
        if (!this.deleteRequested) {
            this.deleteRequested = true;
            // One-time injection step; only the component type check is left here
            ((DeleteAccountComponent) this.generatedComponent()).getClass();
        }
    }
}
