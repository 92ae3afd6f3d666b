/*
 * Formats a Date with a pattern DES-decrypted when the class loads, then parses the formatted text
 * as an int. The key is derived the same way as in DateFactory. A separate prefix string sits in a
 * plain static field, set during initialization and read and written by getPrefix and setPrefix,
 * with no synchronization.
 */
package com.intellij.crypto.text;

import com.intellij.ide.hashing.ChainedKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateFormats {
  private static String prefix;

  private static final long key;

  private static final String datePattern;

  static {
    key = ChainedKey.create(6979020636761731881l, 2547002155988296364l, null).advance(180262156663427l);
    try {
      long strKey = key ^ 0x78fcdc9ad16el;
      // The prefix is assigned before any cipher work starts.
      setPrefix("");
      Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory sKeyFactory = SecretKeyFactory.getInstance("DES");
      // spread the 64-bit key over eight big-endian bytes
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(strKey >>> 56);
      for (int j = 1 ; j < keyBytes.length; j++) {
          keyBytes[j] = (byte)(strKey << (j ) * 8 >>> (7 * 8));
      }
      c.init(Cipher.DECRYPT_MODE, sKeyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      // The pattern comes out as a single ciphertext decrypted in one doFinal call.
      datePattern = decodeString(c.doFinal("".getBytes("ISO-8859-1"))).intern();
    }
    catch (final Throwable t) {
      throw rethrow(t);
    }
  }

  public static int formatDate(long salt, Date date) {
    long strKey = key ^ salt;
    // A new SimpleDateFormat is built on each call because that class holds per-call state.
    // Integer.valueOf throws NumberFormatException unless the formatted text is a plain decimal
    // integer.
    return Integer.valueOf(new SimpleDateFormat(datePattern, Locale.US).format(date));
  }

  public static void setPrefix(String prefix) {
    DateFormats.prefix = prefix;
  }

  public static String getPrefix() {
    return prefix;
  }

  private static String decodeString(final byte[] b) {
    int a, c, e;
    char[] s = new char[e = b.length];
    for (int i = c = 0; i < e; i++) {
      // Decoding rules match DateFactory.decodeString: one, two or three bytes per char, chosen by
      // the lead byte.
      if ((a = 0xff & b[i]) < 0xc0) s[c++] = (char) a;
      else if (a < 0xe0) s[c++] = (char) ( ((char) (a & 0x1f)<<6) | (char)(b[++i] & 0x3f) );
      else if (i < e - 2) s[c++] = (char) ( ((char) (a & 0xf)<<12) | (char)((b[++i] & 0x3f)<<6) | (char)(b[++i] & 0x3f) );
    }
    return new String(s, 0, c);
  }

  // rethrows any throwable unchanged, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Lets the static initializer rethrow checked exceptions without declaring them.
    throw (T) thrown;
  }
}
