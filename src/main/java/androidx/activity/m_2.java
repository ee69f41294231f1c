/*
 * Runs a queued task on the next draw of the activity's decor view, then detaches itself. f(view)
 * adds the draw listener only once. execute stores the task and forces a redraw: it invalidates
 * directly on the main thread and uses postInvalidate from other threads. When no listener is
 * attached yet, it posts d_2 on animation instead. a() removes both the posted callback and the
 * listener.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.f0_2;

public final class m_2 implements l_2, ViewTreeObserver.OnDrawListener, Runnable {
   public Runnable b;
   public final ComponentActivity d;
   // Uptime after which a draw without a pending runnable detaches the listener.
   public final long a;
   public boolean c;
   
   public m_2(f0_2 activity) {
      this.d = activity;
      this.a = SystemClock.uptimeMillis() + 10000L;
      this.c = false;
   }
   
   public final void a() {
      Activity activity = this.d;
      activity.getWindow().getDecorView().removeCallbacks(this);
      activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
   
   @Override
   public final void f(View view) {
      if (!this.c) {
         this.c = true;
         view.getViewTreeObserver().addOnDrawListener(this);
      }
   }
   
   @Override
   public final void onDraw() {
      // Only one task is kept, because execute overwrites b. After a task runs, the listener stays
      // until the reporter's flag d is true. With no task, it stays until deadline a, 10 s after
      // construction.
      Runnable pending = this.b;
      if (pending != null) {
         pending.run();
         this.b = null;
         p_2 reporter = this.d.mFullyDrawnReporter;
         boolean fullyDrawnReported;
         synchronized (reporter.c) {
            fullyDrawnReported = reporter.d;
         }
         if (!fullyDrawnReported) {
            return;
         }
      } else if (SystemClock.uptimeMillis() <= this.a) {
         return;
      }
      this.c = false;
      // Detaching is posted to run(), since a draw listener cannot be removed from inside onDraw.
      this.d.getWindow().getDecorView().post(this);
   }
   
   @Override
   public final void execute(Runnable runnable) {
      this.b = runnable;
      View decorView = this.d.getWindow().getDecorView();
      if (this.c) {
         if (Looper.myLooper() == Looper.getMainLooper()) {
            decorView.invalidate();
         } else {
            decorView.postInvalidate();
         }
      } else {
         decorView.postOnAnimation(new d_2(this, 1));
      }
   }
   
   @Override
   public final void run() {
      this.d.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
}
