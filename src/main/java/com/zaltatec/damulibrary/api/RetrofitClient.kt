/*
 * Caches one ApiService and, on each read of apiService, compares the stored base URL with the one
 * it was built for. A change rebuilds the client, so a new address applies on the next call
 * without a restart.
 */
package com.zaltatec.damulibrary.api

import com.zaltatec.damulibrary.BaseApp
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.R
import com.zaltatec.damulibrary.util.getSpValue
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's address is the setting KEY_BASE_URL, by default the string damu_api_base_url;
 * the signed-in user's id goes with every request.
 */
object RetrofitClient {
    const val KEY_BASE_URL = "key_api_base_url"

    private var baseUrl = ""
    private var service: ApiService? = null

    val apiService: ApiService
        get() {
            // The setting is read on every access, with the resource string as the default when
            // nothing is stored.
            val url = getSpValue(BaseApp.instance, KEY_BASE_URL, BaseApp.instance.getString(R.string.damu_api_base_url))
            if (service == null || url != baseUrl) {
                val client = OkHttpClient.Builder().addInterceptor { chain ->
                    val user = BaseConfig.getUserInfo()
                    val request = chain.request().newBuilder()
                    if (user != null) request.header("userid", user.id)
                    chain.proceed(request.build())
                }.build()
                service = Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(ApiService::class.java)
                baseUrl = url
            }
            // This is non-null because the branch above sets it whenever it was null.
            return service!!
        }
}
