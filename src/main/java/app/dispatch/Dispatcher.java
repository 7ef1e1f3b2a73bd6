/*
 * A single callback object whose behavior depends on the int type and the Object target set by its
 * constructors. Each interface method casts target to the one class it expects, so a Dispatcher
 * must be built with a target that matches the callbacks it will receive. Its roles include
 * window-insets dispatch to coordinator behaviors, Volley response and error handling for several
 * screens, a small buffer pool, a byte reader, event-log routing, delayed menu tasks and Glide
 * loader factories. A mismatched target shows up as a ClassCastException on the first call.
 */
package app.dispatch;

import app.update.UpdateIntents;
import app.update.UpdateOptions;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.v1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.ItemHolder;
import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import accessibility.NodeProvider;

import coordinator.BehaviorParams;
import coordinator.LayoutBehavior;

import events.EventHolder;
import events.EventHub;
import events.EventSink;
import events.EventTable;
import events.NetworkCallback;
import events.Reporter;

import values.ValueSource;
import values.ValueWrapper;

import com.google.android.gms.internal.ads.nc1;
import com.google.android.gms.internal.ads.oc1;
import com.google.android.gms.internal.ads.tx;
import com.google.firebase.components.ComponentDiscoveryService;
import com.vellenor.miles.Address;
import com.vellenor.miles.Friends;
import com.vellenor.miles.MainActivity;
import com.vellenor.miles.PasswordChange;
import com.vellenor.miles.QUIZ_PAGE;
import com.vellenor.miles.Refer;

import fragments.FragmentHost;
import fragments.FragmentRef;

import app.net.DispatchTask;

import menu.Entry;
import menu.Host;
import menu.Result;
import menu.Task;
import menu.Token;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pager.PagerHolder;

import pool.PooledBuffer;

import state.Holder;
import state.StateFactory;

import supply.ValueSupplier;

import support.Checks;

import app.tasks.OnSuccessListener;

import app.ui.LeaderEntry;
import app.ui.MultiItemAdapter;

import views.Scroller;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;

import viewcompat.Insets;
import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import loader.ByteConverter;
import loader.FetcherFactory;
import loader.LoaderFactory;
import loader.Options;
import loader.ResourceFileLoader;
import loader.ResourceLoader;
import loader.StreamLoader;

public class Dispatcher implements v1_2, OnApplyWindowInsetsListener, NodeProvider, ByteConverter, LoaderFactory, FetcherFactory, FragmentHost, nc1, NetworkCallback, ValueSupplier, StateFactory, Response.ErrorListener, Response.Listener, OnSuccessListener {
    /**
     * Selects the branch inside the switch-based methods. Some constructors fix it (0, 10, 19 or
     * 21), and others take it as given.
     */
    public int type;
    /**
     * Untyped receiver of every call; its class must match the method in use.
     */
    public Object target;

    public Dispatcher() {
        // Uses the Firebase discovery service class as target, with type 21.
        this(ComponentDiscoveryService.class, 21);
    }

    /**
     * Acts only when the insets differ from those last stored in L. Equal insets skip the child
     * walk and the layout request.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

        coordinator.InsetsLayout ref = (coordinator.InsetsLayout) target;
        if (!Objects.equals(ref.L, insets)) {
            ref.L = insets;
            boolean hasTopInset = insets.d() > 0;
            ref.M = hasTopInset;
            // M holds whether d() is positive. Drawing is switched off only when that is false and
            // the layout has no background.
            ref.setWillNotDraw(!hasTopInset && ref.getBackground() == null);

            WindowInsetsCompat current = insets;
            Insets impl = current.a;
            // When j() is true on the incoming insets, no child is visited.
            if (!impl.j()) {
                int childCount = ref.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View rootView = ref.getChildAt(i);
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    // Only children that fit system windows and have a behavior take part. They
                    // are visited in index order, and each behavior receives the insets the
                    // previous one returned.
                    if (rootView.getFitsSystemWindows()) {
                        BehaviorParams lp =
                                (BehaviorParams) rootView.getLayoutParams();

                        LayoutBehavior behavior = lp.behavior;

                        if (behavior != null) {
                            // If the view has a behavior, it gets the insets first; if it
                            // consumed them, stop dispatching
                            insets = behavior.onApplyWindowInsets(ref, rootView, insets);
                            if (insets.a.j()) {
                                break;
                            }
                        }

                    }
                }
            }
            // One layout request per change, after the behaviors had the insets.
            ref.requestLayout();
        }
        // The insets are handed back as the behaviors left them.
        return insets;

    }

    /**
     * Both branches pass the message to handleResponse, whose own type switch picks the screen.
     * The message must be a String.
     */
    @Override
    public final void onResponse(Object message) {
        switch (type) {
            case 25 -> handleResponse((String) message);
            default -> handleResponse((String) message);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createDataFetcher(Uri model) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, model, 1);
    }

