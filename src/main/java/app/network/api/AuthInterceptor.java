package app.network.api;

import Wg.an;
import Wg.m2;
import Wg.xS;

import app.util.ShipPreferences;

import com.ixreza.lulu.MyApplication;

import java.io.IOException;

/**
 * Reads the token on every request, so a new login takes effect without rebuilding the client.
 */
public class AuthInterceptor implements m2 {
  private static final String AUTH_HEADER = "Authorization";

  @Override
  public an intercept(m2.NC chain) throws IOException {
    // 1. 获取当前token
    String token = ShipPreferences.getToken(MyApplication.h7);

    // 2. 构建新的请求
    xS originalRequest = chain.request();
    xS.NC requestBuilder = originalRequest.OI();
    // Whatever token is currently stored is sent as-is, with no check for empty.
    requestBuilder.h7(AUTH_HEADER, token);

    // 3. 执行请求
    return chain.proceed(requestBuilder.zO());
  }
}
