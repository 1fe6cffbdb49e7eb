/*
 * Builds a table that turns an enum ordinal into a one-based case number, so ordinal 0 maps to 1
 * and ordinal 7 maps to 8. Each store sits in its own try block, so one failed store leaves the
 * others filled, and any slot never set stays 0.
 */
package app.core;

import enums.EnumOrdinals;

public abstract class GlEnumMap {
   public static final int[] $EnumSwitchMapping$0 = new int[EnumOrdinals.values(8).length];

   static {
      try {
         $EnumSwitchMapping$0[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $EnumSwitchMapping$0[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $EnumSwitchMapping$0[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $EnumSwitchMapping$0[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $EnumSwitchMapping$0[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $EnumSwitchMapping$0[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $EnumSwitchMapping$0[6] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $EnumSwitchMapping$0[7] = 8;
      } catch (NoSuchFieldError e) {
      }
   }
}
