/*
 * A general holder whose three untyped slots, primary, secondary and tertiary, take a different
 * meaning for each role, and kind records which role a constructor chose. Each method casts the
 * slots to the types its own role needs, so a method only works on a holder built for that role;
 * on any other holder the casts throw ClassCastException. The roles include reading styled
 * attributes, running DAO statements inside database transactions, posting lifecycle runnables,
 * managing video controller callbacks, pooling objects, decoding image headers and bitmaps,
 * measuring layout widgets, and describing a deep link request. Some roles keep mutable state in a
 * slot across calls, such as a reused KeyPair, MeasureState or TypedValue.
 */
package network.service;

import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import bitmap.BufferedImageStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.wb1;
import com.google.android.gms.internal.ads.yd0;
import common.Helpers;
import content.ContentHolder;
import customtabs.TabsService;
import database.CopyOpenHelper;
import database.Database;
import database.EntityInserter;
import database.RoomQuery;
import database.SharedStatement;
import com.bumptech.glide.load.engine.Resource;
import executors.SerialExecutor;
import com.bumptech.glide.util.pool.FactoryPools.Factory;
import factorypools.Poolable;
import factorypools.Resetter;
import fonts.FontResources;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import http.RawResponse;
import imaging.ImageReader;
import inputmethod.InputContentInfoImpl;
import installations.TokenResult;
import installations.TokenResultStatus;
import keys.KeyPair;
import com.bumptech.glide.load.Options;
import loading.ParcelTypeReader;
import mainthread.MainThreadExecutor;
import measure.MeasureState;
import measure.WidgetMeasurer;
import pooling.Pool;
import resetters.ResetterImpl;
import resolvers.ResolvedValue;
import resources.CompatResources;
import results.ResultCallback;
import rewards.RewardListener;
import solver.GoalRow;
import solver.GoalVariable;
import solver.TextBuilder;
import source.DataSource;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelperFactory;
import statement.SqlStatement;
import taskexecutor.TaskExecutor;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import twilight.TwilightState;
import videoads.VideoControllerHolder;
import widgets.LayoutWidget;
import widgets.WidgetContainer;
import work.DaoInserter;
import work.DaoStatement;
import work.SystemIdInfo;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public  class MultiRoleHolder
    implements ContentHolder, InputContentInfoImpl, OpenHelperFactory, TaskExecutor, ResourceTranscoder, Pool, ImageReader,
    VideoControllerHolder, RewardListener {
  /**
   * What each slot holds depends on kind; the constructor that set kind also fills the slots.
   */
  public Object primary;
  public Object secondary;
  public Object tertiary;

  /**
   * Reads attrs with the given default style attribute and default style resource 0, and wraps the
   * context and the resulting TypedArray as a kind 3 holder; recycle hands the array back when the
   * caller is done.
   */
  public static MultiRoleHolder obtainStyledAttributes(Context c, AttributeSet set, int[] attrs, int def) {
    return new MultiRoleHolder(c, c.obtainStyledAttributes(set, attrs, def, 0));
  }

  
  /**
   * When the attribute holds a non-zero resource id, the drawable comes from CompatResources; a
   * missing attribute or a value that is not a reference falls through to the TypedArray's own
   * getDrawable.
   */
  public final Drawable getDrawableCompat(int index) {
    if (((TypedArray) secondary).hasValue(index)) {
      int resourceId = ((TypedArray)  secondary).getResourceId(index, 0);
      if (resourceId != 0) {
        return CompatResources.getDrawable((Context)  primary, resourceId);
      }
    }
    return ((TypedArray)  secondary).getDrawable(index);
  }

  /**
   * Kind 3: primary is the Context used for resource lookups and secondary is the TypedArray that
   * every attribute getter below reads.
   */
  public MultiRoleHolder(Context c, TypedArray a) {
    this.kind = 3;
    this.primary = c;
    this.secondary = a;
  }

  /**
   * Ignores the pair and returns whatever value secondary holds.
   */
  public Object resolve(KeyPair args) {
    return secondary;
  }

  /**
   * Writes both arguments into the single KeyPair kept in primary, overwriting the previous pair,
   * and then resolves it, so no new pair is allocated per call.
   */
  public final Object resolvePair(Object first, Object second) {
    KeyPair args = ( KeyPair) primary;
    args.first = first;
    args.second = second;

    return resolve(args);
  }

  /**
   * Binds arg to parameter 1, or binds null for a null arg, and runs the shared statement as an
   * update or delete inside a transaction. The transaction is marked successful only if the update
   * returns normally. The finally block always ends the transaction and releases the statement,
   * even when the update throws.
   */
  public final void executeStringUpdate(String arg) {

    ((Database) primary).assertNotSuspendingTransaction();
    SqlStatement stmt = ((SharedStatement)  tertiary).acquire();
    if (arg == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(arg, 1);
    }
    ((Database) primary).beginTransaction();
    try {
      stmt.executeUpdateDelete();
      ((Database) primary).setTransactionSuccessful();
    } finally {
      ((Database) primary).endTransaction();
      ((SharedStatement)  tertiary).release(stmt);
    }
  }

  /**
   * Inserts through the inserter in secondary inside a transaction, which is marked successful
   * only when insert returns without throwing.
   */
  public final void insertInTransaction(SystemIdInfo systemIdInfo) {

    ((Database) primary).assertNotSuspendingTransaction();
    ((Database) primary).beginTransaction();
    try {
      ((EntityInserter) secondary).insert(systemIdInfo);
      ((Database) primary).setTransactionSuccessful();
    } finally {
      ((Database) primary).endTransaction();
    }
  }

  /**
   * Selects by work_spec_id using one bound parameter, and binds null for a null arg. Only the
   * first row is read, so an empty result returns null and extra matches are ignored. The cursor
   * is closed and the query released in finally, even if reading throws.
   */
  public final SystemIdInfo getSystemIdInfo(String arg) {

    final RoomQuery _statement = RoomQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1);
    int _argIndex = 1;
    if (arg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(arg,_argIndex);
    }
    
    ((Database) primary).assertNotSuspendingTransaction();
    Cursor _cursor = ((Database) primary).query(_statement);
    try {
      // Column indexes are looked up by the aliases in the SELECT, so renaming an alias there
      // without changing it here throws.
      int _cursorIndexOfWorkSpecId = Helpers.getColumnIndexOrThrow(_cursor, "work_spec_id");
      int _cursorIndexOfSystemId = Helpers.getColumnIndexOrThrow(_cursor, "system_id");
      final SystemIdInfo _result;
      if (_cursor.moveToFirst()) {
        final String _tmpWorkSpecId;
        _tmpWorkSpecId = _cursor.getString(_cursorIndexOfWorkSpecId);
        final int _tmpSystemId;
        _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
        _result = new SystemIdInfo(_tmpWorkSpecId,_tmpSystemId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A runnable left in tertiary from an earlier call is run synchronously first. It is then
   * replaced by a new one built from the registry in primary and the event, and the new one goes
   * to the front of the Handler's queue so it runs ahead of work already queued.
   */
  public final void postLifecycleEvent(androidx.lifecycle.g_2 event) {

    if (( androidx.lifecycle.x_2) tertiary != null) {
      (( androidx.lifecycle.x_2) tertiary).run();
    }
    tertiary = new androidx.lifecycle.x_2(( androidx.lifecycle.m_2) primary, event);
    ((Handler)  secondary).postAtFrontOfQueue(( androidx.lifecycle.x_2)  tertiary);
  }

  /**
   * Stores the controller while holding the lock on secondary. If callbacks were registered
   * earlier they are applied again, so callbacks set before the controller arrived still reach it.
   */
  public final void setVideoController(mj videoController) {
    synchronized (this.secondary) {
      this.primary = videoController;

      yd0 yd0 = ( yd0) tertiary;
      if (yd0 != null) {
        setVideoCallbacks(yd0);
      }
    }
  }

  /**
   * The callbacks are kept even when no controller is present yet, so a later setVideoController
   * can apply them. A RemoteException from the controller is logged and not rethrown.
   */
  public final void setVideoCallbacks(yd0 callbacks) {

    synchronized (this.secondary) {
      this.tertiary = callbacks;
      if (( mj) this.primary != null) {
        try {
          (( mj) this.primary).Z2(new ik(callbacks));
        } catch (RemoteException e1) {
          com.bumptech.glide.c_2.p0("Unable to call setVideoLifecycleCallbacks on video controller.", e1);
        }
      }

    }
  }

  public static MultiRoleHolder cachedInstance;

  /**
   * Puts the string from secondary into the TextView in primary and logs a debug line.
   */
  @Override
  public final void showRewardMessage() {
      ((TextView) this.primary).setText((String) secondary);
      String TAG = "ContentValues";
      Log.d(TAG, "The user earned the reward.");
  }

  /**
   * Fills default slots for a few kinds. Kind 13 gets two immutable empty lists, kind 16 a fresh
   * KeyPair with no value to resolve, kind 22 a plain Object in secondary, and kind 26 two new b_2
   * values and an empty list; every other kind leaves all three slots null.
   */
  public MultiRoleHolder(int kind) {
    this.kind = kind;
    if(kind != 13) {
      if(kind != 16) {
        if(kind != 22) {
          if(kind == 26) {
            this.primary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            this.secondary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            this.tertiary = new ArrayList();
          }
        } else {
          this.secondary = new Object();
        }
      } else {
        KeyPair pair = new KeyPair();
        this.primary = pair;
        this.secondary = null;
      }
    } else {
      this.primary = Collections.emptyList();
      this.secondary = Collections.emptyList();
    }

  }

  /**
   * Stores the slots in the argument order first, second, third.
   */
  public MultiRoleHolder(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.primary = first;
    this.secondary = second;
    this.tertiary = third;
  }

  /**
   * Same slots as the constructor above, but takes the tertiary value first; the trailing int only
   * tells the two overloads apart and is not stored.
   */
  public MultiRoleHolder(Object third, Object first, Object second, int kind, int unused) {
    this.kind = kind;
    this.tertiary = third;
    this.primary = first;
    this.secondary = second;
  }

  /**
   * Kind 10: the intent's data URI, action and MIME type, which toString prints as a deep link
   * request.
   */
  public MultiRoleHolder(Intent intent) {
    this(intent.getData(), intent.getAction(), intent.getType(), 10);
  }

  /**
   * Kind 8: the no-argument Handler binds to the calling thread's Looper, so this constructor has
   * to run on a thread that has one, or Android throws.
   */
  public MultiRoleHolder(androidx.lifecycle.k_2 owner) {
    this.kind = 8;
    this.primary = new androidx.lifecycle.m_2(owner);
    this.secondary = new Handler();
  }

  /**
   * Kind 16: resolve and resolvePair return value, and primary is the KeyPair that resolvePair
   * refills on every call.
   */
  public MultiRoleHolder(ResolvedValue value) {
    this.kind = 16;
    this.primary = new KeyPair();
    this.secondary = value;
  }

  public MultiRoleHolder(al ad, Context context, Uri uri) {
    this.kind = 23;
    this.primary = ad;
    this.secondary = context;
    this.tertiary = uri;
  }

  /**
   * Kind 26: primary keeps the given object, secondary starts as a clone of it, and tertiary is an
   * empty list that clone fills.
   */
  public MultiRoleHolder(com.google.android.gms.internal.measurement.b_2 current) {
    this.kind = 26;
    this.primary = current;
    this.secondary = current.clone();
    this.tertiary = new ArrayList<>();
  }

  /**
   * Kind 15: execute serializes work through a SerialExecutor wrapping service. Secondary is a
   * Handler on the main Looper, and tertiary is a MainThreadExecutor given this holder.
   */
  public MultiRoleHolder(ExecutorService service) {
    this.kind = 15;
    this.secondary = new Handler(Looper.getMainLooper());
    this.tertiary = new MainThreadExecutor(this);
    this.primary = new SerialExecutor(service);
  }

  /**
   * Kind 5: only tertiary and secondary are set, and primary stays null.
   */
  public MultiRoleHolder(GoalRow first, GoalRow second) {
    this.kind = 5;
    this.tertiary = first;
    this.secondary = second;
  }

  /**
   * Kind 6: primary collects the widgets that collectMatchConstraints finds, secondary is the
   * MeasureState that measureWidget reuses, and tertiary is the container that layoutWidget lays
   * out.
   */
  public MultiRoleHolder(WidgetContainer container) {
    this.kind = 6;
    this.primary = new ArrayList<>();
    this.secondary = new MeasureState();
    this.tertiary = container;
  }

  /**
   * Kind 17: the stream is wrapped in n_2 together with the pool. getImageType and decodeBitmap
   * later read that n_2's z field as a BufferedImageStream. A null pool or parser list is rejected
   * here, not on first use.
   */
  public MultiRoleHolder(ArrayPool pool, InputStream stream, List list) {
    this.kind = 17;
    Helpers.checkNotNull(pool);
    this.secondary = pool;
    Helpers.checkNotNull(list);
    this.tertiary = list;
    this.primary = new com.bumptech.glide.load.data.n_2(stream, pool);
  }

  /**
   * Marks a Poolable instance as recycled and then hands it to the pool in tertiary, returning
   * that pool's answer. The instance is cast to List and cleared unless the resetter's kind is 27,
   * so with any other resetter kind the instance must be a List.
   */
  @Override
  public final boolean clearListThenDelegate(Object instance) {
    if(instance instanceof Poolable) {
      (( Poolable)instance).getVerifier().recycled = true;
    }
    switch ((( ResetterImpl) ( Resetter) secondary).kind) {
      case 27:
        break;
      default:
        (( List)instance).clear();
    }

    return (( Pool) this.tertiary).clearListThenDelegate(instance);
  }

  /**
   * For every kind except 26 this is Object's shallow clone, so the copy shares its slot objects.
   * Kind 26 clones primary and each list entry. The copy's secondary is a fresh clone of the
   * cloned primary, not a copy of this holder's secondary.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    if(this.kind != 26) {
      return super.clone();
    } else {
      MultiRoleHolder clone = new MultiRoleHolder(((com.google.android.gms.internal.measurement.b_2)this.primary).clone());
      for (com.google.android.gms.internal.measurement.b_2 entry
          : (List<com.google.android.gms.internal.measurement.b_2>) this.tertiary) {
        ((List)clone.tertiary).add(entry.clone());
      }

      return clone;
    }
  }

  /**
   * Kind 17 rewinds the buffered stream and parses the header from it. Every other kind, which is
   * the kind 18 file-descriptor layout, passes the parser list together with a reader over the
   * descriptor and the pool.
   */
  public final ImageHeaderParser.ImageType getImageType() throws IOException {
    if(this.kind != 17) {
      List orderedParsers = (List)this.secondary;
      com.bumptech.glide.load.data.n_2 reader = (com.bumptech.glide.load.data.n_2)this.tertiary;
      ArrayPool pool = (ArrayPool)this.primary;
      return com.bumptech.glide.c_2.y(orderedParsers, new ParcelTypeReader(reader, pool));
    } else {
      List parsers = (List)this.tertiary;
      BufferedImageStream stream = (BufferedImageStream) (( com.bumptech.glide.load.data.n_2)this.primary).z;
      // Rewinds the stream before parsing, so a repeated call, or a decode after a header check,
      // reads from the same starting position.
      stream.reset();
      return com.bumptech.glide.c_2.x((ArrayPool)this.secondary, stream, parsers);
    }
  }

  /**
   * Kind 18: primary is the ArrayPool, secondary the parser list, and tertiary an n_2 over the
   * descriptor; a null pool or list is rejected up front.
   */
  public MultiRoleHolder(ParcelFileDescriptor descriptor, List parsers, ArrayPool arrayPool) {
    this.kind = 18;
    Helpers.checkNotNull(arrayPool);
    this.primary = arrayPool;
    Helpers.checkNotNull(parsers);
    this.secondary = parsers;
    this.tertiary = new com.bumptech.glide.load.data.n_2(descriptor);
  }

  /**
   * Any kind other than 17 decodes straight from the underlying file descriptor. Kind 17 rewinds
   * the buffered stream first so decoding starts where header parsing started. No padding
   * rectangle is requested in either branch.
   */
  public final Bitmap decodeBitmap(BitmapFactory.Options options) {

    if(kind != 17) {
      com.bumptech.glide.load.data.n_2 reader = ( com.bumptech.glide.load.data.n_2) tertiary;
      ParcelFileDescriptor parcelfiledescriptor = reader.a();
      FileDescriptor filedescriptor = parcelfiledescriptor.getFileDescriptor();
      return BitmapFactory.decodeFileDescriptor(filedescriptor, null, options);
    } else {

      BufferedImageStream myaarinputstream = ( BufferedImageStream) (( com.bumptech.glide.load.data.n_2)this.primary).z;
      myaarinputstream.reset();
      return BitmapFactory.decodeStream(myaarinputstream, null, options);
    }
  }

  // Selects which role this holder plays and what the three slots hold.
  public int kind;

  /**
   * Kind 4: primary is the tabs service, secondary the component name, and tertiary the callback.
   */
  public MultiRoleHolder(wb1 callback, TabsService service, ComponentName componentName) {
    this.kind = 4;
    this.tertiary = callback;
    this.primary = service;
    this.secondary = componentName;
  }

  @Override
  public final Object getNone() {
    return null;
  }

  /**
   * Content-info role: secondary is the clip description, primary the content URI and tertiary the
   * second URI; each getter only casts its slot.
   */
  @Override
  public final ClipDescription getDescription() {
    return ( ClipDescription)this.secondary;
  }

  @Override
  public final Uri getUri() {
    return ( Uri)this.primary;
  }

  @Override
  public final Uri getSecondaryUri() {
    return ( Uri)this.tertiary;
  }

  /**
   * Kind 25: primary is the data source, secondary the result callback, and tertiary the name.
   */
  public MultiRoleHolder(String name, DataSource source, ResultCallback callback) {
    this.kind = 25;
    this.tertiary = name;
    this.primary = source;
    this.secondary = callback;
  }

  
  /**
   * Only meaningful for kind 15, where primary is the SerialExecutor.
   */
  public final void execute(Runnable command) {
    ((SerialExecutor) primary).execute(command);
  }

  /**
   * Only the expiration timestamp in secondary is required, while a null token or status is
   * accepted. For example, with secondary null the method throws "Missing required properties:
   * tokenExpirationTimestamp".
   */
  public final TokenResult build() {
    String missing;
    if ((Long) this.secondary == null) {
      missing = " tokenExpirationTimestamp";
    } else {
      missing = "";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new TokenResult((String) this.primary, (Long) this.secondary, (TokenResultStatus) this.tertiary);
  }

  /**
   * Kind 2: primary is the context, secondary the LocationManager used by findLastKnownLocation,
   * and tertiary a fresh TwilightState.
   */
  public MultiRoleHolder(Context c, LocationManager lm) {
    this.kind = 2;
    this.primary = c;
    this.secondary = lm;
    this.tertiary = new TwilightState();
  }

  /**
   * Tries the pool in tertiary first and creates a new instance with the factory in primary only
   * when the pool returns null. Level 2 is Log.VERBOSE, so the creation message appears only when
   * verbose logging is enabled for the tag. The recycled flag is cleared to match
   * clearListThenDelegate, which sets it.
   */
  @Override
  public final Object acquire() {
    Object instance = (( Pool) tertiary).acquire();
    if (instance == null) {
      instance = (( Factory) primary).create();
      if (Log.isLoggable("FactoryPools", 2)) {
        Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
      }
    }
    if (instance instanceof Poolable) {
      (( Poolable) instance).getVerifier().recycled = false;
    }
    return instance;
  }

  /**
   * A BitmapDrawable's bitmap is wrapped as a BitmapResource using the pool in primary, then given
   * to the transcoder in secondary. A GifDrawable resource goes unchanged to the transcoder in
   * tertiary. Any other drawable type yields null.
   */
  @Override
  public final Resource transcode(Resource resource, Options options) {
    Drawable drawable = (Drawable) resource.get();
    if (drawable instanceof BitmapDrawable) {
      return ((ResourceTranscoder) secondary).transcode(
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) primary), options);
    }
    if (drawable instanceof GifDrawable) {
      return ((ResourceTranscoder) tertiary).transcode(resource, options);
    }
    return null;
  }

  /**
   * Nothing to release for this holder.
   */
  @Override
  public final void release() {}

  
  /**
   * Copies the widget's behaviors and size into the shared MeasureState, lets the measurer fill in
   * the measured values, and writes those back to the widget. For each axis whose behavior is 3,
   * when the widget has a positive dimension ratio and that axis's dimensionRatioSide entry is 4,
   * the behavior given to the measurer becomes 1. Returns whether the measurer asked for a solver
   * pass.
   */
  public final boolean measureWidget(int level, LayoutWidget widget, WidgetMeasurer measurer) {

    (( MeasureState)secondary).horizontalBehavior = widget.dimensionBehaviors[0];
    (( MeasureState)secondary).verticalBehavior = widget.dimensionBehaviors[1];
    ((MeasureState)secondary).horizontalDimension = widget.getWidth();
    (( MeasureState)secondary).verticalDimension = widget.getHeight();
    (( MeasureState)secondary).measuredNeedsSolverPass = false;
    (( MeasureState)secondary).measureStrategy = level;

    boolean optimize = (( MeasureState)secondary).horizontalBehavior == 3;
    boolean optimizeV = (( MeasureState)secondary).verticalBehavior == 3;
    boolean matchHeight = optimize && widget.dimensionRatio > 0.0f;
    boolean matchWidth = optimizeV && widget.dimensionRatio > 0.0f;
    int[] dimensionRatioSide = widget.dimensionRatioSide;

    if (matchHeight && dimensionRatioSide[0] == 4) {
      (( MeasureState)secondary).horizontalBehavior = 1;
    }

    if (matchWidth && dimensionRatioSide[1] == 4) {
      (( MeasureState)secondary).verticalBehavior = 1;
    }
    measurer.measure(widget, ( MeasureState)secondary);
    widget.setWidth(((MeasureState)secondary).measuredWidth);
    widget.setHeight((( MeasureState)secondary).measuredHeight);
    widget.hasBaseline = (( MeasureState)secondary).measuredHasBaseline;
    // hasBaseline ends up true only for a positive measured baseline, so a baseline of 0 or less
    // counts as no baseline.
    widget.hasBaseline = (widget.baselineDistance = (( MeasureState)secondary).measuredBaseline) > 0;
    (( MeasureState)secondary).measureStrategy = 0;
    return (( MeasureState)secondary).measuredNeedsSolverPass;
  }

  /**
   * The container's minimum sizes are cleared while its width and height are set, then restored
   * with negative values raised to 0; for example, a saved minWidth of -5 comes back as 0. The
   * layout pass runs on the container held in tertiary, not on the argument.
   */
  public final void layoutWidget(WidgetContainer constraintLayout, int optimizationLevel, int w, int h) {
    int minWidth = constraintLayout.minWidth;
    int minHeight = constraintLayout.minHeight;
    constraintLayout.minWidth = 0;
    constraintLayout.minHeight = 0;
    constraintLayout.setWidth(w);
    constraintLayout.setHeight(h);
    constraintLayout.minWidth = minWidth < 0 ? 0 : minWidth;
    constraintLayout.minHeight = minHeight < 0 ? 0 : minHeight;
    ((WidgetContainer) tertiary).optimizationLevel = optimizationLevel;
    ((WidgetContainer) tertiary).layout();
  }

  /**
   * Rebuilds the list in primary from scratch with every child that has behavior 3 on at least one
   * axis, then marks the dependency graph dirty so it gets rebuilt.
   */
  public final void collectMatchConstraints(WidgetContainer constraintLayout) {
    (( ArrayList)primary).clear();
    int n = constraintLayout.children.size();
    for (int i = 0; i < n; i++) {
      LayoutWidget widget = ( LayoutWidget)constraintLayout.children.get(i);
      if (widget.dimensionBehaviors[0] == 3 || widget.dimensionBehaviors[1] == 3) {
        (( ArrayList)primary).add(widget);
      }
    }
    constraintLayout.dependencyGraph.dirty = true;
  }

  
  /**
   * Kind 14: the inserter and statement used by insertInTransaction and executeStringUpdate are
   * built once here, over the same database.
   */
  public MultiRoleHolder(Database database) {
    this.kind = 14;
    this.primary = database;
    this.secondary = new DaoInserter(this, database, 2);
    this.tertiary = new DaoStatement(this, database, 2);
  }

  
  /**
   * These getters pass straight through to the TypedArray in secondary, so index and default rules
   * are those of TypedArray.
   */
  public final CharSequence getText(int index) {
    return ((TypedArray) secondary).getText(index);
  }
  
  public final boolean hasValue(int index) {
    return ((TypedArray) secondary).hasValue(index);
  }

  
  public final void recycle() {
    ((TypedArray) secondary).recycle();
  }
  
  /**
   * Like getDrawableCompat, but a null result from CompatResources also falls back to the
   * TypedArray's own value.
   */
  public final ColorStateList getColorStateListCompat(int index) {
    if (((TypedArray) secondary).hasValue(index)) {
      int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = CompatResources.getColorStateList(((Context)  primary), resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return ((TypedArray) secondary).getColorStateList(index);
  }

  
  public final boolean getBoolean(int index, boolean defValue) {
    return ((TypedArray) secondary).getBoolean(index, defValue);
  }



  
  /**
   * Unlike getDrawableCompat there is no fallback: a missing attribute or a zero resource id
   * returns null. The lookup holds the resource manager's lock.
   */
  public final Drawable getCachedDrawable(int index) {
    if (((TypedArray) secondary).hasValue(index)) {
      int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
      if (resourceId != 0) {
        androidx.appcompat.widget.y_2 resourceManagerInternal = androidx.appcompat.widget.y_2.a();
        Context context = (Context) primary;
        Drawable drawable;
        synchronized (resourceManagerInternal) {
          drawable = resourceManagerInternal.a.g(context, resourceId, true);
        }
        return drawable;
      }
    }
    return null;
  }

  
  public final String getString(int index) {
    return ((TypedArray) secondary).getString(index);
  }
  
  public final int getInt(int index, int defValue) {
    return ((TypedArray) secondary).getInt(index, defValue);
  }
  
  public final int getResourceId(int index, int defValue) {
    return ((TypedArray) secondary).getResourceId(index, defValue);
  }
  
  public final int getDimensionPixelOffset(int index, int defValue) {
    return ((TypedArray) secondary).getDimensionPixelOffset(index, defValue);
  }

  
  public final int getDimensionPixelSize(int index, int defValue) {
    return ((TypedArray) secondary).getDimensionPixelSize(index, defValue);
  }

  
  /**
   * Returns null for a missing font id or a restricted context. The TypedValue in tertiary is
   * created on first use and reused by later calls.
   */
  public final Typeface loadFont(int index, int style, androidx.appcompat.widget.v0_2 v0) {
    final int id = ((TypedArray) secondary).getResourceId(index, 0);
    if (id == 0) {
      // If the id is 0, we don't have a font
      return null;
    }
    if ((TypedValue) tertiary == null) {
      tertiary = new TypedValue();
    }
    if (((Context) primary).isRestricted()) {
      return null;
    }
    return FontResources.loadFont(((Context) primary), id, ((TypedValue) tertiary), style, v0,
        true, false);
  }



  /**
   * Wraps the helper made by the delegate factory in tertiary inside a CopyOpenHelper. The copy
   * helper gets the name in primary, the file in secondary and the version from the
   * configuration's callback.
   */
  @Override
  public final OpenHelper createOpenHelper(
      OpenHelperConfig configuration) {
    return new CopyOpenHelper(configuration.context, (String) primary, (File) secondary, configuration.callback.version,
        ((OpenHelperFactory) tertiary).createOpenHelper(configuration));
  }

  /**
   * Returns null when the provider is disabled or when any exception is thrown, for example a
   * SecurityException without location permission; the exception is only logged.
   */
  public final Location findLastKnownLocation(String type) {
    Location location = null;
    try {
      if (((LocationManager) secondary).isProviderEnabled(type)) {
        location = ((LocationManager) secondary).getLastKnownLocation(type);
      }
    } catch (Exception e) {
      Log.d("TwilightManager", "Failed to get last known location", e);
    }

    return location;
  }

  @Override
  public String toString() {
      // Kind 10 prints only the parts that are non-null; for example, with just action "a" set the
      // result is "NavDeepLinkRequest{ action=a }". Kind 0 defers to the raw response. Every other
      // kind besides 5 uses Object's toString.
      switch (kind) {
        case 10:
          StringBuilder s = new StringBuilder("NavDeepLinkRequest{");
          if ((Uri) this.primary != null) {
            s.append(" uri=");
            s.append(((Uri) primary).toString());
          }
          if ((String) this.secondary != null) {
            s.append(" action=");
            s.append((String) this.secondary);
          }
          if ((String) this.tertiary != null) {
            s.append(" mimetype=");
            s.append((String) this.tertiary);
          }
          s.append(" }");
          return s.toString();

        case 0: return (( RawResponse)this.primary).toString();
        case 5:
          String out = "[ ";
          if ((GoalVariable) primary != null) {
            // Appends exactly nine strengths; when primary is null the loop is skipped and the
            // result is "[ ] null".
            for (int c = 0; c < 9; c++)
              out = TextBuilder.startWith(out).append(((GoalVariable) primary).strengths[c]).append(" ").toString();
          }
          out += "] " + (GoalVariable) primary;
          return out;
         default:

      }
      return super.toString();
  }

}
