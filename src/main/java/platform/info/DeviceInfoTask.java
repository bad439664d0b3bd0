/*
 * Task run against a registry, with two behaviors selected by kind. For non-zero kinds it runs the
 * wrapped TracedTask's inner task inside a system trace section named traceName. For kind 0 it
 * reads one device or app fact, chosen by the payload's level, and returns it paired with
 * traceName in an AnalyticsHelper. Facts that cannot be determined come back as an empty string.
 */
package platform.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import app.dispatch.DispatchTask;
import app.dispatch.TracedTask;

import com.google.firebase.FirebaseCommonRegistrar;

import components.FragmentPinSetupBinding;

import levels.PlatformLevel;

public final class DeviceInfoTask implements DispatchTask {
    public final int kind;    // 0 = device info value, anything else = traced task
    public final Object payload;
    public final String traceName;

    public DeviceInfoTask(String traceName, Object payload, int kind) {
        this.kind = kind;
        this.traceName = traceName;
        this.payload = payload;
    }

    @Override
    public final Object execute(FragmentPinSetupBinding registry) {
        switch (this.kind) {
            default:
                // The finally block ends the trace section even when the inner task throws,
                // keeping begin and end calls paired.
                TracedTask tracedTask = (TracedTask) payload;
                try {
                    Trace.beginSection(traceName);
                    return tracedTask.task.execute(registry);
                } finally {
                    Trace.endSection();
                }
            case 0:
            // For kind 0 the payload must be a PlatformContext that is also a PlatformLevel, and
            // the registry must yield a non-null Context, or a cast or call fails.
            PlatformContext platformContext = (PlatformContext) payload;
            Context context = (Context) registry.get(Context.class);
            String str = "";
            switch (((PlatformLevel)platformContext).level) {

                // Level 28 classifies the form factor, checking tv, then watch, then auto.
                // Embedded is tested only on API 26 and up, and a device matching none of these
                // leaves "".
                case 28:
                int i = Build.VERSION.SDK_INT;
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    str = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    str = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    str = "auto";
                } else if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    str = "embedded";
                }
                break;

                case 26:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    str = String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;

                // Level 27 reads minSdkVersion only on API 24 and later; below that the value
                // stays "".
                case 27:
                int i2 = Build.VERSION.SDK_INT;
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 != null && i2 >= 24) {
                    str = String.valueOf(applicationInfo2.minSdkVersion);
                }
                break;

                // Any other level: an installer package name, when the package manager reports
                // one, is passed through FirebaseCommonRegistrar.a; null leaves "".
                default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    str = FirebaseCommonRegistrar.a(installerPackageName);
                }
            }
            return new AnalyticsHelper(traceName, str);

        }
    }
}
