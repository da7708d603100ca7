/*
 * Wraps a Retrofit call in a LiveData that starts the request the first time it gets an active
 * observer and publishes exactly one ApiResponse, built from the HTTP reply or from the thrown
 * failure. postValue lets Retrofit's callback threads deliver the result. Because the flag stays
 * set, later reactivations reuse the stored value rather than repeating the request.
 */
package com.ixriren.network.v2.adapter

import androidx.lifecycle.LiveData
import com.ixriren.network.v2.models.ApiResponse
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<T, LiveData<ApiResponse<T>>> {
    override fun adapt(call: Call<T>): LiveData<ApiResponse<T>> {
        return object : LiveData<ApiResponse<T>>() {
            private val started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                // The call is enqueued only once, on the first activation
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<T> {
                        override fun onFailure(call: Call<T>?, throwable: Throwable) {
                            // If call is null, the safe call yields null and toString() turns it
                            // into the text "null", so the URL is never a null reference.
                            postValue(ApiResponse.create(call?.request()?.url.toString(), throwable))
                        }

                        override fun onResponse(call: Call<T>?, response: Response<T>) {
                            postValue(ApiResponse.create(call?.request()?.url.toString(), response))
                        }
                    })
                }
            }
        }
    }

    /**
     * Retrofit uses this body type, supplied by the factory, to choose the converter.
     */
    override fun responseType(): Type {
        return responseType
    }
}
