/*
 * Saves one search to the history table of the search view model's DAO and then trims that table.
 * The insert runs in its own transaction, and the whole history is then read back with getAll.
 * When it holds too many rows, the entry at index 0 is deleted in a second transaction.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.SearchViewModel;

import app.dao.SearchHistoryItem;

import app.dao.ContentDao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.r_2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class SearchInsertContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchHistoryItem container;
    public final SearchViewModel viewModel;

    public SearchInsertContinuation(SearchViewModel searchViewModel, SearchHistoryItem searchHistoryItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.container = searchHistoryItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchInsertContinuation(this.viewModel, this.container, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchInsertContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchViewModel searchViewModel = this.viewModel;
        ContentDao contentDao = searchViewModel.searchResultDao;
        SearchHistoryItem searchHistoryItem = this.container;
        RoomDatabase roomDatabase = contentDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The insert is committed on its own, so a failure in the trim below still leaves the new
        // entry saved.
        roomDatabase.beginTransaction();
        try {
            contentDao.insertAdapter.insert(searchHistoryItem);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        ContentDao contentDao2 = searchViewModel.searchResultDao;
        // The list read here includes the row just inserted.
        ArrayList all = contentDao2.getAll();
        // Once the history holds more than four entries, the first one is deleted
        if (all.size() > 4) {
            // Which entry sits at index 0 depends on the order getAll returns. For example, four
            // saved searches plus this one make five rows, so one goes and four remain; only one
            // row is removed per call, so seven rows would leave six.
            SearchHistoryItem searchHistoryItem2 = (SearchHistoryItem) all.get(0);
            RoomDatabase roomDatabase2 = contentDao2.database;
            roomDatabase2.assertNotSuspendingTransaction();
            roomDatabase2.beginTransaction();
            try {
                r_2 deleteAdapter = contentDao2.deleteAdapter;
                SupportSQLiteStatement acquire = deleteAdapter.c();
                try {
                    deleteAdapter.o(acquire, searchHistoryItem2);
                    // The delete is kept only if setTransactionSuccessful below is reached; a
                    // throw here rolls back the trim alone.
                    acquire.executeUpdateDelete();
                } finally {
                    deleteAdapter.h(acquire);
                }
                roomDatabase2.setTransactionSuccessful();
            } finally {
                roomDatabase2.endTransaction();
            }
        }
        return Unit.INSTANCE;
    }
}
