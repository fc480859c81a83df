/*
 * Mutable static settings. When the class loads, baseUrl takes the lulu.baseUrl system property if
 * set, otherwise the default host.
 */
package app.network.config;

public class ApiConfig {

  public static int defaultPage = 0;
  public static int countryId = 7;

  public static String examTitle = "TOPIK真题测试";
  
  public static String wxPath = "";
  public static String practiceTitle = "";

  public static String courseTitle = "延世韩国语";

  public static String baseUrl = System.getProperty("lulu.baseUrl", "https://api.app.example");

}
