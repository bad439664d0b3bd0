// Stands in for androidx.activity's ActivityResultCallback under the name the episode list implements
// (`c` = onActivityResult).
package c;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void c(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        c(result);
    }
}
