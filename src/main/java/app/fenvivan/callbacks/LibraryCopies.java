// Copies of library internals that came with app/fenvivan/callbacks/TaskFunction.java: DataStore's
// single-process file check, Firebase Sessions' creation, a protected SQLite helper, a segment
// array, the AWS SDK's credential and region resolution (its configs and log messages) and a flow
// producer. Nothing in the app calls them (the app's TaskFunction kinds are 19 and 21 to 29), and
// the classes they name are internal to those libraries or not served, so this file stays on
// pending.txt.
package app.fenvivan.callbacks;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import aws.sdk.kotlin.runtime.config.imds.EC2MetadataError;
import aws.smithy.kotlin.runtime.identity.IdentityProviderException;
import java.io.File;
import java.util.Set;
import util.ToStringHelper;
import array.Segment;
import app.dispatch2.t0_2;
import flow.FlowProducer;
import plan.MyPlanBaseBinding;
import session.Sessions;
import transform.Transform;
import app.fenvivan.callbacks.k0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one target and a case index; invoke() casts the target to the type its case expects and
 * builds or returns one value, and index 19 or any index outside 0 to 20 gives null.
 */
final class LibraryCopies {
    public final int caseIndex;
    public final Object target;

    LibraryCopies(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                File file = (File) ((k0_2) this.target).a.invoke();
                String absolutePath = file.getAbsolutePath();
                // The path is checked and added under one static lock, so two callers for the same
                // file cannot both pass the check and the second throws; this code never removes
                // the path, so a later call here for that file throws too.
                synchronized (k0_2.k) {
                    Set<String> activeFiles = k0_2.j;
                    // The double negation reads as activeFiles.contains(absolutePath).
                    if (!(!activeFiles.contains(absolutePath))) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                    activeFiles.add(absolutePath);
                }
                return file;
            case 1:
                return Sessions.create((MyPlanBaseBinding) this.target);
            case 2:
                return ((j.d_2) this.target).d();
            case 3:
                l4.g_2 sqliteConfig = (l4.g_2) this.target;
                SQLiteOpenHelper sQLiteOpenHelper = null;
                // When T is non-null and V is true, T is taken as a file name under the no-backup
                // files directory and the helper gets that absolute path; otherwise T is passed on
                // unchanged.
                if (sqliteConfig.T != null && sqliteConfig.V) {
                    Context context = sqliteConfig.S;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                    File file2 = new File(noBackupFilesDir, sqliteConfig.T);
                    Context context2 = sqliteConfig.S;
                    String absolutePath2 = file2.getAbsolutePath();
                    sQLiteOpenHelper = new l4.f_2(context2, absolutePath2, new t0_2((Object) null), sqliteConfig.U, sqliteConfig.W);
                } else {
                    sQLiteOpenHelper = new l4.f_2(sqliteConfig.S, sqliteConfig.T, new t0_2((Object) null), sqliteConfig.U, sqliteConfig.W);
                }
                // Both branches then get the same write-ahead logging setting from Y before the
                // helper is returned.
                sQLiteOpenHelper.setWriteAheadLoggingEnabled(sqliteConfig.Y);
                return sQLiteOpenHelper;
            case 4:
                Transform[] transformArr = (Transform[]) this.target;
                // The new array has one slot per transform, and every slot starts null.
                return new Segment[transformArr.length];
            case 5:
                // buildConfig switches on caseIndex again: 5 configures from a k5.d_2 target with
                // code 4, and every other index, here 7, from a k5.m0_2 target with code 5.
                return buildConfig();
            case 6:
                // Cases 6 and 8 to 17 all go through buildMessage, whose own switch picks the
                // text; 17 falls to its default branch.
                return buildMessage();
            case 7:
                return buildConfig();
            case 8:
                return buildMessage();
            case 9:
                return buildMessage();
            case 10:
                return buildMessage();
            case 11:
                return buildMessage();
            case 12:
                return buildMessage();
            case 13:
                return buildMessage();
            case 14:
                return buildMessage();
            case 15:
                return buildMessage();
            case 16:
                return buildMessage();
            case 17:
                return buildMessage();
            case 18:
                // The exception is returned, not thrown, and its message names the target.
                return new IdentityProviderException("No identity could be resolved from the chain: " + ((z6.g_2) this.target));
            case 20:
                return new FlowProducer((AutoHideTask) this.target);
            default:
                return null;
        }
    }

    public final i6.f_2 buildConfig() {
        switch (this.caseIndex) {
            case 5: {
                PinCreateFragment configure = new PinCreateFragment((k5.d_2) this.target, 4);
                i6.c_2 builder = new i6.c_2();
                // The builder is filled in by the configure call before the config is created from
                // it, so the config is built from those settings.
                configure.invoke(builder);
                return new i6.f_2(builder);
            }
            default: {
                PinCreateFragment configure = new PinCreateFragment((k5.m0_2) this.target, 5);
                i6.c_2 builder = new i6.c_2();
                configure.invoke(builder);
                return new i6.f_2(builder);
            }
        }
    }

    public final String buildMessage() {
        switch (this.caseIndex) {
            case 6:
                StringBuilder sb = new StringBuilder();
                sb.append("obtained credentials from container metadata service; expiration=");
                t8.c_2 dateTime = ((z6.e_2) (z6.d_2) this.target).d;
                // With no expiration, append receives null and writes the text "null".
                sb.append(dateTime != null ? dateTime.b(t8.q_2.ISO_8601) : null);
                return sb.toString();
            case 8:
                return ToStringHelper.appendWrapped(new StringBuilder("Loading credentials from profile `"), ((j6.i_2) this.target).a().a, '`');
            case 9:
                return ToStringHelper.appendWrapped(new StringBuilder("Assuming role `"), ((e6.l_2) this.target).a, '`');
            case 10:
                return ToStringHelper.appendWrapped(new StringBuilder("Attempting to load token using token provider for sso-session: `"), ((k5.p0_2) this.target).W, '`');
            case 11:
                // The message joins the error's statusCode with the throwable's own message.
                return "Non retryable IMDS error: statusCode=" + ((EC2MetadataError) ((Throwable) this.target)).V + "; " + ((Throwable) this.target).getMessage();
            case 12:
                return "failed to resolve region from " + ((q6.f_2) this.target);
            case 13:
                return "Canonical request:\n" + ((a7.m_2) this.target).b;
            case 14:
                return "proxy select start: url=" + ((okhttp3.HttpUrl) this.target);
            case 15:
                // The attempt number is read when the message is built, so it shows the counter's
                // value at that moment.
                return "retrying request, attempt " + ((kotlin.jvm.internal.Ref.IntRef) this.target).element;
            case 16:
                return "resolved endpoint: " + ((h7.a_2) this.target);
            default:
                // Index 17 and any index not listed above give this text.
                return "Attempting to resolve identity from " + ((x7.c_2) this.target);
        }
    }

}
