/*
 * Snapshots a platform back-gesture event into four final fields, read through the shared a_2
 * accessor when the object is built. Later reads and toString() never touch the BackEvent again.
 * The event must be non-null, because the check throws before any getter runs.
 */
package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {
   public final float touchX;
   public final float touchY;
   /**
    * Gesture progress exactly as the platform reports it, copied without any rescaling.
    */
   public final float progress;
   public final int swipeEdge;
   
   public BackEventCompat(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      a_2 helper = a_2.a;
      float touchX = helper.d(backEvent);
      float touchY = helper.e(backEvent);
      float progress = helper.b(backEvent);
      int swipeEdge = helper.c(backEvent);
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
   }
   
   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
      sb.append(this.touchX);
      sb.append(", touchY=");
      sb.append(this.touchY);
      sb.append(", progress=");
      sb.append(this.progress);
      sb.append(", swipeEdge=");
      sb.append(this.swipeEdge);
      sb.append('}');
      return sb.toString();
   }
}