    /**
     * Type 24 shows the error on the Address screen, type 28 hides the quiz loader, and any other
     * type shows a toast on Refer. String.valueOf turns a null message into the text "null".
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (type) {
            case 24 -> Toast.makeText((Address) target, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            case 28 -> ((QUIZ_PAGE) target).loader.hide();
            default -> Toast.makeText((Refer) target, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        UpdateIntents appUpdateInfo = (UpdateIntents) result;
        if (appUpdateInfo.updateType == 2) {
            if (appUpdateInfo.getIntent(UpdateOptions.defaults()) != null) {
                try {
                    ((MainActivity) target).updateManager
                            .startUpdate(
                                    appUpdateInfo,
                                    (MainActivity) target);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads a short at absolute index i in the buffer's byte order, which is big-endian from the
     * byte-array constructor, without moving the position. It returns -1 when fewer than two bytes
     * remain past i; for example, remaining 10 and i 9 gives -1.
     */
    public final short readShort(int i) {
        return ((((ByteBuffer) target).remaining() - i) >= 2) ? ((ByteBuffer) target).getShort(i)
                : (short) -1;
    }

    /**
     * Takes a buffer from the shared queue under its lock, or creates one when the queue is empty.
     * Buffers are returned with recycleBuffer.
     */
    public final PooledBuffer obtainBuffer() {
        PooledBuffer poll;
        synchronized ((Queue) target) {
            poll = (PooledBuffer) ((Queue) target).poll();
        }
        return poll == null ? new PooledBuffer() : poll;
    }

