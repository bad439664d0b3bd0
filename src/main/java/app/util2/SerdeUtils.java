/*
 * Static helpers for three separate jobs. One removes a whole BaseReplacementSpan when a delete
 * key reaches it at the caret. Three resolve an activity's declared parent and build an Intent for
 * it. One attaches a LifecycleOwner to a View. The parent helpers stack: getParentActivityIntent
 * and getParentIntent each call getParentActivityName twice, first for the starting component and
 * then for its parent, to choose between a main-activity intent and a plain component intent.
 */
package app.util2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.runtime.R;

import app.util.CollectionUtils;
import app.metadata.ContentMetadataFormatter;
import app.resources.BaseReplacementSpan;
import util.ToStringHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Set;

public abstract class SerdeUtils {

    public static final ContentMetadataFormatter lock;

    static {
        lock = new ContentMetadataFormatter();
    }

    public static final String[] projection = {"_id", "campaign_id", "ttl"};

    /**
     * Returns true only when a span was deleted. Example with a span over 5..9: with the caret at
     * 9, backspace (isForwardDelete false) matches spanEnd and deletes 5..9. With the caret at 5,
     * backspace matches nothing, since 5 is neither the span's end nor strictly inside it.
     */
    public static boolean deleteSpanOnKeyEvent(Editable editable, KeyEvent event, boolean isForwardDelete) {
        boolean deleted = true;
        // If any modifier key is held, such as Shift or Ctrl, the text is left alone.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        else {
            int selBegin = Selection.getSelectionStart(editable);
            int selEnd = Selection.getSelectionEnd(editable);
            int notCollapsed;
            // Only a collapsed caret qualifies. A missing selection (-1) or a range selection
            // returns false.
            if (selBegin != -1 && selEnd != -1 && selBegin == selEnd) {
                notCollapsed = 0;
            }
            else {
                notCollapsed = 1;
            }

            if (notCollapsed != 0) {
                return false;
            }
            else {
                Object[] spans = editable.getSpans(selBegin, selEnd, BaseReplacementSpan.class);
                Object found = null;
                if (spans != null) {
                    int count = spans.length;

                    for(int index = 0; index < count; ++index) {
                        Object span = spans[index];
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        boolean shouldDelete;
                        if (isForwardDelete && spanStart == selBegin) {
                            shouldDelete = true;
                        }
                        else if (!isForwardDelete && spanEnd == selBegin) {
                            shouldDelete = true;
                        }
                        else if (selBegin > spanStart && selBegin < spanEnd) {
                            shouldDelete = true;
                        }
                        else {
                            shouldDelete = false;
                        }

                        // The first matching span is removed in full and the loop stops, so at
                        // most one span goes per key event.
                        if (shouldDelete) {
                            editable.delete(spanStart, spanEnd);
                            found = span;
                            break;
                        }

                        found = null;
                    }
                }

                if (((BaseReplacementSpan)found) == null) {
                    deleted = false;
                }

                return deleted;
            }
        }
    }

    public static Intent getParentActivityIntent(final Activity activity) {
        // The platform's own lookup wins; the manifest lookup below runs only when it yields null.
        final Intent result = activity.getParentActivityIntent();
        if (result != null) {
            return result;
        }
        final String parentName;
        try {
            parentName = getParentActivityName(activity,activity.getComponentName());
        }
        catch ( PackageManager.NameNotFoundException e) {
            // Failing to find the calling activity itself is treated as an argument error. A
            // missing parent, by contrast, is logged and yields null.
            throw new IllegalArgumentException((Throwable)e);
        }
        if (parentName == null) {
            return null;
        }

        final ComponentName target = new ComponentName((Context)activity, parentName);
        try {
            final String grandParent = getParentActivityName(activity,target);
            // A parent with no parent of its own gets a main-activity intent. Otherwise the result
            // is a plain intent naming only the component.
            if (grandParent == null) {
                return Intent.makeMainActivity(target);
            }
            return new Intent().setComponent(target);
        }
        catch (final PackageManager.NameNotFoundException e2) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
            return null;
        }
    }

    public static Intent getParentIntent(final Context context, final ComponentName componentName) throws PackageManager.NameNotFoundException {

        final String parentName = getParentActivityName(context,componentName);
        if (parentName == null) {
            return null;
        }

        // The parent is resolved in the package of the given component, and lookup failures
        // propagate to the caller.
        final ComponentName target = new ComponentName(componentName.getPackageName(), parentName);
        final String grandParent = getParentActivityName(context,target);
        if (grandParent == null) {
            return Intent.makeMainActivity(target);
        }
        return new Intent().setComponent(target);
    }

    public static String getParentActivityName(Context contex,ComponentName componentName)throws PackageManager.NameNotFoundException {
        PackageManager packageManager = contex.getPackageManager();
        // The flag value is chosen by SDK level: 29 and above, 24 to 28, or below 24.
        final int flags = (Build.VERSION.SDK_INT >= 29) ? 269222528 : ((Build.VERSION.SDK_INT >= 24) ? 787072 : 640);
        final ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, flags);
        // The parentActivityName attribute takes precedence over the meta-data entry.
        if (activityInfo.parentActivityName != null) {
            return activityInfo.parentActivityName;
        }
        if (activityInfo.metaData == null) {
            return null;
        }

        final String parentActivity = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity == null) {
            return null;
        }
        // A name starting with a dot is relative and is prefixed with the context's package, not
        // the component's. For example, package app.demo and ".Settings" give "app.demo.Settings".
        if (parentActivity.charAt(0) == '.') {
            return contex.getPackageName() + parentActivity;
        }
        return parentActivity;
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        // Rejects a null view; a null owner is stored as the tag as it is.
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

}
