/*
 * Bundles many unrelated callbacks into one class whose behaviour depends on two fields: target,
 * the object each method casts and acts on, and kind, a code that several switch statements branch
 * on. The constructor used fixes what target holds, and so which methods may be called: a
 * ByteBuffer for the byte-reading methods, a CountDownLatch for the latch methods, a screen such
 * as Refer or Address for Volley replies, a SessionManager for the session methods, and a
 * CacheDirProvider for the cache-file methods. Volley replies flow from onResponse into
 * handleResult, whose kind branch updates that screen and may open another activity or queue
 * another request. Calling a method whose expected target type does not match throws
 * ClassCastException.
 */
package app.net;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.j3_2;
import androidx.appcompat.widget.q_2;

import ads.AdSession;

import measurement.EventLogger;
import measurement.MeasurementFlags;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementRoot;
import measurement.ServiceHost;
import measurement.SessionManager;

import image.ByteReader;
import image.EndOfFileException;

import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.q00;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.i9;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.vellenor.miles.Address;
import com.vellenor.miles.LoginActivity;
import com.vellenor.miles.OTP;
import com.vellenor.miles.Order;
import com.vellenor.miles.Product;
import com.vellenor.miles.Refer;
import com.vellenor.miles.Unscramble;
import com.vellenor.miles.VerifyAddress;

import app.ui.ReferHandler;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import app.queue.RequestQueueHolder;

import subscription.AdLoadedListener;
import subscription.Subscription;
import subscription.SubscriptionFactory;
import subscription.SubscriptionSource;

import profile.ProfileListener;

import types.TypeProvider;
import factory.ObjectFactory;
import connectivity.ConnectionCallback;
import connection.ConnectionResult;
import handler.ConnectionFailedListener;
import util.Preconditions;
import cache.CacheDirProvider;

import engine.EngineJob;
import engine.JobListener;
import engine.ResourceListener;
import executor.TaskExecutor;
import recycle.ObjectPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import insets.InsetsBuilderApi29;
import insets.InsetsBuilderApi30;
import insets.InsetsBuilderLegacy;
import insets.WindowInsetsData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ByteArrayConverter;
import model.ByteArrayLoader;
import model.DebitRequest;
import model.LoaderRegistry;
import model.ModelLoader;
import model.UriFetcherFactory;

public final class DispatchTask implements q_2, TypeProvider, ByteArrayConverter, DebitRequest, UriFetcherFactory, ByteReader, j10, ObjectFactory, ConnectionCallback, ProfileListener, OnSuccessListener, OnFailureListener, Response.Listener, Response.ErrorListener, SubscriptionFactory {
    /**
     * Each method casts this to its own expected type, so its class must match the constructor
     * used and the methods called afterwards.
     */
    public Object target;
    /**
     * Read by onResponse, onErrorResponse, handleResult and awaitOrCheckForeground; for example,
     * the ByteBuffer constructor sets 11 and the ServiceHost constructor sets 15.
     */
    public int kind;

    /**
     * Kind 19 with a one-count latch: onSuccess or onFailure counts it down, and the default
     * branch of awaitOrCheckForeground waits on it, so a waiting thread resumes after whichever
     * callback comes first.
     */
    public DispatchTask() {
        this.kind = 19;
        this.target = new CountDownLatch(1);
    }

