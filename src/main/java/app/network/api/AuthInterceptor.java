/*
 * Adds the stored token as the Authorization header to each request sent through RetrofitClient's
 * client.
 */
package app.network.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util.ShipPreferences;

import com.ixreza.lulu.MyApplication;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {
  private static final String AUTH_HEADER = "Authorization";

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // 1. 获取当前token
    String token = ShipPreferences.getToken(MyApplication.appContext);

    // 2. 构建新的请求
    Request originalRequest = chain.request();
    Request.Builder requestBuilder = originalRequest.newBuilder();
    // header() replaces any existing value and adds no scheme prefix. Because the token is read on
    // every request, a newly saved token applies from the next call.
    requestBuilder.header(AUTH_HEADER, token);

    // 3. 执行请求
    return chain.proceed(requestBuilder.build());
  }
}
