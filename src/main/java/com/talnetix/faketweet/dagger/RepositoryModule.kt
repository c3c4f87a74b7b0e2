/*
 * Dagger module that builds the network stack and both repositories. Dagger resolves the chain
 * from the consumer side: TwitterRepository needs TwitterApiInterface, which Retrofit creates;
 * Retrofit needs Gson and the OkHttpClient, and the client needs the Interceptor. Every provider
 * is @Singleton, so each object is built once per component and shared.
 */
package com.talnetix.faketweet.dagger

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talnetix.faketweet.data.database.TwitterUserDao
import com.talnetix.faketweet.data.database.repository.DbRepository
import com.talnetix.faketweet.data.database.repository.DbRepositoryImpl
import com.talnetix.faketweet.data.network.datasource.TwitterApiInterface
import com.talnetix.faketweet.data.network.repository.TwitterRepository
import com.talnetix.faketweet.data.network.repository.TwitterRepositoryImpl
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.Oauth1SigningInterceptor

/**
 * Module for making retrofit request
 */
@Module
class RepositoryModule {

    /**
     * With LOWER_CASE_WITH_UNDERSCORES a field named screenName maps to the JSON key screen_name;
     * lenient mode lets Gson accept some JSON that strict parsing rejects.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setLenient()
            .create()
    }


    @Provides
    @Singleton
    fun provideInterceptor(): Interceptor {
        return Oauth1SigningInterceptor.Builder()
            .consumerKey("YOUR_CONSUMER_KEY")
            .consumerSecret("YOUR_CONSUMER_SECRET")
            .accessToken("YOUR_ACCESS_TOKEN")
            .accessSecret("YOUR_ACCESS_SECRET")
            .build()
    }

    /**
     * Application interceptors run in the order they are added, so the provided interceptor
     * handles the request after the inline one; connect, write and read each time out after 10
     * seconds.
     */
    @Provides
    @Singleton
    fun getRequestHeader(interceptor: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(Interceptor { chain: Interceptor.Chain ->
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            val request = requestBuilder.build()
            chain.proceed(request)
        })
            .addInterceptor(interceptor)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
        return builder.build()
    }

    @Provides
    @Singleton
    fun getApiCallInterface(retrofit: Retrofit): TwitterApiInterface {
        return retrofit.create(TwitterApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun getRepository(twitterApiCallInterface: TwitterApiInterface): TwitterRepository {
        return TwitterRepositoryImpl(twitterApiCallInterface)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        gson: Gson, okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Urls.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * The cast makes the inferred return type DbRepository, so Dagger binds the interface and
     * injection sites ask for DbRepository, not DbRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideDatabaseRepository(
        twitterUserDao: TwitterUserDao
    ) = DbRepositoryImpl(twitterUserDao) as DbRepository
}
