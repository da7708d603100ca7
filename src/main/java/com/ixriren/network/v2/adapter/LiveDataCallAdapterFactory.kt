/*
 * Retrofit factory that claims only methods declared as returning LiveData of ApiResponse of some
 * body type, and creates a LiveDataCallAdapter for that body type. Returning null for other return
 * types lets Retrofit try its other factories. A LiveData of something other than ApiResponse, or
 * a raw ApiResponse, is rejected with IllegalArgumentException.
 */
package com.ixriren.network.v2.adapter

import androidx.lifecycle.LiveData
import com.ixriren.network.v2.models.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>?, retrofit: Retrofit?): CallAdapter<*, *>? {
        if (CallAdapter.Factory.getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType = CallAdapter.Factory.getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = CallAdapter.Factory.getRawType(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("Type must be a resource")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("Resource must be parameterized!")
        }
        // Example: for LiveData<ApiResponse<List<Post>>>, observableType is
        // ApiResponse<List<Post>> and bodyType is List<Post>.
        val bodyType = CallAdapter.Factory.getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
