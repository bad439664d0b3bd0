/*
 * Mutable holder for one selectable option: a title, a value for an API call, and flags for
 * selected and premium-only.
 */
package app.model;

/**
 * There is no constructor, so both flags start false and both strings start null until the setters
 * run.
 */
public final class OptionItem {
    private boolean isSelected;
    private boolean onlyPremium;
    private String title;
    private String valueToPassToApi;

    public final boolean getOnlyPremium() {
        return this.onlyPremium;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValueToPassToApi() {
        return this.valueToPassToApi;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setOnlyPremium(boolean onlyPremium) {
        this.onlyPremium = onlyPremium;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setValueToPassToApi(String valueToPassToApi) {
        this.valueToPassToApi = valueToPassToApi;
    }
}
