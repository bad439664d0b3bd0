/*
 * Reads every history row from the search view model's DAO and parses each row's query text as
 * JSON into a SearchResult with the given Gson. It then reverses the collected list and posts it
 * to filterState.
 */
package app.viewmodel.jobs;

import com.selbeto.fenvivan.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.model.SearchResult;

import com.google.gson.Gson;

import app.dao.SearchHistoryItem;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class SearchRecentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller's list, appended to in place; anything already in it ends up after the history
     * rows once the list is reversed.
     */
    public final ArrayList results;
    public final Gson container;
    public final SearchViewModel viewModel;

    public SearchRecentContinuation(SearchViewModel searchViewModel, Gson jsonParser, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.container = jsonParser;
        this.results = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchRecentContinuation(this.viewModel, this.container, this.results, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchRecentContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterator it = this.viewModel.searchResultDao.getAll().iterator();
        while (it.hasNext()) {
            // Gson returns null for a null query string, so such a row adds a null entry.
            this.results.add((SearchResult) this.container.fromJson(((SearchHistoryItem) it.next()).query, SearchResult.class));
        }
        // Throws if results is null, before the reversal.
        Intrinsics.checkNotNullParameter(this.results, "<this>");
        // For example, rows A, B and C in getAll order are posted as C, B, A.
        Collections.reverse(this.results);
        this.viewModel.filterState.postValue(this.results);
        return Unit.INSTANCE;
    }
}
