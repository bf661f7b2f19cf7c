/*
 * Declares the Retrofit endpoints as suspend functions, each returning a BaseResp that wraps its
 * payload. Calls annotated with an absolute URL (versionInfo, authChannelBinhuo02 and sysNotice)
 * are sent to that URL instead of one built from the base URL. Every relative-path call carries a
 * Domain-Name header and sends a RequestBody the caller has already built.
 */
package com.alritro.hx_h5game_sdk_shell.net

import com.alritro.hx_h5game_sdk_shell.net.bean.ALiYunLoginBean
import com.alritro.hx_h5game_sdk_shell.net.bean.VersionInfoBean
import com.alritro.hx_h5game_sdk_shell.net.model.BaseResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiService {


    /**
     * FormUrlEncoded is required for FieldMap, and each map entry becomes one form field, its
     * value converted to a string.
     */
    @FormUrlEncoded
    @POST("http://version.example/api/version")
    suspend fun versionInfo(@FieldMap map: HashMap<String, Any>): BaseResp<VersionInfoBean>

    /**
     * The caller builds the RequestBody, so its content type and encoding are decided outside this
     * interface.
     */
    @Headers("Domain-Name: test")
    @POST("api/auth/channel/wechat")
    suspend fun authChannelWeChat(@Body body: RequestBody):BaseResp<ALiYunLoginBean>

    @Headers("Domain-Name: test")
    @POST("api/register/phone/code/send")
    suspend fun getCaptureCodeByPhone(@Body body: RequestBody):BaseResp<Boolean>


    @Headers("Domain-Name: test")
    @POST("api/auth/phone/codeV2")
    suspend fun authPhoneCapture(@Body body: RequestBody):BaseResp<ALiYunLoginBean>

    @Headers("Domain-Name: test")
    @POST("api/auth/phone/aliyun")
    suspend fun authPhoneAliyun(@Body requestBody: RequestBody) :BaseResp<ALiYunLoginBean>

    @FormUrlEncoded
    @POST("http://version.example/api/version")
    suspend fun authChannelBinhuo02(@FieldMap map: HashMap<String, Any>): BaseResp<ALiYunLoginBean>


    @Headers("Domain-Name: test")
    @POST("api/auth/channel/wechat")
    suspend fun authChannelBinhuo(@Body body: RequestBody):BaseResp<ALiYunLoginBean>

    @Headers("Domain-Name: test")
    @POST("api/auth/phone/password")
    suspend fun authPhonePassWorld(@Body body: RequestBody):BaseResp<ALiYunLoginBean>


    //重置密码接口
    @Headers("Domain-Name: test")
    @POST("api/auth/phone/reset/password")
    suspend fun passwordReset(@Body body: RequestBody):BaseResp<String>

    //系统推送消息公告提示
    @GET("http://version.example/api/notice")
    suspend fun sysNotice(@QueryMap map: HashMap<String, Any>):BaseResp<Any>
}
