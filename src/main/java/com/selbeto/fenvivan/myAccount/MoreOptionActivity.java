/*
 * Shows a four-column grid holding a single logout entry and gives it focus at once. Clicks go to
 * MoreOptionAction kind 0. The profile view model's logoutState and errorState are each observed
 * through a FunctionHolder wrapping MoreOptionResultHandler, kind 0 for the logout result and kind
 * 2 for errors.
 */
package com.selbeto.fenvivan.myAccount;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountItemModel;
import app.account.ActivityInjector;
import app.account.MoreOptionAction;
import app.account.MoreOptionResultHandler;
import app.analytics2.AnalyticsTracker;
import app.tv.cards.FunctionHolder;
import app.tv.cards.ManageDevicesAdapter;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;

import java.util.ArrayList;

/**
 * The account's "more" options (log out): a confirmed logout signs this TV out, clears the session
 * and opens sign-in (MoreOptionResultHandler).
 */
public final class MoreOptionActivity extends ActivityInjector {
    /** Read by the listeners only to load this class. */
    public static final int classInitTrigger = 0;
    /**
     * Holds the same value as classInitTrigger.
     */
    public static final int CLASS_INIT = 0;

    public AnalyticsTracker analyticsHelper;
    public ProfileViewModal profileViewModal;

    public MoreOptionActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_option);
        // Created before the observers below, which read its logoutState and errorState.
        profileViewModal = new ViewModelProvider(this).get(ProfileViewModal.class);
        ArrayList items = new ArrayList();
        items.add(new AccountItemModel(R.color.colorBlue, R.drawable.menu_need_bg, R.drawable.icon_logout_white,
                getString(R.string.logout), "category-logout"));
        RecyclerView options = findViewById(R.id.rv_more_option);
        options.setLayoutManager(new GridLayoutManager(this, 4));
        options.setAdapter(new ManageDevicesAdapter(this, items, new MoreOptionAction(this, 0)));
        options.requestFocus();
        // Both observers use this activity as their lifecycle owner, so they stop receiving
        // updates once it is destroyed.
        profileViewModal.logoutState.observe(this, new FunctionHolder(1, new MoreOptionResultHandler(this, 0)));
        profileViewModal.errorState.observe(this, new FunctionHolder(1, new MoreOptionResultHandler(this, 2)));
    }
}
