/*
 * Runs one write statement, without suspending, against the database behind the profile view
 * model's searchResultDao. The DAO's shared statement is acquired, run inside a transaction and
 * handed back, and the transaction is closed before the statement is released.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.ProfileViewModal;

import app.dao.ContentDao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModal viewModel;

    public ClearCacheLaunchBlock(ProfileViewModal profileViewModal, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModal;
    }

    /**
     * Builds a fresh block for the same view model, bound to the new continuation; the incoming
     * value is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearCacheLaunchBlock(this.viewModel, continuation);
    }

    /**
     * Casts the first argument to CoroutineScope and runs the new block at once, with Unit as its
     * starting result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearCacheLaunchBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProfileViewModal profileViewModal = this.viewModel;
        ContentDao contentDao = profileViewModal.searchResultDao;
        RoomDatabase roomDatabase = contentDao.database;
        // Room's check that no suspending transaction is active before this blocking write runs.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = contentDao.sharedStatement;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // Runs the acquired statement as an update or delete; the affected-row count it
                // returns is not used.
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                // Reached even when the update throws, and without setTransactionSuccessful the
                // transaction rolls back.
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