    public final void recycleBuffer(PooledBuffer buffer) {
        synchronized ((Queue) target) {
            // The pool holds at most 10 buffers; any returned beyond that are not kept.
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(buffer);
            }
        }


    }

    /**
     * Hides the view only while it still has a parent, but calls a(0) on the Scroller target in
     * every case.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((Scroller) target).a(0);


    }

    public final void sendMessage(int level, String msg, List args, boolean workflow, boolean isTask) {
        EventSink log = null;
        EventTable table;
        // level picks the sink: 1 debug, 2 error, 4 verbose, 5 warning, anything else
        // info.
        switch (level) {
            case 1:
                table = ((EventHub) ((EventHolder) target).owner).eventTable;
                EventHub.checkInitialized(table);
                log = table.debugSink;
                break;
            case 2:
                EventHub service = (EventHub) ((EventHolder) target).owner;
                table = service.eventTable;
                EventHub.checkInitialized(table);
                // For errors and warnings, the workflow flag takes precedence. Without it, isTask
                // chooses between the task sink and the plain sink.
                if (workflow) {
                    log = table.workflowErrorSink;
                } else if (!isTask) {
                    log = table.plainErrorSink;
                } else {
                    log = table.errorSink;
                }
                break;
            case 4:
                table = ((EventHub) ((EventHolder) target).owner).eventTable;
                EventHub.checkInitialized(table);
                log = table.verboseSink;
                break;
            case 5:
                EventHub hub = (EventHub) ((EventHolder) target).owner;
                table = hub.eventTable;
                EventHub.checkInitialized(table);
                if (workflow) {
                    log = table.workflowWarningSink;
                } else {
                    if (isTask) {
                        log = table.warningSink;
                    } else {
                        log = table.plainWarningSink;
                    }
                }
                break;
            default:
                table = ((EventHub) ((EventHolder) target).owner).eventTable;
                EventHub.checkInitialized(table);
                log = table.infoSink;
                break;
        }
        // One to three arguments go to the matching overload, and msg comes first only in the
        // three-argument call. Zero, or more than three arguments, logs msg alone.
        switch (args.size()) {
            case 1:
                log.logOneArg(args.get(0), msg);
                break;
            case 2:
                log.logTwoArgs(args.get(0), args.get(1), msg);
                break;
            case 3:
                log.logThreeArgs(msg, args.get(0), args.get(1), args.get(2));
                break;
            default:
                log.logMessage(msg);
        }
    }

    /**
     * Returns false for every input, so the extras are never treated as handled.
     */
    public boolean handleExtras(int msgId, int resId, Bundle extras) {
        return false;
    }

    /**
     * Cancels all pending host tasks and then looks up the entry whose token is this exact object.
     * It posts a Task carrying the following entry, or null at the end of the list, to run 200 ms
     * later, tagged with the token.
     */
    @Override
    public final void m(Token token, Result result) {
        ((Host) target).handler.removeCallbacksAndMessages(null);
        int i = 0;
        int size = ((Host) target).entries.size();
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (token == ((Entry) ((Host) target).entries.get(i)).token) {
                break;
            } else {
                i++;
            }
        }
        // A token that is not in the list posts nothing, though the cancel above has already taken
        // effect.
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        Entry next = null;
        if (i2 < ((Host) target).entries.size()) {
            next = (Entry) ((Host) target).entries.get(i2);
        }

        Task task = new Task(this, next, result, token, 0);
        // postAtTime expects uptime, not wall-clock time; an uptime of 5000 schedules the task at
        // 5200.
        long runAt = SystemClock.uptimeMillis() + 200L;
        ((Host) target).handler.postAtTime(task, token, runAt);
    }

    /**
     * Removes only the callbacks tagged with this token, so tasks of other entries stay queued.
     */
    @Override
    public final void o(Token token, MenuItem item) {
        ((Host) target).handler.removeCallbacksAndMessages(token);
    }

    @Override
    public final Object wrapBytes(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Object createState() {
        return new Holder();
    }

    /**
     * Wraps whatever the supplier target returns, which must be a ValueSource.
     */
    @Override
    public final Object get() {

        return new ValueWrapper((ValueSource) ((ValueSupplier) target).get());
    }

    public String toString() {
        // Type 11 appends the fragment target; every other type uses the default form.
        return switch (type) {
            case 11 -> super.toString() + "{fragment=" + ((FragmentRef) target) + "}";
            default -> super.toString();
        };
    }

    public Dispatcher(Checks checks) {
        type = 19;
    }

    public ItemHolder findItem(int id) {
        return null;
    }

    public ItemHolder findHolder(int id) {
        return null;
    }

    public Dispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Type 5 keeps a map, type 6 a queue, any other type an accessibility provider
    public Dispatcher(int type) {
        this.type = type;
        if (type != 5) {
            if (type != 6) {
                target = Build.VERSION.SDK_INT >= 26 ? new ModernNodeProvider(this) : new LegacyNodeProvider(this);
                return;
            }
            target = new ArrayDeque<>();
            return;
        }
        target = new HashMap<>();
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, and the limit hides the tail. With
     * 100 bytes and limit 40, only indexes 0 to 39 are readable.
     */
    public Dispatcher(int limit, byte[] bytes) {
        type = 10;
        target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Forwards every argument unchanged to the Reporter target.
     */
    @Override
    public final void reportResult(String message, int code, Throwable exception, byte[] bytes, Map features) {
        ((Reporter) target).report(message, code, exception, bytes, features);
    }

    public Dispatcher(DispatchTask task) {
        this.type = 0;
        this.target = (String) task.target;
    }
    @Override
    public final void e(oc1 evt) {
        ((tx) target).d(evt);
    }

    /**
     * Type 8 builds a file loader from the Resources target and the Uri-to-AssetFileDescriptor
     * loader taken from options. Any other type returns a StreamLoader given this dispatcher.
     */
    @Override
    public final ResourceLoader createDecoder(Options options) {
        switch (type) {
            case 8 -> {
                return new ResourceFileLoader((Resources) target, options.build(Uri.class, AssetFileDescriptor.class));
            }
            default -> {
                return new StreamLoader(this);
            }
        }

    }

    /**
     * The next index comes from the page passed in, but the move is applied to the holder's pager,
     * and only while user input is enabled. True is returned in every case.
     */
    @Override
    public final boolean scrollToNext(View page) {
        ViewPager2 viewPager2 = (ViewPager2) page;
        PagerHolder holder = (PagerHolder) target;
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 holderPager = holder.viewPager;
        if (holderPager.isUserInputEnabled()) {
            holderPager.setCurrentItem(currentItem);
        }
        return true;
    }

    /**
     * Type 25 parses a JSON array of objects with a friend field into the Friends list, then
     * installs a new adapter on the list view. Any other type treats the exact text success as a
     * completed password change.
     */
    public final void handleResponse(String response) {
        switch (type) {
            case 25 -> {
                try {
                    JSONArray jsonArr = new JSONArray(response);
                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject friendJson = jsonArr.getJSONObject(i);
                        // getString throws when the key is missing, and the catch below handles
                        // that case.
                        String name = friendJson.getString("friend");
                        LeaderEntry friend = new LeaderEntry(name);
                        ((Friends) target).friendList.add(friend);

                    }
                    ((Friends) target).adapter = new MultiItemAdapter(((Friends) target).getApplicationContext(),
                            ((Friends) target).friendList, 1);
                    ((Friends) target).listView.setAdapter(((Friends) target).adapter);

                } catch (JSONException e) {

                    // Entries added before the bad element stay in the list; the toast tells
                    // the error.
                    Toast.makeText((Friends) target, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                // The match is exact and case-sensitive. On a match, 1.0 is debited from the
                // session balance before the toast and the switch to MainActivity; any other text
                // does nothing.
                if (response.equals("success")) {
                    ((PasswordChange) target).userSession.debitBalance(1.0);
                    Toast.makeText((PasswordChange) target, "Updated !!", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(((PasswordChange) target).getApplicationContext(), MainActivity.class);
                    ((PasswordChange) target).startActivity(intent);
                }
            }
        }
    }


}
