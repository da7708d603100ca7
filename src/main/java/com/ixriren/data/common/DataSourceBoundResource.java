package com.ixriren.data.common;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.ixriren.network.v2.models.ApiErrorResponse;
import com.ixriren.network.v2.models.ApiResponse;
import com.ixriren.network.v2.models.ApiSuccessResponse;
import com.ixriren.utils.AppExecutors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A page-keyed data source whose pages come from createCall. Pages are 1-based, as in the WordPress
 * REST API, and offset serves as the page size.
 * <p>
 * Java so that Kotlin subclasses can both assign {@code retry = ...} and call {@code setRetry(...)}.
 *
 * @param <ItemType>   the type the API returns
 * @param <ResultType> the type handed to the paged list
 */
public abstract class DataSourceBoundResource<ItemType, ResultType> extends PageKeyedDataSource<Integer, ResultType> {

    private static final String TOTAL_PAGES = "X-WP-TotalPages";

    private final int offset;
    private final AppExecutors appExecutors;

    /**
     * The page calls are added to it as sources, so they only answer while it is observed; it also
     * carries the state of the pages after the first.
     */
    private final MediatorLiveData<NetworkState> network = new MediatorLiveData<>();

    /**
     * State of the first page.
     */
    private final MutableLiveData<NetworkState> initial = new MutableLiveData<>();

    /**
     * The load that failed last, kept until retryAllFailed runs it; null when nothing failed.
     */
    private Function0<Unit> retry;

    public DataSourceBoundResource(int offset, AppExecutors appExecutors) {
        this.offset = offset;
        this.appExecutors = appExecutors;
    }

    public MediatorLiveData<NetworkState> getNetwork() {
        return network;
    }

    public LiveData<NetworkState> getInitial() {
        return initial;
    }

    public Function0<Unit> getRetry() {
        return retry;
    }

    public void setRetry(Function0<Unit> retry) {
        this.retry = retry;
    }

    /**
     * postValue, so loads may report from any thread.
     */
    public void postInitialState(NetworkState state) {
        initial.postValue(state);
    }

    public void postAfterState(NetworkState state) {
        network.postValue(state);
    }

    /**
     * Runs the failed load again on the network executor; the retry is cleared first, so it runs
     * once.
     */
    public void retryAllFailed() {
        final Function0<Unit> previous = retry;
        retry = null;
        if (previous != null) {
            appExecutors.getNetworkIO().execute(previous::invoke);
        }
    }

    /**
     * Map response body
     */
    @WorkerThread
    protected List<ItemType> processResponse(ApiSuccessResponse<List<ItemType>> response) {
        return response.getBody();
    }

    /**
     * Create a new LiveData ApiResponse for the data. Requests using ApiService
     *
     * @param page     1-based page number
     * @param pageSize items per page
     */
    protected abstract LiveData<ApiResponse<List<ItemType>>> createCall(int page, int pageSize);

    /**
     * Loads page 1; the next key is 2 when the paging header reports more than one page.
     */
    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Integer> params,
                            @NonNull final LoadInitialCallback<Integer, ResultType> callback) {
        load(1, true, (items, next) -> callback.onResult(items, null, next),
                () -> loadInitial(params, callback));
    }

    /**
     * Loads the page of params.key; the next key is null after the last page.
     */
    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params,
                          @NonNull final LoadCallback<Integer, ResultType> callback) {
        load(params.key, false, callback::onResult, () -> loadAfter(params, callback));
    }

    private void postState(boolean initial, NetworkState state) {
        if (initial) postInitialState(state); else postAfterState(state);
    }

    private interface PageResult<R> {
        void onResult(List<R> items, Integer nextKey);
    }

    /**
     * Requests page, posts its state as the initial or the after state, hands its items and the next key to result, and on an error
     * keeps again as the retry.
     */
    private void load(final int page, final boolean initial, final PageResult<ResultType> result,
                      final Runnable again) {
        final LiveData<ApiResponse<List<ItemType>>> call = createCall(page, offset);
        postState(initial, NetworkState.Companion.getLOADING());
        appExecutors.getMainThread().execute(() -> network.addSource(call, response -> {
            network.removeSource(call);
            if (response instanceof ApiSuccessResponse) {
                final ApiSuccessResponse<List<ItemType>> success = (ApiSuccessResponse<List<ItemType>>) response;
                appExecutors.getDiskIO().execute(() -> {
                    final List<ItemType> items = processResponse(success);
                    retry = null;
                    appExecutors.getMainThread().execute(() -> {
                        result.onResult(asResults(items), nextPage(success, page));
                        postState(initial, NetworkState.Companion.getSUCCESS());
                    });
                });
            } else if (response instanceof ApiErrorResponse) {
                appExecutors.getMainThread().execute(() -> {
                    retry = () -> {
                        again.run();
                        return Unit.INSTANCE;
                    };
                    postState(initial, NetworkState.Companion.error((ApiErrorResponse<?>) response));
                });
            }
        }));
    }

    /**
     * Only forward paging is done; this never calls the callback.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull LoadCallback<Integer, ResultType> callback) {
    }

    /**
     * The page after page, or null when the paging header is missing or page is the last.
     */
    private static Integer nextPage(ApiSuccessResponse<?> response, int page) {
        final String header = response.getHeaders().get(TOTAL_PAGES);
        final int totalPages = header != null ? Integer.parseInt(header) : 0;
        return page + 1 <= totalPages ? page + 1 : null;
    }

    /**
     * The plain factory's sources hand the items on as they are (ResultType is ItemType there).
     */
    @SuppressWarnings("unchecked")
    private List<ResultType> asResults(List<ItemType> items) {
        return (List<ResultType>) (List<?>) items;
    }
}
