/*
 * Plays two roles over one stored context. As a SQLite open-helper factory, it builds a framework
 * helper that keeps the database in the no-backup directory. As a task completion listener, it
 * passes the finished token task to TokenRegistrationHandler. If that handling throws, it logs the
 * error and calls the failure path instead.
 */
package app.moengage;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import logging.Logger2;

import app.tasks2.MessageTask;

public final class DatabaseInitializer implements OnCompleteListener, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public DatabaseInitializer(Context context) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty name counts as missing, so in-memory databases are rejected here.
        boolean hasName = false;
        if (name != null && name.length() != 0) {
            hasName = true;
        }
        if (!hasName) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        // The incoming configuration's own flags are not used; no-backup storage and data loss on
        // recovery are always set to true.
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true);
        return new FrameworkSQLiteOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    @Override
    public void onComplete(Task task) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            TokenRegistrationHandler.handleTokenTask(context, task);
        } catch (Throwable th2) {
            Logger2.logMoEngage(1, th2, MessageTask.TOKEN_REGISTER_A);
            TokenRegistrationHandler.handleTaskFailure(context);
        }
    }
}
