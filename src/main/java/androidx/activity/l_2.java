/*
 * Static one-line wrappers around newer Android framework calls, so callers reach each API through
 * a single method. The four HourCycle methods return enum ordinals. f() checks for boring text
 * with useFallbackLineSpacing set and no metrics object to reuse.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedDispatcher;

public abstract class l_2 {
   public static int a() {
      return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
   }

   public static int x() {
      return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
   }

   public static int A() {
      return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
   }

   public static int C() {
      return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
   }

   public static BoringLayout.Metrics f(CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
      return BoringLayout.isBoring(text, paint, dir, true, null);
   }

   public static BoringLayout g(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment align, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
      // The constructor takes useFallbackLineSpacing last, so g() moves it from before ellipsize
      // to the end of the argument list.
      return new BoringLayout(text, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
   }

   public static Object m(Intent intent) {
      // The typed overload returns null when the extra is absent or is not an Intent.
      return intent.getParcelableExtra("sub_intent_key", Intent.class);
   }

   public static PackageManager.ResolveInfoFlags b() {
      return PackageManager.ResolveInfoFlags.of(65536L);
   }

   public static void q(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
      // The builder is changed in place and nothing is returned.
      builder.setLineBreakConfig(lineBreakConfig);
   }

   public static void s(OnBackInvokedDispatcher dispatcher, p_2 callback) {
      dispatcher.registerOnBackInvokedCallback(1000000, callback);
   }
}
