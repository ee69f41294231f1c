/*
 * Implements many single-method callback interfaces in one class, and the int passed to the
 * constructor picks what each callback does. The same kind number means different things in
 * different methods: in map, kind 8 reads a scroll listener, while in apply it reads a long from a
 * cursor. Every switch has a fallback branch for kinds it does not list, so the input must match
 * the type that branch casts to. Some branches create a new instance with another kind: apply kind
 * 10 runs a query and hands the cursor to a kind-14 instance, which turns each row into a backend
 * config.
 */
package app.ui.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import animation.ScreenContainer;
import backend.BackendContext;
import builders.BackendContextBuilder;
import color.TransferFunction;
import dev.ReloadListener;
import eventstore.SqlEventStore;
import eventstore.StoreFunction;
import func.ObjectFunction;
import handles.Handle;
import jobs.Job;
import keys.IndexSentinel;
import keys.Indexer;
import nodes.Node;
import priority.Priorities;
import app.zenvolio.TabEntry;
import scroll.ScrollableView;
import sync.DatabaseLockException;
import app.tabs.BottomTabsScreen;
import transport.FailureCallback;
import transport.PayloadEncoding;
import transport.PayloadTransformer;
import tree.TreeWalker;
import ui.view.EqualityChecker;
import ui.view.ValueConsumer;
import ui.view.ValueListener;
import ui.view.ValueMapper;
import ui.view.ValuePredicate;
import ui.view.ValueTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * transform, onFailure, compare, fail, test, nameOf and onReload never read kind, so they act the
 * same on every instance.
 */
