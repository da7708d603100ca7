package com.ixriren.data.common

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ixriren.network.v2.models.ApiErrorResponse
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.ApiSuccessResponse
import com.ixriren.utils.AppExecutors
import javax.net.ssl.HttpsURLConnection

/**
 *
 * A generic class that can provide a resource backed by the sqlite database.
 *
 * @param <ResultType>
 * @param <RequestType>
 * @param <RefreshType>
 */
abstract class DatabaseBoundResource<ResultType, RequestType, RefreshType>
/**
 * Loads the value from the database and then decides whether it should be requested from the network.
 *
 * @param appExecutors
 */
@MainThread
constructor(internal val appExecutors: AppExecutors) {

    /**
     * result is what asLiveData exposes; refresh only carries the refresh call made after a 401.
     */
    internal val result = MediatorLiveData<Result<ResultType>>()
    internal val refresh = MediatorLiveData<Result<RefreshType>>()

    /**
     * <p>It first sets value "loading" to result,
     * then it loads data from the database.
     * Check whether network requests should be done using shouldRequestFromNetwork(data):
     * YES: The data is requested from the network using requestFromNetwork
     * NO: Add the databaseSource again, whose values are posted to result as success.
     * <p/>
     */
    init {
        // Setting value synchronously means this must be constructed on the main thread.
        result.value = Result.loading(null)
        // Called from the constructor, before subclass properties are initialised, so overrides
        // must not depend on them.
        @Suppress("LeakingThis") val databaseSource = loadFromDatabase()
        // Only the first database value decides whether to fetch; later values arrive through the
        // source added again below or in requestFromNetwork.
        result.addSource(databaseSource) { data ->
            result.removeSource(databaseSource)
            if (shouldRequestFromNetwork(data)) {
                requestFromNetwork(databaseSource)
            } else {
                result.addSource(databaseSource) { newData ->
                    this.setValue(Result.success(HttpsURLConnection.HTTP_OK, newData, null))
                }
            }
        }
    }


    /**
     * <p>Requests the data from the network while publishing the database values as loading.
     * If the response is successful, the processed response is saved to the database and then
     * reloaded from it. On an unauthorized error a refresh call is attempted when available;
     * otherwise the databaseSource values are published together with the error.
     * <p/>
     *
     * @param databaseSource
     */
    private fun requestFromNetwork(databaseSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // loading means we update result using databaseSource value
        result.addSource(databaseSource) { newData -> setValue(Result.loading(newData)) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // Both sources are dropped before handling the response, so the loading observer stops
            // and each branch adds the source it needs.
            result.removeSource(databaseSource)
            when (response) {
                is ApiSuccessResponse -> appExecutors.diskIO.execute {
                    saveCallResult(processResponse(response))
                    appExecutors.mainThread.execute {
                        // request a fresh LiveData from the database rather than reusing the previous one
                        result.addSource(loadFromDatabase()) { newData ->
                            setValue(Result.success(HttpsURLConnection.HTTP_OK, newData, response.headers))
                        }
                    }
                }
                is ApiErrorResponse -> {
                    if (response.errorCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                        // The refresh response is handled only while refresh has an active
                        // observer; return@addSource skips publishing the error with database
                        // data.
                        refreshCall()?.let { r ->
                            refresh.addSource(r) { refreshResponse ->
                                refresh.removeSource(r)
                                // The retry runs only after a successful refresh has been applied.
                                if (refreshResponse is ApiSuccessResponse) {
                                    refreshResult(refreshResponse)
                                    requestFromNetwork(databaseSource)
                                } else {
                                    // A failed refresh publishes the 401 with the database data.
                                    result.addSource(databaseSource) { newData ->
                                        setValue(Result.error(response.errorMessage, response.errorCode, newData))
                                    }
                                }
                            }
                            return@addSource
                        }
                    }
                    result.addSource(databaseSource) { newData ->
                        setValue(Result.error(response.errorMessage, response.errorCode, newData))
                    }
                }
            }
        }
    }

    /**
     * Map response body
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun processResponse(response: ApiSuccessResponse<RequestType>): RequestType {
        return response.body
    }

    /**
     * Handles the case that the resource was loaded from the server successfully.
     * The data is saved to the database and then read again from the database.
     *
     * @param data
     */
    @WorkerThread
    protected abstract fun saveCallResult(data: RequestType)

    /**
     * Called with the data in the database to decide whether it should be fetched from the network.
     *
     * @param data
     * @return
     */
    @MainThread
    protected open fun shouldRequestFromNetwork(data: ResultType): Boolean {
        return true
    }

    /**
     * Called to get the cached data from the database.
     *
     * @return
     */
    @MainThread
    protected abstract fun loadFromDatabase(): LiveData<ResultType>

    /**
     * Called to create the API Call.
     *
     * @return
     */
    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    /**
     * Called to create the refresh call after an unauthorized response.
     *
     * @return
     */
    @MainThread
    protected open fun refreshCall(): LiveData<ApiResponse<RefreshType>>? {
        // Null means a 401 is published like any other error.
        return null
    }

    @MainThread
    protected open fun refreshResult(apiResponse: ApiSuccessResponse<RefreshType>) {

    }

    /**
     * Returns a LiveData object that represents the resource that's implemented
     * in the base class.
     *
     * @return
     */
    @MainThread
    fun asLiveData(): LiveData<Result<ResultType>> {
        return result
    }

    @MainThread
    internal fun setValue(newValue: Result<ResultType>) {
        // Skips a Result equal to the current one, so observers are not notified of repeated
        // values.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

}
