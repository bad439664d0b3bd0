/*
 * Supplies fixed log text for attribute tracking, picked by a case index given at construction and
 * prefixed with saver.b. It holds no attribute, so every message is constant apart from that
 * prefix. invoke() is the no-argument function entry point and returns message() unchanged.
 */
package app.attributes;

import app.core.AttributeSaver;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AttributeMessageLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final AttributeSaver sdkInstance;

    /**
     * caseIndex selects the text: 0 to 10 have their own messages, and any other value, including
     * 11 or a negative number, falls to the already-tracked message.
     */
    public AttributeMessageLambda(AttributeSaver saver, int i) {
        super(0);
        this.caseIndex = i;
        this.sdkInstance = saver;
    }

    /**
     * The saver's b field is read each time this runs, not at construction, so a later change to
     * it shows up in the next message.
     */
    public final String message() {
        int idx = this.caseIndex;
        AttributeSaver saver = this.sdkInstance;
        switch (idx) {
            case 0:
                return saver.b + " cacheAttribute(): Attribute to cache is USER_ATTRIBUTE_UNIQUE_ID will copy it to shared preference as well";
            case 1:
                return saver.b + " setUniqueId() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double.";
            case 2:
                return saver.b + " syncIfRequired() : Unique id set, will sync data";
            case 3:
                return saver.b + " trackCustomAttribute() : Not a valid custom attribute.";
            case 4:
                return saver.b + " trackCustomAttribute() : Not a valid date type";
            case 5:
                // Case 5 stops right after the colon, giving the method name with no detail after
                // it.
                return saver.b + " trackUserAttribute() : ";
            case 6:
                return saver.b + " trackUserAttribute() : Data tracking is disabled";
            case 7:
                return saver.b + " trackUserAttribute() Attribute name cannot be null or empty.";
            case 8:
                return saver.b + " trackUserAttribute() : Filtering null values in Array if exists";
            case 9:
                return saver.b + " trackUserAttribute() : No need to cache custom attributes, will track attribute.";
            case 10:
                return saver.b + " trackUserAttribute() Cannot Track User Attribute with Empty Array Value";
            default:
                return saver.b + " trackUserAttributeIfRequired() : Attribute Already tracked. Will not be sent to server.";
        }
    }

    /**
     * Every branch, the default included, calls message(), so the result is the same string
     * message() gives for this caseIndex; for example index 6 returns saver.b followed by the
     * data-tracking-disabled text.
     */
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
          case 2: {
              message = message();
              break;
          }
          case 3: {
              message = message();
              break;
          }
          case 4: {
              message = message();
              break;
          }
          case 5: {
              message = message();
              break;
          }
          case 6: {
              message = message();
              break;
          }
          case 7: {
              message = message();
              break;
          }
          case 8: {
              message = message();
              break;
          }
          case 9: {
              message = message();
              break;
          }
          case 10: {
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
