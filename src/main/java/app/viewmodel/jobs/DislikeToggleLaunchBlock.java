/*
 * Toggles the dislike for seoUrl in the detail view model's database and reports the outcome. It
 * counts rows in dislike_table matching seoUrl, deletes through the DAO's shared statement when
 * any exist, and inserts a DislikeEntity otherwise. It then posts true after an insert or false
 * after a delete to dislikeState. The count, the delete and the insert each run on their own, so
 * the read and the write do not share one transaction.
 */
package app.viewmodel.jobs;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import com.bumptech.glide.c_2;
import com.selbeto.fenvivan.database.AppDatabase;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import app.dao.CardHolderBinding;

import app.model.DislikeEntity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class DislikeToggleLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String contentType;
    public final String seoUrl;
    public final TvNewDetailViewModel viewModel;

    public DislikeToggleLaunchBlock(TvNewDetailViewModel tvNewDetailViewModel, String seoUrl, String contentType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tvNewDetailViewModel;
        this.seoUrl = seoUrl;
        this.contentType = contentType;
    }

    /**
     * Copies the view model, seoUrl and contentType into a fresh block bound to the new
     * continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DislikeToggleLaunchBlock(this.viewModel, this.seoUrl, this.contentType, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DislikeToggleLaunchBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TvNewDetailViewModel tvNewDetailViewModel = this.viewModel;
        AppDatabase appDatabase = tvNewDetailViewModel.database;
        // database is a late-initialised property, so reading it before it is set throws
        // UninitializedPropertyAccessException; the same check repeats before each later DAO
        // lookup.
        if (appDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        CardHolderBinding dislikeDao = appDatabase.dislikeDao();
        dislikeDao.getClass();
        // Starts true, and only the delete branch sets it to false.
        boolean disliked = true;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from dislike_table WHERE seoUrl =?", 1);
        String seoUrl = this.seoUrl;
        // A null seoUrl is bound as SQL NULL; since seoUrl = NULL never matches, the count is 0
        // and the insert branch runs.
        if (seoUrl == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, seoUrl);
        }
        ((RoomDatabase) dislikeDao.db).assertNotSuspendingTransaction();
        Cursor queryCursor = c_2.y((RoomDatabase) dislikeDao.db, acquire);
        int count;
        try {
            // A cursor with no first row also counts as 0. For example, two matching rows give a
            // count of 2 and take the delete branch.
            count = queryCursor.moveToFirst() ? queryCursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the pooled query released even if reading fails.
            queryCursor.close();
            acquire.release();
        }
        // An existing entry is removed, otherwise a new one is stored
        if (count > 0) {
            AppDatabase appDatabase2 = tvNewDetailViewModel.database;
            if (appDatabase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            CardHolderBinding dislikeDao2 = appDatabase2.dislikeDao();
            ((RoomDatabase) dislikeDao2.db).assertNotSuspendingTransaction();
            // The shared statement is bound with the same seoUrl at index 1 and released in the
            // outer finally, after the transaction ends.
            SupportSQLiteStatement acquire2 = ((SharedSQLiteStatement) dislikeDao2.statement).acquire();
            if (seoUrl == null) {
                acquire2.bindNull(1);
            } else {
                acquire2.bindString(1, seoUrl);
            }
            try {
                ((RoomDatabase) dislikeDao2.db).beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    ((RoomDatabase) dislikeDao2.db).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) dislikeDao2.db).endTransaction();
                }
            } finally {
                ((SharedSQLiteStatement) dislikeDao2.statement).release(acquire2);
            }
            disliked = false;
        } else {
            String contentType = this.contentType;
            // The entity gets contentType and seoUrl whatever the contentType is.
            DislikeEntity dislikeEntity = Intrinsics.areEqual(contentType, "show") ? new DislikeEntity(contentType, seoUrl) : new DislikeEntity(contentType, seoUrl);
            AppDatabase appDatabase3 = tvNewDetailViewModel.database;
            if (appDatabase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            CardHolderBinding dislikeDao3 = appDatabase3.dislikeDao();
            ((RoomDatabase) dislikeDao3.db).assertNotSuspendingTransaction();
            ((RoomDatabase) dislikeDao3.db).beginTransaction();
            try {
                ((EntityInsertionAdapter) dislikeDao3.insertAdapter).insert(dislikeEntity);
                ((RoomDatabase) dislikeDao3.db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dislikeDao3.db).endTransaction();
            }
        }
        // For example, a first toggle posts true, and a second toggle on the same seoUrl posts
        // false.
        tvNewDetailViewModel.dislikeState.postValue(disliked);
        return Unit.INSTANCE;
    }
}
