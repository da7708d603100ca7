/*
 * Runs one network request as soon as a subclass is constructed and exposes the outcome through
 * asLiveData as a LiveData of Result. The first response from createCall is used once. On success
 * it is processed and saved on the disk executor. Both success and failure then switch to the main
 * thread, where the network mediator is attached to result, so setting a value on network emits
 * the final success or error.
 */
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
 * A generic class that can provide a resource fetched from the network.
 * @param <ResultType>
 */
abstract class NetworkBoundResource<ResultType>(
    private val appExecutors: AppExecutors
) {

    /**
     * Callers observe this through asLiveData, and it is only written through setValue on the main
     * thread.
     */
    private val result = MediatorLiveData<Result<ResultType>>()
    /**
     * Holds the processed payload. Once it is added as a source of result, each value set here is
     * mapped into a success or error Result.
     */
    private val network = MediatorLiveData<ResultType>()

    init {
        requestFromNetwork()
    }

    private fun requestFromNetwork() {
        val apiResponse = createCall()
        setValue(Result.loading())
        result.addSource(apiResponse) {
            // Detaching on the first emission means later values from the same call LiveData are
            // ignored.
            result.removeSource(apiResponse)
            when (it) {
                is ApiSuccessResponse -> {
                    // Processing and then saving run off the main thread in this order, so the
                    // cache is written before the success is published.
                    appExecutors.diskIO.execute {
                        val data = processResponse(it)
                        saveCallResult(data)
                        // Adding mediator sources and setting LiveData values must happen on the
                        // main thread, hence the switch back.
                        appExecutors.mainThread.execute {
                            result.addSource(network) { newData ->
                                setValue(
                                    Result.success(
                                        HttpsURLConnection.HTTP_OK,
                                        newData,
                                        it.headers
                                    )
                                )
                            }
                            // Setting network after its source is attached triggers the mapper
                            // above, emitting success with code 200, the processed data and the
                            // response headers.
                            updateNetworkSource(data)
                        }
                    }
                }
                is ApiErrorResponse -> {
                    appExecutors.mainThread.execute {
                        result.addSource(network) { newData ->
                            setValue(Result.error(it.errorMessage, code = it.errorCode, data = newData, error = it))
                        }
                        // The error Result carries null data because network is set to null here.
                        updateNetworkSource(null)
                    }
                }
            }

        }
    }

    /**
     * Use this function to save data into the cache
     */
    @WorkerThread
    protected open fun saveCallResult(data: ResultType) {
    }

    @WorkerThread
    protected open fun processResponse(response: ApiSuccessResponse<ResultType>): ResultType {
        // By default the response body is returned unchanged.
        return response.body
    }

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<ResultType>>

    /**
     * Returns a [LiveData] object that represents the resource that's implemented
     * in the base class.
     */
    fun asLiveData(): LiveData<Result<ResultType>> = result

    @MainThread
    internal fun setValue(newValue: Result<ResultType>) {
        // Skips equal values so observers are not notified twice. NetworkState compares by
        // reference, so only results sharing an instance such as LOADING can match, and error
        // results never do.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    @MainThread
    internal fun updateNetworkSource(newValue: ResultType?) {
        network.value = newValue
    }
}