    public static String cacheFileName(String str, FileExtension fileExtension, boolean temporary) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        sb.append(temporary ? ".temp" + fileExtension.extension : fileExtension.extension);
        return sb.toString();
    }

    @Override
    public final Class getBufferClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void release(boolean b) {
        // Target is an AdSession here; the call only forwards to its listener when one is set, and
        // otherwise does nothing.
        q00 listener = ((AdSession) this.target).adListener;
        if (listener != null) {
            listener.I();
        }
    }

    @Override
    public final long skip(long n) {
        // Skips at most the bytes still remaining, so a request past the end stops at the limit,
        // and the returned count says how many bytes were passed. Example: with 10 remaining, n =
        // 25 moves the position by 10 and returns 10. Because remaining() is an int, the minimum
        // always fits the cast.
        final int n2 = (int)Math.min(((ByteBuffer) this.target).remaining(), n);
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + n2);
        return n2;
    }

    @Override
    public final Object createSubscription(final SubscriptionSource source) {
        // The listener registered on the source holds both this object and the new subscription,
        // and the same subscription is returned to the caller.
        final Subscription subscription = new Subscription(source);
        source.register(new AdLoadedListener(0, this, subscription));
        return subscription;
    }

    @Override
    public final short readUnsignedByte() throws EndOfFileException {
        // Returns the byte as 0 to 255 by masking off sign extension; for example, a stored 0xFF
        // (-1 as a byte) returns 255. An empty buffer throws EndOfFileException without moving the
        // position.
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new EndOfFileException();
        }
        return (short)(((ByteBuffer) this.target).get() & 0xFF);
    }

    @Override
    public final Object buildConfig() {
        // Target is a j3_2; its fields y through E are passed in order as four executors, a job
        // listener, a resource listener and a pool, and a new EngineJob is built on each call.
        final j3_2 dependencies = (j3_2)this.target;
        return new EngineJob((TaskExecutor)dependencies.y, (TaskExecutor)dependencies.z, (TaskExecutor)dependencies.A, (TaskExecutor)dependencies.B, (JobListener)dependencies.C, (ResourceListener)dependencies.D, (ObjectPool)dependencies.E);
    }

    @Override
    public final void onFailure(final Exception ex) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public final void onResponse(final Object o) {
        // Every branch, including default, passes the body as a String to handleResult, which does
        // its own kind switch, so these cases all behave the same.
        switch (this.kind) {
            default:
                this.handleResult((String)o);
                break;
            case 25:
                this.handleResult((String)o);
                break;
            case 24:
                this.handleResult((String)o);
                break;
            case 20:
                this.handleResult((String)o);
                break;
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createDataFetcher(final Uri uri) {
        // Target must be the ContentResolver; each call builds a new a_2 from the resolver, the
        // uri and a constant 0.
        return new com.bumptech.glide.load.data.a_2((ContentResolver)this.target, uri, 0);
    }

    @Override
    public final ModelLoader createDecoder(final LoaderRegistry registry) {
        // Each call returns a new ByteArrayLoader that holds this object; the registry argument is
        // not read.
        return new ByteArrayLoader(this);
    }

    /**
     * Forwards the result unchanged to the ConnectionFailedListener held in target.
     */
    @Override
    public final void addListener(final ConnectionResult result) {
        ((ConnectionFailedListener)this.target).onConnectionFailed(result);
    }

    @Override
    public final void onErrorResponse(final VolleyError responseError) {
        // Kind 21 drops errors silently, kind 22 shows the message on a LoginActivity target, and
        // every other kind casts target to OTP. String.valueOf turns a null message into the text
        // "null" instead of failing.
        switch (this.kind) {
            default:
                Toast.makeText((OTP)this.target, String.valueOf(responseError.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            case 21:
                break;
            case 22:
                Toast.makeText((LoginActivity)this.target, String.valueOf(responseError.getMessage()), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public final int readUnsignedShort() throws EndOfFileException {
        // Combines two reads big-endian. Java evaluates the left read first, so bytes 0x12 then
        // 0x34 give 0x1234 = 4660. If the first read succeeds and the second hits the end,
        // EndOfFileException is thrown with the position already moved by one.
        return this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }

    @Override
    public final Object wrapBytes(final byte[] array) {
        // ByteBuffer.wrap keeps the array as the buffer's backing store, so later changes to the
        // array show in the buffer.
        return ByteBuffer.wrap(array);
    }

    @Override
    public final Type getType() {
        // Valid only when target holds a java.lang.reflect.Type, for example one given through the
        // two-argument constructor.
        return (Type)this.target;
    }

    /**
     * Sorts the screen into a bucket from 2 to 5 using its dp sizes from the target Context's
     * current configuration.
     */
    public final int screenSizeBucket() {
        final Configuration configuration = ((Context)this.target).getResources().getConfiguration();
        final int screenWidthDp = configuration.screenWidthDp;
        final int screenHeightDp = configuration.screenHeightDp;
        // A smallest width or a current width above 600 dp gives bucket 5.
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600 && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
            // A width under 500 dp passes here, but above 480 dp the height must also be at most
            // 640. For example, 490x800 fails and gives 4, as does any width from 500 to 600.
            if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480) && (screenWidthDp <= 480 || screenHeightDp <= 640)) {
                // At least 360 dp wide gives 3, and narrower gives 2; a 360x640 screen gives 3 and
                // a 320x568 screen gives 2.
                if (screenWidthDp >= 360) {
                    return 3;
                }
                return 2;
            }
            return 4;
        }
        return 5;
    }

    /**
     * Applies a server reply to the screen in target, chosen by kind: 25 is Refer, 24 is Product,
     * 20 is Address and any other kind is Unscramble.
     */
    public final void handleResult(String string) {
        switch (this.kind) {
            default: {
                try {
                    // Expects a JSON object with a "task" array; malformed text or a missing key
                    // throws JSONException, which the catch below handles.
                    final JSONArray jsonArray = new JSONObject(string).getJSONArray("task");
                    // Each array element overwrites the same fields, so only the last task stays
                    // in view. With an empty array nothing changes. A JSON error is told in a
                    // toast.
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        // A missing question, answer or reward key, or a non-numeric reward,
                        // throws partway through and stops the loop, leaving the fields of earlier
                        // elements in place.
                        final JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ((Unscramble) this.target).lastAnswer = jsonObject.getString("question");
                        ((Unscramble) this.target).scrambledWord = jsonObject.getString("answer");
                        ((Unscramble) this.target).reward = jsonObject.getDouble("reward");
                        ((Unscramble) this.target).questionView.setText(((Unscramble) this.target).lastAnswer);

                        TextView hintView = ((Unscramble) this.target).hintView;
                        String scrambledWord1 = ((Unscramble) this.target).scrambledWord;

                        // Swaps each position with a randomly chosen one, so the hint holds the
                        // same letters in a new order, which may equal the answer. An empty or
                        // one-letter answer comes out unchanged.
                        char[] res = scrambledWord1.toCharArray();
                        Random random = new Random();
                        for (int j = 0; j < res.length; j++) {
                            int n = random.nextInt(res.length);
                            char temp = res[j];
                            res[j] = res[n];
                            res[n] = temp;
                        }
                        String result = new String(res);

                        hintView.setText(result);

                    }
                } catch (final JSONException ex) {
                    ex.printStackTrace();
                    // The toast uses the Unscramble target as its Context, and the text is the
                    // parser's own message.
                    Toast.makeText((Unscramble) this.target, ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 25: {
                // The reply is always shown; the steps below run only when the reply, trimmed of
                // surrounding whitespace, equals "Code Applied" exactly.
                Toast.makeText((Refer)this.target, string, Toast.LENGTH_SHORT).show();
                if (string.trim().equals("Code Applied")) {
                    final Refer refer = (Refer)this.target;
                    StringBuilder sb = new StringBuilder();
                    // The URL is referTextKey followed directly by the friend code, with no
                    // separator or encoding. If the key were ".../ref?code=" and the code "AB12",
                    // the URL would be ".../ref?code=AB12".
                    sb.append(Refer.referTextKey);
                    sb.append(refer.friendCode);
                    String url = sb.toString();

                    // Separate ReferHandler objects with code 1 take the success and error paths.
                    // The queue runs the request asynchronously, so generateAndSubmitCode below
                    // starts before any reply arrives.
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new ReferHandler(refer, 1), new ReferHandler(refer, 1));
                    RequestQueueHolder.getInstance(refer).add(stringRequest);

                    ((Refer)(this.target)).generateAndSubmitCode();
                    break;
                }
                break;
            }
            case 24: {
                // Only this exact text, including case and spacing, opens the Order screen; any
                // other reply is ignored without a message.
                if (string.equals("Order Successfully Placed")) {
                    ((Product)this.target).startActivity(new Intent(((Product)this.target).getApplicationContext(), Order.class));
                }
                break;
            }
            case 20: {
                // The reply is always shown. Only the exact text "sent successfully" locks the
                // four address inputs, changes the status text, hides the submit button, opens
                // VerifyAddress and stores "underReview" under "village", in that order.
                Toast.makeText((Address)this.target, string, Toast.LENGTH_SHORT).show();
                if (string.equals("sent successfully")) {
                    ((Address)this.target).pincodeInput.setEnabled(false);
                    ((Address)this.target).villageInput.setEnabled(false);
                    ((Address)this.target).streetInput.setEnabled(false);
                    ((Address)this.target).houseInput.setEnabled(false);
                    ((Address)this.target).statusText.setText("A Letter with Verification code will be sent to the below address");
                    ((Address)this.target).submitButton.setVisibility(View.GONE);
                    ((Address)this.target).startActivity(new Intent(((Address)this.target).getApplicationContext(), VerifyAddress.class));
                    ((Address)this.target).session.setPref("village", "underReview");
                    break;
                }
                break;
            }
        }
    }

    /**
     * Kind 16 runs a foreground check on a SessionManager target; every other kind blocks on the
     * CountDownLatch in target until onSuccess or onFailure counts it down.
     */
    public final void awaitOrCheckForeground() {
        try {
            switch (this.kind) {
                default: {
                    ((CountDownLatch)this.target).await();
                    return;
                }
                case 16: {
                    ((SessionManager) this.target).checkThread();
                    MeasurementPrefs prefs = ((MeasurementRoot) ((SessionManager) this.target).root).prefs;
                    MeasurementRoot.checkPrefs(prefs);
                    ((MeasurementRoot) ((SessionManager) this.target).root).clock.getClass();
                    // A new session is flagged only when the stored state reports a timeout at the
                    // current wall-clock time; otherwise the method returns with nothing changed.
                    if (prefs.hasTimedOut(System.currentTimeMillis())) {
                        MeasurementPrefs currentPrefs = ((MeasurementRoot) ((SessionManager) this.target).root).prefs;
                        MeasurementRoot.checkPrefs(currentPrefs);
                        currentPrefs.newSessionFlag.set(true);
                        // getMyMemoryState fills in the info for this process. Importance 100 is
                        // ActivityManager's IMPORTANCE_FOREGROUND, so a session starts here only
                        // while the app is in the foreground, with false passed as the flag.
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (runningAppProcessInfo.importance == 100) {
                            MeasurementLog log = ((MeasurementRoot) ((SessionManager) this.target).root).log;
                            MeasurementRoot.checkLog(log);
                            log.verbose.log("Detected application was in foreground");
                            ((MeasurementRoot) ((SessionManager) this.target).root).clock.getClass();
                            this.startSession(false, System.currentTimeMillis());
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including an InterruptedException from await, is rethrown unchanged
            // even though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes an event time n and tests for a timeout before lastActiveTime is set to n. A timeout
     * flags a new session and, when the reset flag is on, also resets the session store.
     */
    public final void onSessionUpdate(final boolean b, final long n) {
        ((SessionManager)this.target).checkThread();
        ((SessionManager)this.target).checkActive();
        final MeasurementPrefs prefs = ((MeasurementRoot)((SessionManager)this.target).root).prefs;
        MeasurementRoot.checkPrefs(prefs);
        if (prefs.hasTimedOut(n)) {
            final MeasurementPrefs timedOutPrefs = ((MeasurementRoot)((SessionManager)this.target).root).prefs;
            MeasurementRoot.checkPrefs(timedOutPrefs);
            timedOutPrefs.newSessionFlag.set(true);
            i9.b();
            if (((MeasurementRoot)((SessionManager)this.target).root).config.isFlagEnabled(null, MeasurementFlags.flagSessionReset)) {
                ((MeasurementRoot)((SessionManager)this.target).root).getSessionStore().resetSession();
            }
        }
        final MeasurementPrefs activityPrefs = ((MeasurementRoot)((SessionManager)this.target).root).prefs;
        MeasurementRoot.checkPrefs(activityPrefs);
        activityPrefs.lastActiveTime.set(n);
        final MeasurementPrefs flagPrefs = ((MeasurementRoot)((SessionManager)this.target).root).prefs;
        MeasurementRoot.checkPrefs(flagPrefs);
        // The flag persists in prefs and may have been set earlier, for example by
        // awaitOrCheckForeground, so a pending start is picked up here even without a timeout on
        // this call.
        if (flagPrefs.newSessionFlag.get()) {
            this.startSession(b, n);
        }
    }

    /**
     * Does nothing unless the root reports that it is enabled. Otherwise it records n as the last
     * active time, then sets the session id as the _sid user property and as lastSessionId, before
     * logging the _s event.
     */
    public final void startSession(final boolean b, final long n) {
        ((SessionManager)this.target).checkThread();
        if (((MeasurementRoot)((SessionManager)this.target).root).isEnabled()) {
            final MeasurementPrefs prefs = ((MeasurementRoot)((SessionManager)this.target).root).prefs;
            MeasurementRoot.checkPrefs(prefs);
            prefs.lastActiveTime.set(n);
            ((MeasurementRoot)((SessionManager)this.target).root).clock.getClass();
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final MeasurementLog log = ((MeasurementRoot)((SessionManager)this.target).root).log;
            MeasurementRoot.checkLog(log);
            log.verbose.logValue(elapsedRealtime, "Session started, time");
            // The session id is n in whole seconds, truncated; for example, n = 123456789 gives
            // 123456.
            final long sessionId = n / 1000L;
            final EventLogger events = ((MeasurementRoot)((SessionManager)this.target).root).events;
            MeasurementRoot.checkEvents(events);
            events.setUserProperty(n, sessionId, "auto", "_sid");
            final MeasurementPrefs idPrefs = ((MeasurementRoot)((SessionManager)this.target).root).prefs;
            MeasurementRoot.checkPrefs(idPrefs);
            idPrefs.lastSessionId.set(sessionId);
            final MeasurementPrefs flagPrefs = ((MeasurementRoot)((SessionManager)this.target).root).prefs;
            MeasurementRoot.checkPrefs(flagPrefs);
            // With the flag cleared, later onSessionUpdate calls start no new session until
            // something sets the flag again.
            flagPrefs.newSessionFlag.set(false);
            final Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            // _aib is added only when both the background-start flag is on and b is true.
            if (((MeasurementRoot)((SessionManager)this.target).root).config.isFlagEnabled(null, MeasurementFlags.flagBackgroundStart) && b) {
                bundle.putLong("_aib", 1L);
            }
            final EventLogger sessionEvents = ((MeasurementRoot)((SessionManager)this.target).root).events;
            MeasurementRoot.checkEvents(sessionEvents);
            sessionEvents.logEvent(n, bundle, "auto", "_s");
            ((g7_2)f7_2.z.y.zza()).getClass();
            // An _ssr event carrying the stored referrer under _ffr follows only when its flag is
            // on and the stored referrer is non-empty.
            if (((MeasurementRoot)((SessionManager)this.target).root).config.isFlagEnabled(null, MeasurementFlags.flagSessionReferrer)) {
                final MeasurementPrefs referrerPrefs = ((MeasurementRoot)((SessionManager)this.target).root).prefs;
                MeasurementRoot.checkPrefs(referrerPrefs);
                final String referrer = referrerPrefs.referrer.get();
                if (!TextUtils.isEmpty(referrer)) {
                    final Bundle bundle2 = new Bundle();
                    bundle2.putString("_ffr", referrer);
                    final EventLogger referrerEvents = ((MeasurementRoot)((SessionManager)this.target).root).events;
                    MeasurementRoot.checkEvents(referrerEvents);
                    referrerEvents.logEvent(n, bundle2, "auto", "_ssr");
                }
            }
        }
    }

    /**
     * For kind 9, target becomes a HashMap; for kind 13, it stays null. Any other kind picks an
     * insets builder by SDK level (30 and up, 29, or lower) and then falls into case 13 and
     * returns, so it never reaches case 9.
     */
    public DispatchTask(final int kind) {
        this.kind = kind;
        Object target = null;
        switch (kind) {
            default: {
                int sdk_INT;
                if ((sdk_INT = Build.VERSION.SDK_INT) >= 30) {
                    target = new InsetsBuilderApi30();
                } else if (sdk_INT >= 29) {
                    target = new InsetsBuilderApi29();
                } else {
                    target = new InsetsBuilderLegacy();
                }
                this.target = target;
            }
            case 13: {
                return;
            }
            case 9: {
                this.target = new HashMap();
            }
        }
    }

    /**
     * Sets kind 15, and checkNotNull rejects a null host before it is stored.
     */
    public DispatchTask(final ServiceHost host) {
        this.kind = 15;
        Preconditions.checkNotNull(host);
        this.target = host;
    }

    /**
     * Sets kind 17, with the toggle group as target.
     */
    public DispatchTask(final MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 17);
    }

    public DispatchTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 11. The passed buffer's own order is set to big-endian, which matches
     * readUnsignedShort putting the first byte high.
     */
    public DispatchTask(final ByteBuffer byteBuffer) {
        this.kind = 11;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Sets kind 3 and uses the same SDK split as the int constructor's default branch, but each
     * builder starts from the given insets.
     */
    public DispatchTask(final WindowInsetsData insets) {
        this.kind = 3;
        Object target;
        int sdk_INT;
        if ((sdk_INT = Build.VERSION.SDK_INT) >= 30) {
            target = new InsetsBuilderApi30(insets);
        } else if (sdk_INT >= 29) {
            target = new InsetsBuilderApi29(insets);
        } else {
            target = new InsetsBuilderLegacy(insets);
        }
        this.target = target;
    }

    public final File getNetworkCacheDir() {
        final CacheDirProvider provider = (CacheDirProvider)this.target;
        // getClass throws NullPointerException at once when target is null.
        provider.getClass();
        final File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        // A plain file with this name is deleted first, so that a directory can be made in its
        // place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Copies the whole stream into a temporary-named cache file for key s, overwriting any earlier
     * file of that name, and returns that file. The output stream and then the input stream are
     * closed in finally blocks, even when a read or write throws.
     */
    public final File writeCacheFile(final String s, final InputStream inputStream, final FileExtension fileExtension) throws IOException {
        final String fileName = cacheFileName(s, fileExtension, true);
        final File file = new File(this.getNetworkCacheDir(), fileName);
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Reads in 1024-byte chunks and writes only the count read each time, so a short
                // last read adds no stale bytes.
                final byte[] array = new byte[1024];
                while (true) {
                    final int read = inputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(array, 0, read);
                }
                fileOutputStream.flush();
            }
            finally {
                fileOutputStream.close();
            }
        }
        finally {
            inputStream.close();
        }
        return file;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; callers write
        // throw sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
