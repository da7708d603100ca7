/*
 * Builds the networking chain as singletons. An HTTP client and a Jackson mapper feed a Retrofit
 * instance that also uses a LiveData call adapter, and Retrofit then generates the WordpressApi
 * implementation that ApiProvider wraps. Dagger orders the creation from the parameter types, so
 * each piece is created once and shared.
 */
package com.ixriren.di.module

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.ixriren.BuildConfig
import com.ixriren.network.v2.ApiProvider
import com.ixriren.network.v2.WordpressApi
import com.ixriren.network.v2.adapter.LiveDataCallAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class ApiModule {

    @Provides
    @Singleton
    fun providesLiveDataCallAdapterFactory(): LiveDataCallAdapterFactory =
        LiveDataCallAdapterFactory()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Reads and connects each time out after 30 seconds; the BASIC logging interceptor records
        // request and response lines with timing, not headers or bodies.
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addNetworkInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()
    }

    /**
     * Unknown or ignored JSON properties are skipped instead of failing deserialization, and null
     * fields are left out when serializing.
     */
    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper = jacksonObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false)
        .setSerializationInclusion(JsonInclude.Include.NON_NULL)

    @Provides
    @Singleton
    fun provideRetrofit(
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // A JVM system property named api.base.url, when set, overrides the base URL from the
        // build configuration.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: BuildConfig.API_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(liveDataCallAdapterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): WordpressApi =
        retrofit.create(WordpressApi::class.java)

    @Provides
    @Singleton
    fun providesApiProvider(service: WordpressApi) = ApiProvider(service)

}
