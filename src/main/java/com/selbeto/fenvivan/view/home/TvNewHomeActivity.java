package com.selbeto.fenvivan.view.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.w_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import app.account.AccountFragment;
import app.account.ActivityInjector;
import app.account.TvEventDispatcher;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.di2.EventHub;
import app.dialog.RateUsDialogFragment;
import app.fenvivan.callback.MySubscriptionFragment;
import app.livetv.LiveTvFragment;
import app.plans.PlansFragment;
import app.search.SearchFragment2;
import app.session.SessionManager2;
import app.settings.NewSettingFragment;
import app.sports.SportsTabFragment;
import app.sydatix.HotAndNewFragment;
import app.tv.home.TvHomeCallback2;
import app.tv.home.TvHomeFragment;
import app.tv.home2.ChannelsAndCategoriesFragment;
import app.viewmodel.ContentViewModel;
import callbacks.HostActivityCallbacks;
import home.HomeActivityHost;
import home.HomeNavigationHost;
import home.TvHomeHost;
import menu.MenuItemModel;
import ui.NewWatchlistFragment;

/**
 * The home screen: the side menu on the left and, beside it, the screen of the chosen menu item.
 * The "initial_menu" extra names the item shown first (home when absent). Fragments post their
 * events to the shared ContentViewModel, which this activity observes (TvEventDispatcher kind 4);
 * other screens ask for a menu item on EventHub's event bus (TvHomeCallback2 kind 3).
 */
public final class TvNewHomeActivity extends ActivityInjector implements TvHomeHost, HomeNavigationHost, HomeActivityHost, HostActivityCallbacks {

    public static final int homeTag = 0;
    public static final String HOME_MENU = "category-tv-home";

    public AnalyticsTracker analyticsHelper;
    public AnalyticsRepository analyticsRepository;

    /** Root (b), menu container (c), the content and loader pair (d: f content, g loader), backdrop (e). */
    public w_2 binding;
    public ContentViewModel tvViewEventInteractor;
    public TvHomeViewModel tvHomeViewModel;
    public TvMenuFragment menuFragment;
    public Fragment currentFragment;
    public String currentMenu;
    public RateUsDialogFragment rateDialog;

    public boolean isMenuFocused;
    public boolean isFocusLocked;
    public boolean suppressContentFocus;

    public TvNewHomeActivity() {
        super(5);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_new_home, null, false);
        FrameLayout menuContainer = root.findViewById(R.id.fragment_master_menu);
        FrameLayout contentContainer = root.findViewById(R.id.fragment_master_container);
        View loader = root.findViewById(R.id.loader_home);
        ImageView backdrop = root.findViewById(R.id.iv_home);
        w_2 content = new w_2(root, null, null, null, contentContainer, loader, 1);
        this.binding = new w_2(root, menuContainer, content, backdrop, contentContainer, loader, 0);
        setContentView(root);

