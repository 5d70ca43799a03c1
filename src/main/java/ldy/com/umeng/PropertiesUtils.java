package ldy.com.umeng;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Page names for statistics, read from the asset pages.properties (class name = page name); a
 * class that it does not name, or a missing file, gives the default.
 */
public class PropertiesUtils {
  private static Properties properties;

  public static synchronized String getProperty(Context context, String key, String def) {
    if (properties == null) {
      properties = new Properties();
      try (InputStream in = context.getAssets().open("pages.properties")) {
        properties.load(in);
      } catch (Exception e) {
        // no page names: every page keeps its class name
      }
    }
    return properties.getProperty(key, def);
  }
}
