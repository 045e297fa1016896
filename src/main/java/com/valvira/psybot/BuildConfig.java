package com.valvira.psybot;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valvira.psybot";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 52;
  public static final String VERSION_NAME = "1.5.3";
  public static final String API_URL = "https://bapp.service.example/";
  public static final String CHANNEL_CODE = "04";
  public static final String H5_URL = "https://h5.service.example/";
  public static final String TEST_URL = "http://test.staging.example/";
  public static final String BAPP_URL = "https://bapp.service.example/";
  public static final String BOT_URL = "https://bot.service.example/";
  public static final String LOGIN_URL = "https://login.service.example/";
  public static final String SUPPORT_URL = "https://support.service.example/";
  public static final String PIP_URL = "https://pip.service.example/";
  public static final String SCALE_URL = "https://scale.service.example/";
  public static final String STATIC_H5_URL = "https://static.service.example/h5/";
  public static final String SY_URL = "https://sy.bot-site.example/";
  public static final String SUPPORT_URL_ALT = "https://support.service.example/";
  public static final String SUPPORT_URL_BETA = "https://support.service.example/";
  public static final String DEV_URL = "http://10.10.1.173:9999/";
  public static final String H5_URL_ALT = "https://h5.service.example/";
  public static final boolean HAS_ANALYTICS = true;
  public static final String SENSORS_URL = "https://demo.datasink.sensorsdata.cn/sa?project=production&token=SENSORS_TOKEN_PLACEHOLDER";
}