        ViewModelProvider provider = new ViewModelProvider(this);
        this.tvViewEventInteractor = provider.get(ContentViewModel.class);
        this.tvHomeViewModel = provider.get(TvHomeViewModel.class);
        this.tvViewEventInteractor.events.observe(this, new TvEventDispatcher(this, 4));
        this.tvHomeViewModel.ratePopupLiveData.observe(this, new TvHomeCallback2(this, 0)::invoke);
        EventHub.eventBus.observe(this, new TvHomeCallback2(this, 3)::invoke);
        // Handled after the move: a move can come in the middle of a list's layout, which the menu's redraw must not.
        root.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> root.post(() -> onFocusMoved(root.findFocus())));

        if (savedInstanceState == null) {
            this.menuFragment = new TvMenuFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_master_menu, this.menuFragment).commitNow();
            String initialMenu = getIntent() != null ? getIntent().getStringExtra("initial_menu") : null;
            showMenu(initialMenu != null ? initialMenu : HOME_MENU);
        } else {
            Fragment menu = getSupportFragmentManager().findFragmentById(R.id.fragment_master_menu);
            this.menuFragment = menu instanceof TvMenuFragment ? (TvMenuFragment) menu : null;
            this.currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_master_container);
            this.currentMenu = savedInstanceState.getString("current_menu");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("current_menu", this.currentMenu);
    }

    public final TvHomeViewModel homeViewModel() {
        return this.tvHomeViewModel;
    }

    public final ContentViewModel getMTvViewEventInteractor() {
        return this.tvViewEventInteractor;
    }

    public final w_2 getMBinding() {
        return this.binding;
    }

    public final SessionManager2 getSessionManager() {
        return new SessionManager2();
    }

    /** Logs out: called after the session is cleared, before the task finishes. */
    public static void cleanUp(TvNewHomeActivity activity) {
        activity.currentFragment = null;
        activity.currentMenu = null;
    }

    /** Puts the screen of the menu entry with this id in place. */
    public final void showMenu(String menuId) {
        Fragment fragment;
        switch (menuId) {
            case "category-live":
                fragment = new LiveTvFragment();
                break;
            case "category-tv-sports":
                fragment = new SportsTabFragment();
                break;
            case "new-and-popular":
                fragment = new HotAndNewFragment();
                break;
            case "category-channels":
                fragment = new ChannelsAndCategoriesFragment();
                break;
            case "category-tv-search":
                fragment = new SearchFragment2();
                break;
            case "category-watchlist":
                fragment = new NewWatchlistFragment();
                break;
            case "category-tv-settings":
                fragment = new NewSettingFragment();
                break;
            case "category-subscribe":
                fragment = SessionManager2.isSubscribed() ? new MySubscriptionFragment() : new PlansFragment();
                break;
            case "category-account":
            case "category-profile":
                fragment = new AccountFragment();
                break;
            case "category-sign-in":
                startActivity(new Intent(this, NewLoginActivity.class));
                return;
            case "category-exit":
                this.tvHomeViewModel.checkRatePopup();
                return;
            default:
                fragment = new TvHomeFragment();
                menuId = HOME_MENU;
                break;
        }
        this.currentMenu = menuId;
        this.currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_master_container, fragment).commit();
        if (this.tvViewEventInteractor != null) {
            this.tvViewEventInteractor.dispatchEvent(4, menuId);
        }
        this.isMenuFocused = false;
    }

    /** Puts a screen that no menu entry names (the movies and shows screens) in the content area. */
    public final void showScreen(Fragment fragment) {
        this.currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_master_container, fragment).commit();
        this.isMenuFocused = false;
    }

    /**
     * A side menu entry was clicked (event 7); a re-selected entry reloads its screen, as the error dialogs' Retry asks;
     * the menu closes onto it. Posted: the events sent while event 7 is still being delivered would reach the menu only as the last.
     */
    public final void onMenuItemSelected(MenuItemModel item) {
        new Handler(Looper.getMainLooper()).post(() -> {
            showMenu(item.itemId);
            closeSideMenu();
        });
    }

    /** Back from a title's page: the watchlist page loads again, as the title may have left the watchlist there. */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (this.currentFragment instanceof NewWatchlistFragment) new Handler(Looper.getMainLooper()).post(() -> showMenu("category-watchlist"));
    }

    /** Back to the home rows (events 0 and 3). */
    public final void onHomeRequested() {
        if (!HOME_MENU.equals(this.currentMenu)) {
            showMenu(HOME_MENU);
        }
    }

    /** Opens the screen a content link names (event 12); with none, the home rows. */
    public final void openContent(String menuId) {
        showMenu(menuId != null ? menuId : HOME_MENU);
    }

    /** A "category-..." deep link from a card's call to action opens that menu entry. */
    public final void handleDeepLink(Uri link) {
        java.util.List<String> segments = link.getPathSegments();
        openContent(segments.isEmpty() ? null : segments.get(segments.size() - 1));
    }

    // The side menu. Left from the first column of a screen moves focus into it; right leaves it.

    /** The menu takes the focus on the shown screen's entry (TvMenuFragment's event 1) and shows its titles. */
    public final void openSideMenu() {
        this.isMenuFocused = true;
        ((android.view.ViewGroup) this.binding.c).setDescendantFocusability(android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS);
        if (this.tvViewEventInteractor != null) {
            this.tvViewEventInteractor.dispatchEvent(1, 0);
            new Handler(Looper.getMainLooper()).post(this::showMenuTitles);
        }
    }

    /**
     * The entries' titles show at once on the rows as they are (the menu marked itself focused for the
     * rows it binds later): a redraw of the whole list now would take the focus off its entry.
     */
    private void showMenuTitles() {
        if (this.menuFragment == null || this.menuFragment.binding == null) {
            return;
        }
        android.view.ViewGroup list = (android.view.ViewGroup) this.menuFragment.binding.listView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.menu_item_text_view);
            if (title != null) {
                title.setVisibility(View.VISIBLE);
            }
        }
        this.menuFragment.binding.subtitleText.setVisibility(View.VISIBLE);
        this.menuFragment.binding.titleText.setVisibility(View.VISIBLE);
    }

    /** The focus came into the menu (a left move from a screen) or went out of it. */
    private void onFocusMoved(View newFocus) {
        boolean inMenu = false;
        View menu = this.binding != null ? (View) this.binding.c : null;
        for (View view = newFocus; view != null && !inMenu; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            inMenu = view == menu;
        }
        if (inMenu && !this.isMenuFocused) {
            openSideMenu();
        } else if (!inMenu && newFocus != null && this.isMenuFocused) {
            this.isMenuFocused = false;
            if (this.tvViewEventInteractor != null) {
                this.tvViewEventInteractor.dispatchEvent(2, 0);
            }
        }
    }

    public final void closeSideMenu() {
        this.isMenuFocused = false;
        if (this.tvViewEventInteractor != null) {
            this.tvViewEventInteractor.dispatchEvent(2, 0);
            this.tvViewEventInteractor.dispatchEvent(5, 0);
        }
    }

    public final void E() {
        openSideMenu();
    }

    public final void focusSideMenu() {
        openSideMenu();
    }

    public final void focusMenu() {
        openSideMenu();
    }

    public final void focusNavigationMenu() {
        openSideMenu();
    }

    public final void openNavigationMenu() {
        openSideMenu();
    }

    public final void onNavigateLeft() {
        openSideMenu();
    }

    public final void resetMenuState() {
        this.isMenuFocused = false;
    }

    /** The settings screen's view is ready: the menu marks its entry and leaves the focus to the screen's own request. */
    public final void updateNavigation() {
        onFragmentViewCreated();
    }

    // The screens tell the host which of them is shown.

    public final void setCurrentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }

    public final void setActiveFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public final void registerFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public final void registerHomeFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public final void attachHomeFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public final void registerTabFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public final void setMoviesCallback(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public final void setSearchFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    public final void setLiveTvListener(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    /**
     * A screen's view is ready: the menu lets go of the focus unless it holds it, and marks the shown
     * screen's entry (at the start the menu's view comes after showMenu's event 4).
     */
    public final void onFragmentViewCreated() {
        if (!this.isMenuFocused && this.tvViewEventInteractor != null) {
            if (this.currentMenu != null) {
                this.tvViewEventInteractor.dispatchEvent(4, this.currentMenu);
            } else {
                this.tvViewEventInteractor.dispatchEvent(2, 0);
            }
        }
    }

    public final void onChildFragmentViewCreated() {
        onFragmentViewCreated();
    }

    public final void onHomeViewCreated() {
        onFragmentViewCreated();
    }

    public final void onTabViewCreated() {
        onFragmentViewCreated();
    }

    public final void onContentShown() {
        onFragmentViewCreated();
    }

    public final void onContentFragmentShown() {
        onFragmentViewCreated();
    }

    public final void onSearchClosed() {
        openSideMenu();
    }

    /** A dialog over the home screen closed: the shown screen takes the focus back. */
    public final void onDialogFinished() {
        if (this.tvViewEventInteractor != null) {
            this.tvViewEventInteractor.dispatchEvent(5, 0);
        }
    }

    // Leaving the app: the rating prompt first when the backend asks for it, then the app closes.

    public final void onRatingFlowDone() {
        this.rateDialog = null;
        finishAffinity();
    }

    public final void onRatingFlowFinished() {
        onRatingFlowDone();
    }

    /** A closed menu takes no focus from a move on the screen (down from a screen's lowest control stays in the screen). */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        ((android.view.ViewGroup) this.binding.c).setDescendantFocusability(this.isMenuFocused ? android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS : android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return super.dispatchKeyEvent(event);
    }

    /** Each key goes to the key handler that the home row screen in front has set; right leaves the side menu, left from a first column opens it; then on as usual. */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (TvEventDispatcher.callback != null) {
            TvEventDispatcher.callback.invoke(keyCode);
        }
        if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT && this.isMenuFocused) {
            closeSideMenu();
            return true;
        }
        // Left from a screen's first column, where no view to the left takes the focus, opens the menu.
        View focus = getWindow().getDecorView().findFocus();
        if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT && !this.isMenuFocused && focus != null) {
            View next = focus.focusSearch(View.FOCUS_LEFT);
            if (next == null || next == focus) {
                openSideMenu();
                return true;
            }
        }
        // A number on the remote tunes the live TV tab (setLiveTvListener) to that channel.
        if (keyCode >= android.view.KeyEvent.KEYCODE_0 && keyCode <= android.view.KeyEvent.KEYCODE_9 && this.currentFragment instanceof LiveTvFragment) {
            ((LiveTvFragment) this.currentFragment).appendSearchQuery(String.valueOf(keyCode - android.view.KeyEvent.KEYCODE_0));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (!this.isMenuFocused) {
            openSideMenu();
        } else if (!HOME_MENU.equals(this.currentMenu)) {
            showMenu(HOME_MENU);
            closeSideMenu();
        } else {
            showMenu("category-exit");
        }
    }
}
