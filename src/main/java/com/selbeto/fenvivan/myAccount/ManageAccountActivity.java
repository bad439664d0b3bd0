package com.selbeto.fenvivan.myAccount;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account.ActivityInjector;
import app.help.SupportFaqFragment;
import app.settings.ManageDevicesFragment;
import app.settings.NewSettingFragment;

import com.htlabs.fenvivan.R;

/**
 * Shows one page of the account, named by the extra "Manage_menu_name": the devices
 * (category-manage_device), help (category-need_help), or the settings for any other.
 */
public final class ManageAccountActivity extends ActivityInjector {

    public ManageAccountActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_account);
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (savedInstanceState == null) {
            String menu = getIntent().getStringExtra("Manage_menu_name");
            if ("category-manage_device".equals(menu)) {
                page = new ManageDevicesFragment();
            } else if ("category-need_help".equals(menu)) {
                page = new SupportFaqFragment();
            } else {
                page = new NewSettingFragment();
            }
            page.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, page).commit();
        }
        // The pages are dialog fragments shown in place: one that dismisses itself (help's error
        // dialog closes it) leaves nothing here, so the activity ends with it.
        final Fragment shown = page;
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(FragmentManager manager, Fragment fragment) {
                if (fragment == shown) finish();
            }
        }, false);
    }
}
