/*
 * Pairs each text direction with an int code. LTR and DEFAULT share 0, so the code alone cannot
 * tell them apart.
 */
package app.ui.model;

public enum TextDirection {
   RTL(1),
   LTR(0),
   LOCALE(3),
   DEFAULT(0);

   public final int value;

   private TextDirection(int value) {
      this.value = value;
   }
}
