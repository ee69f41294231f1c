/*
 * Stateless singleton, reached through a, that moves back-gesture data between a platform
 * BackEvent and plain values. a() builds an event from four values in the order touchX, touchY,
 * progress, swipeEdge. b() to e() each read one field after a null check. BackEvent's public
 * constructor and getters require API 34.
 */
package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
   public static final a_2 a = new a_2();
   
   public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }
   
   public final float b(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getProgress();
   }
   
   public final int c(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getSwipeEdge();
   }
   
   public final float d(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchX();
   }
   
   public final float e(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchY();
   }
}
