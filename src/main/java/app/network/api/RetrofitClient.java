package app.network.api;

import app.network.config.ApiConfig;

import Wg.Bo;

import app.util.LogChunker;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
  /**
   * Built once in the static initializer, reading ApiConfig.baseUrl at class load.
   */
  public static Retrofit retrofit = new Retrofit.Builder()
      .baseUrl(ApiConfig.baseUrl).client(createHttpClient())
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

  /**
   * Each call creates a new service proxy over the shared Retrofit instance.
   */
  public static ApiService getApiService() {
    return retrofit.create(ApiService.class);
  }

  public static Bo createHttpClient() {
    Bo.NC builder = new Bo.NC();
    // 设置超时时间
    builder.h7(30L, TimeUnit.SECONDS);
    builder.a(30L, TimeUnit.SECONDS);
    builder.b(30L, TimeUnit.SECONDS);

    // 添加日志拦截器
    builder.NC(createLoggingInterceptor());
    // 添加token拦截器
    builder.NC(new AuthInterceptor());

    return builder.zO();
  }

  public static Wg.d.NC createLoggingInterceptor() {
    Wg.d.NC interceptor = new Wg.d.NC(
        message -> LogChunker.logChunkedDebug("ApiService", message));
    interceptor.zO(Wg.d.NC.NC_2.BODY);
    return interceptor;
  }

}
