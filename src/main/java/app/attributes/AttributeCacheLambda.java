/*
 * Builds one of three log strings on demand from an AttributeSaver and an AnalyticsHelper, chosen
 * by a case index fixed at construction. invoke() returns that string, so the text is only
 * assembled when the function is called.
 */
package app.attributes;

import app.core.AttributeSaver;

import app.data.AnalyticsHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AttributeCacheLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final AttributeSaver sdkInstance;
    public final AnalyticsHelper attribute;

    /**
     * The case index comes last. 0 and 1 pick the first two messages, and any other value,
     * negative included, gives the saved-attribute message.
     */
    public AttributeCacheLambda(AttributeSaver saver, AnalyticsHelper analytics, int i) {
        super(0);
        this.caseIndex = i;
        this.sdkInstance = saver;
        this.attribute = analytics;
    }

    public final String message() {
        int idx = this.caseIndex;
        AnalyticsHelper analytics = this.attribute;
        AttributeSaver saver = this.sdkInstance;
        switch (idx) {
            case 0:
                // Case 0 concatenates the whole helper, so its toString() decides the text, while
                // case 1 appends only its b field.
                return saver.b + " cacheAttribute() : Will cache attribute: " + analytics;
            case 1:
                return saver.b + " trackUserAttribute() Not an acceptable unique id " + analytics.b;
            default:
                return saver.b + " trackUserAttribute(): Saved user attribute: " + analytics;
        }
    }

    @Override
    public final Object invoke() {
      String message = null;
      switch (caseIndex) {
          case 0: {
              message = message();
              break;
          }
          case 1: {
              message = message();
              break;
          }
          default: {
              message = message();
          }
      }
      return message;
    }
}
