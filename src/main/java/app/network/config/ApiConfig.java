package app.network.config;

import java.io.File;

public class ApiConfig {

  public static int defaultPage = 0;
  public static int defaultPageSize = 7;

  public static String examTitle = "TOPIK真题测试";
  
  public static String localToken = "";
  public static String cachedUserId = "";

  public static String courseTitle = "延世韩国语";

  /**
   * Read once, when RetrofitClient builds its static Retrofit instance, so later changes to this
   * field are not picked up.
   */
  public static String baseUrl = System.getProperty("lulu.baseUrl", "https://api.app.example");

  static {
    String separator = File.separator;
  }

}
