/*
 * Converts a scale-type string to an enum value: only exact lowercase "center" and "fill" match.
 */
package app.ui.model;

public enum ScaleType {
   Center,
   Fill,
   Default;

   public static ScaleType parse(String scaleType) {
      // Any other string, including different letter case, gives Default. A null string throws
      // NullPointerException.
      switch (scaleType) {
         case "center":
            return Center;
         case "fill":
            return Fill;
         default:
            return Default;
      }
   }
}
