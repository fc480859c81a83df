/*
 * Builds the single Retrofit instance behind ApiService, on an OkHttpClient with 30-second
 * timeouts, body logging and the token header.
 */
package app.network.api;

import app.network.config.ApiConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.util.LogChunker;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
  /**
   * Built when the class loads, so ApiConfig.baseUrl is read once and later changes to it are not
   * seen.
   */
  public static Retrofit retrofit = new Retrofit.Builder()
      .baseUrl(ApiConfig.baseUrl).client(createHttpClient())
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

  public static ApiService getApiService() {
    return retrofit.create(ApiService.class);
  }

  public static OkHttpClient createHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // 设置超时时间
    builder.connectTimeout(30L, TimeUnit.SECONDS);
    builder.readTimeout(30L, TimeUnit.SECONDS);
    builder.writeTimeout(30L, TimeUnit.SECONDS);

    // 添加日志拦截器
    builder.addInterceptor(createLoggingInterceptor());
    // 添加token拦截器
    builder.addInterceptor(new AuthInterceptor());

    // Interceptors run in the order they are added, so the logger sees each request before
    // AuthInterceptor sets Authorization, and that header is never logged.
    return builder.build();
  }

  public static HttpLoggingInterceptor createLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
        message -> LogChunker.logChunkedDebug("ApiService", message));
    // BODY level logs the headers and full bodies of every call, passed through LogChunker.
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    return interceptor;
  }

}
