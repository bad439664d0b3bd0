package app.tv.home2;

import android.view.View;

/**
 * The focus rule of the channels and categories screen's six tabs and cards, under the name the
 * screen sets it by: it hands each change to TabFocusListener of the same type.
 */
public final class CategoryFocusChangeListener implements View.OnFocusChangeListener {
    public final TabFocusListener rule;

    public CategoryFocusChangeListener(ChannelsAndCategoriesFragment fragment, int type) {
        this.rule = new TabFocusListener(fragment, type);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        rule.onFocusChange(view, hasFocus);
    }
}
