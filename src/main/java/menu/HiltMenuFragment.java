package menu;

import app.base2.InjectedFragment;

/** Base of the side menu fragment: the Hilt-injected fragment that knows its host activity. */
public abstract class HiltMenuFragment extends InjectedFragment {
}
