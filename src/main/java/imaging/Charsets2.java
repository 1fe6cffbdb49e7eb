/*
 * Reads the platform default charset name once, when the class loads, and records whether it
 * matches SJIS or EUC_JP, ignoring case.
 */
package imaging;

import java.nio.charset.Charset;

/**
 * Information about the platform default {@link java.nio.charset.Charset}.
 */

public abstract class Charsets2 {
  public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();
  public static final boolean IS_SHIFT_JIS_OR_EUC;

  static {
    IS_SHIFT_JIS_OR_EUC = "SJIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME) ||
                          "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);
  }
}
