// Stands in for androidx.activity's ActivityResultContracts.RequestMultiplePermissions under the
// name the search screen registers its microphone permission request with (the library class is
// final, so this one hands on to it): the result is the map of each permission to whether it was
// granted.
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class RequestPermissionsContract extends ActivityResultContract<String[], Object> {
    private final ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();

    @Override
    public Intent createIntent(Context context, String[] input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
