/*
 * Function0 that, when invoked, reports the held activity as fully drawn and returns null as its
 * result.
 */
package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
   public final ComponentActivity a;
   
   public e_2(FragmentActivity activity) {
      this.a = activity;
   }
   
   @Override
   public final Object invoke() {
      this.a.reportFullyDrawn();
      return null;
   }
}
