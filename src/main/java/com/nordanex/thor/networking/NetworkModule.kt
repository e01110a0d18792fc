/*
 * Supplies Dagger with the networking stack: a base URL, Moshi, an OkHttp client, Retrofit, and
 * the two request interfaces built from it. The base URL, client and Moshi feed one Retrofit,
 * which both requesters share. Both therefore send the same auth header and use the same date
 * handling.
 */
package com.nordanex.thor.networking

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

/**
 * The backend is reached at the base-url setting: the system property "thor.base_url" when set,
 * else the string resource base_url. Every request carries the token of the signed-in user.
 */
@Module
class NetworkModule {

    /**
     * This is a singleton, so the property is read once per component; setting it later changes
     * nothing.
     */
    @Provides
    @Singleton
    @Named("base_url")
    fun provideBaseUrl(context: Context): String =
        System.getProperty("thor.base_url") ?: context.getString(R.string.base_url)

    /**
     * Unscoped, but Schedulers.io() returns the shared IO scheduler each time.
     */
    @Provides
    @Named("network_scheduler")
    fun provideNetworkScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(DateTimeAdapters()).build()

    /**
     * Connect and read each time out after 30 seconds. The interceptor reads the token on every
     * request, so signing in or out takes effect without a new client.
     */
    @Provides
    @Singleton
    fun provideOkHttp(authPreferences: AuthPreferences): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = authPreferences.token
            // header() replaces any Authorization already on the request rather than adding a
            // second one.
            val request = if (token == null) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            chain.proceed(request)
        }
        .build()

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so one is appended: a value
     * ending in /api becomes /api/. Calls are subscribed on the IO scheduler.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@Named("base_url") baseUrl: String, client: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

    @Provides
    @Singleton
    fun providePrivateRequester(retrofit: Retrofit): DuskyPrivateRequester =
        retrofit.create(DuskyPrivateRequester::class.java)

    @Provides
    @Singleton
    fun providePublicRequester(retrofit: Retrofit): DuskyPublicRequester =
        retrofit.create(DuskyPublicRequester::class.java)

    /** ISO-8601 texts for ZonedDateTime, "HH:mm" for LocalTime. */
    class DateTimeAdapters {
        @ToJson fun zonedToJson(value: ZonedDateTime): String = value.toString()
        // parse throws on malformed text, which makes the surrounding JSON read fail.
        @FromJson fun zonedFromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value)
        // LocalTime.toString gives HH:mm only when seconds and nanos are zero, such as 08:30;
        // 08:30:15 keeps its seconds, and parse accepts both forms.
        @ToJson fun timeToJson(value: LocalTime): String = value.toString()
        @FromJson fun timeFromJson(value: String): LocalTime = LocalTime.parse(value)
    }
}
