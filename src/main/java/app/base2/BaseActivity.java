package app.base2;

/**
 * The app's base activity as the screens' fragments name their host (hostActivity, hostCallback):
 * every screen activity reaches it through TimeoutActivity.
 */
public abstract class BaseActivity extends InjectedActivity {

    public BaseActivity(int kind) {
        super(kind);
    }
}