public final class MultiFunction
        implements ValueTransformer,
        ObjectFunction,
        ValueMapper,
        ValueListener,
        ValueConsumer,
        ValuePredicate,
        EqualityChecker,
        TransferFunction,
        Indexer,
        PayloadTransformer,
        StoreFunction,
        ReloadListener,
        LibraryVersionComponent.VersionExtractor,
        FailureCallback,
        Continuation,
        SuccessContinuation {

   /**
    * Any int is accepted unchecked. A kind that a method's switch does not list goes to that
    * method's fallback branch.
    */
   public MultiFunction(final int kind) {
      this.kind = kind;
   }

   @Override
   public Object map(final Object input) {
      switch (this.kind) {
         case 4:
            return ((TabEntry) input).resolve();
         case 5:
            // Yields a boxed Boolean: true only when the view's visibility is 0.
            return ((View) input).getVisibility() == 0;
         case 8:
            return ((ScrollableView) input).getScrollEventListener();
         case 9:
            return ((TabEntry) input).state;
         // Returns the input itself when it is already a BottomTabsScreen. Otherwise it searches
         // from the parent, passing a fresh kind-13 instance to TreeWalker.findAncestor, and casts
         // the result.
         case 13: {
            final ScreenContainer viewState = (ScreenContainer) input;
            Object candidate = viewState;

            // Not a bottom-tabs screen itself: look one up starting from the parent
            return (BottomTabsScreen) (!(candidate instanceof BottomTabsScreen)
                    ? TreeWalker.findAncestor(viewState.parent, null, new MultiFunction(13))
                    : candidate);
         }
         case 17:
            return ((View) input).getLayoutParams();
      }
      // The fallback branch for every kind not listed above, so the input must be a Map.
      return ((Map) input).values();
   }

   @Override
   public Object apply(final Object input) {
      // result starts as a boxed 0L and is overwritten by the cursor branches that use it.
      int kind = this.kind;
      final long fallback = 0L;
      Object result = 0L;
      boolean hasRows = false;
      switch (kind) {
         // Never returns normally. It wraps the incoming throwable in a DatabaseLockException;
         // kind 9 does the same with a different message.
         case 7: {
            Throwable throwable = (Throwable) input;
            PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
            throw new DatabaseLockException("Timed out while trying to open db.", throwable);
         }
         case 8: {
            Cursor cursor = (Cursor) input;
            PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
            // Reads only the first row's first column. An empty cursor yields 0L here, whereas
            // kind 15 yields null.
            if (cursor.moveToNext()) {
               result = cursor.getLong(0);
            } else {
               result = fallback;
            }
            return result;
         }
         case 9: {
            Throwable throwable = (Throwable) input;
            PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
            throw new DatabaseLockException("Timed out while trying to acquire the lock.", throwable);
         }
         case 10: {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
            PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
            // DISTINCT together with the join returns each transport context that has at least one
            // event exactly once. The empty argument array matches the query having no
            // placeholders, and kind 14 turns the resulting cursor into a list of configs.
            return (List) SqlEventStore.withCursor(
                  sqLiteDatabase.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]
                  ),
                  new MultiFunction(14)
            );
         }
         case 11: {
            Cursor cursor_ = (Cursor) input;
            PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
            // Only checks the row count, so the cursor's position does not move.
            if (cursor_.getCount() > 0) {
               hasRows = true;
            }
            return hasRows;
         }
         case 12:
            // Advances the cursor and reports whether another row existed.
            return ((Cursor) input).moveToNext();
         case 13: {
            // Concatenate the blobs of all rows into one array
            Cursor cursor_ = (Cursor) input;
            PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
            final ArrayList row_ = new ArrayList();
            int cursorSize_ = 0;
            // The first pass sums the blob lengths so the result can be allocated once at the
            // exact size. For example, blobs of 3 and 2 bytes give a 5-byte array with the second
            // blob copied at offset 3. An empty cursor gives a zero-length array.
            while (cursor_.moveToNext()) {
               final byte[] value_ = cursor_.getBlob(0);
               cursorSize_ += value_.length;
               row_.add(value_);
            }
            final byte[] finalRow_ = new byte[cursorSize_];
            int offset_ = 0;
            // The second pass copies the blobs end to end in row order.
            for (int i_ = 0; i_ < row_.size(); ++i_) {
               final byte[] chunk_ = (byte[]) row_.get(i_);
               System.arraycopy(chunk_, 0, finalRow_, offset_, chunk_.length);
               offset_ += chunk_.length;
            }
            return finalRow_;
         }
         case 14: {
            Cursor cursor_ = (Cursor) input;
            PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
            final ArrayList load_ = new ArrayList();
            // Column indices follow the SELECT order of kind 10: 1 is backend_name, 2 is priority
            // and 3 is extras. Column 0, the id, is not read.
            while (cursor_.moveToNext()) {
               final BackendContextBuilder builder = BackendContext.builder();
               final String backendName_ = cursor_.getString(1);
               builder.setBackendName(backendName_);
               builder.setPriority(Priorities.fromValue(cursor_.getInt(2)));
               final String extra_ = cursor_.getString(3);
               // extras is stored as Base64 text and decoded with flag 0. A null column stays null
               // instead of being decoded.
               builder.extras = extra_ == null ? null : Base64.decode(extra_, 0);
               load_.add(builder.buildBackendConfig());
            }
            return load_;
         }
         case 15: {
            Cursor cursor_ = (Cursor) input;
            PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
            // Yields the first row's first column as a Long, or null when there are no rows.
            if (cursor_.moveToNext()) {
               final long timeMillis_ = cursor_.getLong(0);
               result = timeMillis_;
            } else {
               result = null;
            }
            return (Long) result;
         }
         case 21:
            return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) input);
         case 24:
            return ((MessagingClientEventExtension) input).toByteArray();
      }
      // Fallback for every other kind, which must be given a PerfMetric.
      return ((PerfMetric) input).toByteArray();
   }

   @Override
   public Object transform(final Object input) {
      // Builds a new PropertyBag and fills it through copyFrom, so the source bag is not returned.
      final PropertyBag source = (PropertyBag) input;
      final PropertyBag copy = new PropertyBag();
      copy.copyFrom(source);
      return copy;
   }

   /**
    * Every failure is ignored, whatever the kind.
    */
   @Override
   public void onFailure(final Exception exception) {
   }

   @Override
   public boolean compare(final Object first, final Object second) {
      return ((Node) first).isSameAs((Node) second);
   }

   @Override
   public int fail(final Object input) {
      // Never returns: a null input fails requireNonNull, and any other input reaches throw null,
      // which raises NullPointerException.
      java.util.Objects.requireNonNull(input);
      final IndexSentinel sentinel = IndexSentinel.INSTANCE;
      throw null;
   }

   @Override
   public double applyGamma(final double x) {
      // Kinds 0 and 1 apply inverse piecewise curves, each mirrored for negative inputs through
      // copySign. Any other kind returns x unchanged.
      switch (this.kind) {
         case 0: {
            double magnitude = x;
            if (x < 0.0) {
               magnitude = -x;
            }
            // The threshold 0.0031308... equals kind 1's 0.04045 times 0.0773993..., so both
            // curves switch between their power part and their linear part at the same point.
            if (magnitude >= 0.0031308049535603718) {
               magnitude = (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
            } else {
               magnitude /= 0.07739938080495357;
            }
            return Math.copySign(magnitude, x);
         }
         case 1: {
            double magnitude = x;
            if (x < 0.0) {
               magnitude = -x;
            }
            if (magnitude >= 0.04045) {
               // Example: x = 0.5 gives (0.5 × 0.94787 + 0.05213)^2.4 = 0.52607^2.4 ≈ 0.214. Kind
               // 0 maps 0.214 back to about 0.5.
               magnitude = Math.pow(magnitude * 0.9478672985781991 + 0.05213270142180095, 2.4);
            } else {
               // Small values are scaled linearly. For example, 0.02 becomes about 0.00155.
               magnitude *= 0.07739938080495357;
            }
            return Math.copySign(magnitude, x);
         }
      }
      return x;
   }

   @Override
   public String extract(final Object context) {
      // Kinds 17, 18 and 19 select b, c and d; every other kind falls back to a.
      switch (this.kind) {
         case 17:
            return FirebaseCommonRegistrar.b((Context) context);
         case 18:
            return FirebaseCommonRegistrar.c((Context) context);
         case 19:
            return FirebaseCommonRegistrar.d((Context) context);
      }
      return FirebaseCommonRegistrar.a((Context) context);
   }

   @Override
   public boolean test(final Object input) {
      // The cast is still checked at run time, so a non-null input that is not a TabEntry throws
      // ClassCastException instead of returning false.
      return (TabEntry) input != null;
   }

   @Override
   public void onValue(final Object input) {
      // Kinds 10, 12 and 14 act on a TabEntry. Every other kind treats the input as a Node and
      // invalidates it.
      switch (this.kind) {
         case 10:
            ((TabEntry) input).invalidate();
            return;
         case 12:
            ((TabEntry) input).dispose();
            return;
         case 14:
            ((TabEntry) input).reset();
            return;
      }
      ((Node) input).invalidate();
   }

   /**
    * Not part of any implemented interface; it returns the Node's name for every kind.
    */
   public String nameOf(final Object input) {
      return ((Node) input).getName();
   }

   @Override
   public void onReload() {
   }

   @Override
   public Task then(final Object input) {
      // Kinds 26 and 27 select e and a; every other kind falls back to c.
      switch (this.kind) {
         case 26:
            return FirebaseRemoteConfig.e((ConfigContainer) input);
         case 27:
            return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) input);
      }
      return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) input);
   }

   @Override
   public Object then(Task task) {
      // Kind 22 selects d; every other kind falls back to c.
      switch (this.kind) {
         case 22:
            return FcmBroadcastProcessor.d(task);
      }
      return FcmBroadcastProcessor.c(task);
   }

   @Override
   public void accept(final Object input) {
      switch (this.kind) {
         case 7:
            ((TabEntry) input).reset();
            return;
         case 11: {
            final TabEntry viewState = (ScreenContainer) input;
            // Children are handed to a kind-11 instance before this entry's own render config is
            // created.
            viewState.forEachChild(new MultiFunction(11));
            final RenderConfig config = viewState.renderConfigFactory.create();
            // The config is applied before it is stored, so if apply throws, renderConfig keeps
            // its previous value.
            config.apply();
            viewState.renderConfig = config;
            return;
         }
         case 15:
            ((View) input).requestLayout();
            return;
         // Does the same as kind 15.
         case 16:
            ((View) input).requestLayout();
            return;
         // Kinds 18, 19 and 25 treat the input as a Handle. Every other unlisted kind falls
         // through to Job.
         case 18:
         case 19:
         case 25:
            ((Handle) input).invalidate();
            return;
      }
      ((Job) input).invalidate();
   }

   // Selects which behaviour each callback performs
   public final int kind;
}
