// Stands in for the recommendation library's ContentRecommendation.IntentData (androidx.recommendation
// is not served) under the name the home-screen worker builds it by: what a recommendation opens
// (kind 1 = an activity, 2 = a broadcast, 3 = a service), with its intent, request code and options.
// The int constructor is the merged class's kind, which selects nothing here.
package action;

import android.content.Intent;
import android.os.Bundle;

public final class FocusListener2 {
    public int kind;
    public Intent intent;
    public int requestCode;
    public Bundle options;

    public FocusListener2(int mergedKind) {
    }
}
