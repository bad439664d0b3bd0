/*
 * Immutable pair of a button type and its text with value equality: two buttons are equal when
 * their types are the same reference and their texts are equal strings, and the hash and string
 * form are built from the same two fields.
 */
package app.metadata;

import app.text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselButton {

    public final CarouselButtonType buttonType;
    public final String buttonText;
    /** The button type and text under the names the home preview reads. */
    public final CarouselButtonType getType() { return buttonType; }
    public final String getLabel() { return buttonText; }

    public CarouselButton(CarouselButtonType buttonType, String buttonText) {
        // Only the text is checked, and the constructor throws on a null text before any field is
        // set.
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.buttonType = buttonType;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselButton)) {
            return false;
        }
        CarouselButton carouselButton = (CarouselButton) other;
        if (this.buttonType != carouselButton.buttonType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, carouselButton.buttonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type's hash times 31 plus the text's hash, which matches equals: equal buttons
        // always share a hash.
        return this.buttonText.hashCode() + (this.buttonType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.closeBuilder(new StringBuilder("CarouselButton(buttonType=").append(this.buttonType).append(", buttonText="), this.buttonText, ')');
    }
}
