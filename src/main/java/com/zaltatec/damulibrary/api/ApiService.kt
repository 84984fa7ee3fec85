/*
 * Declares the backend endpoints as Retrofit suspend functions for sign-in and profile, book list
 * and editing, products and payment, and link parsing. Every call except the two sns ones wraps
 * its answer in ApiResult, and apiData must be called on it to turn a non-200 code into
 * ApiException. The sns calls return their bean directly, with no code check.
 */
package com.zaltatec.damulibrary.api

import com.zaltatec.damulibrary.bean.BookBean
import com.zaltatec.damulibrary.bean.PayBean
import com.zaltatec.damulibrary.bean.PriceBean
import com.zaltatec.damulibrary.bean.VideoBean
import com.zaltatec.damulibrary.bean.WechatTokenBean
import com.zaltatec.damulibrary.bean.WechatUserBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * The token bean comes back unwrapped, so there is no ApiResult code to check.
     */
    @GET("sns/oauth2/access_token")
    suspend fun getWeChatToken(@Query("code") code: String): WechatTokenBean

    @GET("sns/userinfo")
    suspend fun getWeChatInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String
    ): WechatUserBean

    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("unionid") unionid: String,
        @Field("openid") openid: String,
        @Field("nickname") nickname: String,
        @Field("headimgurl") headimgurl: String
    ): ApiResult<WechatUserBean>

    /**
     * Takes no parameters; the server learns the user only from the userid header that
     * RetrofitClient adds.
     */
    @POST("user/info")
    suspend fun getUserInfo(): ApiResult<WechatUserBean>

    @POST("user/logout")
    suspend fun loginOut(): ApiResult<String>

    /**
     * page goes as a form field, and the books come back inside ApiResult.
     */
    @FormUrlEncoded
    @POST("book/list")
    suspend fun getBookList(@Field("page") page: Int): ApiResult<List<BookBean>>

    @FormUrlEncoded
    @POST("book/add")
    suspend fun addBook(@Field("title") title: String, @Field("content") content: String): ApiResult<String>

    @FormUrlEncoded
    @POST("book/update")
    suspend fun upBook(
        @Field("id") id: String,
        @Field("title") title: String,
        @Field("content") content: String
    ): ApiResult<String>

    @FormUrlEncoded
    @POST("book/delete")
    suspend fun delBook(@Field("id") id: String): ApiResult<String>

    /**
     * Sends no form body; products come back as a PriceBean list.
     */
    @POST("product/list")
    suspend fun GetProductList(): ApiResult<List<PriceBean>>

    @FormUrlEncoded
    @POST("pay/index")
    suspend fun payIndex(@Field("product_id") productId: String): ApiResult<PayBean>

    @FormUrlEncoded
    @POST("video/parse")
    suspend fun getUrl(@Field("url") url: String): ApiResult<VideoBean>
}
