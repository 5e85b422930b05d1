package com.zalvonix.http

import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.hcbAppBaseUrl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the services of the app's server. The base URL is hcbAppBaseUrl unless the JVM system
 * property "hcb.api.url" names another one (tests and local runs point it at the backend stand-in).
 */
object RetrofitManager {
    /**
     * init must run before getService, or this lateinit throws.
     */
    private lateinit var retrofit: Retrofit

    /**
     * Each call reads hcb.api.url again and replaces the Retrofit. Services built earlier keep the
     * old one. The interceptor reads token and uid on every request, so a later login takes effect
     * without init.
     */
    fun init() {
        // Calls without a body (relogin, car, info, ...) are told apart by these two headers.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("token", HcbApp.token)
                        .header("uid", HcbApp.uid.toString())
                        .build()
                )
            }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("hcb.api.url") ?: hcbAppBaseUrl)
            .client(client)
            .addCallAdapterFactory(HttpResponseCallAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> getService(clazz: Class<T>): T = retrofit.create(clazz)

    /**
     * No caller catches exceptions: a call answering HttpResponse never fails, a failed connection,
     * an unreadable body or a non-2xx answer comes back as an unsuccessful HttpResponse instead.
     * Other return types (the download's Call<ResponseBody>) keep Retrofit's own adapter.
     */
    private object HttpResponseCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Only a parameterized Call is handled. Returning null lets Retrofit try the next
            // factory.
            if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
            val bodyType = getParameterUpperBound(0, returnType)
            if (getRawType(bodyType) != HttpResponse::class.java) return null
            return object : CallAdapter<HttpResponse<Any>, Call<HttpResponse<Any>>> {
                /**
                 * The full HttpResponse<X> type is the response type, so Gson also parses data
                 * into X.
                 */
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<HttpResponse<Any>>): Call<HttpResponse<Any>> = SafeCall(call)
            }
        }
    }

    /**
     * Only enqueue is wrapped. All other members go to the wrapped call.
     */
    private class SafeCall(private val call: Call<HttpResponse<Any>>) : Call<HttpResponse<Any>> by call {
        override fun enqueue(callback: Callback<HttpResponse<Any>>) {
            call.enqueue(object : Callback<HttpResponse<Any>> {
                override fun onResponse(c: Call<HttpResponse<Any>>, response: Response<HttpResponse<Any>>) {
                    // A 2xx answer without a body (e.g. 204) also becomes a failed answer.
                    val body = response.body()
                    // The callback is given this SafeCall, not the inner call, so it sees the call
                    // it enqueued.
                    callback.onResponse(this@SafeCall,
                        if (response.isSuccessful && body != null) response
                        else failed("HTTP ${response.code()} ${response.message()}"))
                }

                override fun onFailure(c: Call<HttpResponse<Any>>, t: Throwable) {
                    // message may be null. toString still names the exception class, so msg is
                    // never empty.
                    callback.onResponse(this@SafeCall, failed(t.message ?: t.toString()))
                }
            })
        }

        /**
         * A clone must be a SafeCall too, or retrying through clone would drop the wrapping.
         */
        override fun clone(): Call<HttpResponse<Any>> = SafeCall(call.clone())

        /**
         * The Retrofit Response is a success. Only HttpResponse.isSuccessful, via code -1, marks
         * the failure.
         */
        private fun failed(msg: String): Response<HttpResponse<Any>> = Response.success(HttpResponse(-1, msg, null))
    }
}
