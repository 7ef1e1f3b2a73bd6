/*
 * Pairs a kind code with one untyped value and implements many unrelated callback and provider
 * interfaces. Constructors fix kind and value together. Some methods switch on kind to choose
 * their behavior, while others simply cast value to the type their interface expects, so a method
 * only works on instances built with a matching value. The roles covered include byte reading over
 * an InputStream, a Volley listener for the friend search, starting the update flow, loading a map
 * from a content query, and wrapping a provider lazily.
 */
package app.update;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import b5.e3_2;
import b5.q5_2;
import b5.u5_2;
import b5.x3_2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.l3_2;
import app.behavior.SwipeDismissBehavior;
import com.vellenor.miles.AddFriend;
import com.vellenor.miles.Friends;
import com.vellenor.miles.MainActivity;
import com.vellenor.miles.helper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

import network.service.p0_2;

import z2.a0_2;
import z2.d0_2;
import z2.e0_2;
import z2.u;
import z2.v_2;
import z2.y_2;

public class ObjectHolder implements n0.o_2, v_2, d0_2, c3.k_2, g3.k_2, p4.d_2, u5_2, f6.k_2, i6.b_2, c7.m_2, Response.Listener, Response.ErrorListener {

    public final int kind;
    public Object value;

    /**
     * Kind 3: on API 25 and above, value is a p0.c_2 built from the two URIs and the clip
     * description; below that it is a p0_2 given the same arguments plus 7.
     */
    public ObjectHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 3;
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new p0.c_2(uri, clipDescription, uri2);
        } else {
            this.value = new p0_2(uri, clipDescription, uri2, 7);
        }
    }


    public ObjectHolder(l3_2 object) {
        this.kind = 2;
        this.value = object;
    }

    /**
     * General constructor; the kind passed must match the value's type, because later casts are
     * chosen by kind.
     */
    public ObjectHolder(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    /**
     * Kind 20 leaves value null and only configures the behavior. The getClass call makes a null
     * argument fail at once. The clamps keep both alpha distances within 0 to 1, giving 0.1 and
     * 0.6.
     */
    public ObjectHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 20;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.swipeDirection = 0;
    }

    /**
     * Kind 6 stores a read-only copy of source.z, so later changes to source.z are not seen
     * through value.
     */
    public ObjectHolder(h4.r_2 source) {
        this.kind = 6;
        value = Collections.unmodifiableMap(new HashMap((Map) source.z));
    }


    /**
     * Kind 13 starts with an empty RectF, and kinds other than 13 and 14 start with an empty
     * ArrayList, which is the List that appendToPath reads.
     */
    public ObjectHolder(int kind) {
        this.kind = kind;
        if (kind != 13) {
            // Kind 14 starts without a value.
            if (kind != 14) {
                this.value = new ArrayList<>();
            }
        } else {
            this.value = new RectF();
        }
    }


    /**
     * Accepts only strings that start with data:image and whose header, the text before the first
     * comma, ends with ;base64. The text after that comma is decoded into an in-memory stream. A
     * wrong prefix, a missing comma or a non-base64 header each throw IllegalArgumentException,
     * and Base64.decode also throws it when the payload is malformed.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String metaData = dataUrl.substring(0, commaIndex);
        if (!metaData.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = dataUrl.substring(commaIndex + 1);

        byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);

        return new ByteArrayInputStream(decodedBytes);
    }

    /**
     * A result.z of 0 makes the client in value call c with null and client.o(). Any other code is
     * passed to the client's p callbacks when they are set, and is dropped otherwise.
     */
    @Override
    public final void a(m4.b_2 result) {
        if (result.z == 0) {
            p4.e_2 client = (p4.e_2) this.value;
            client.c(null, client.o());
            return;
        }
        p4.c_2 callbacks = ((p4.e_2) this.value).p;
        if (callbacks != null) {
            callbacks.j0(result);
        }
    }

    @Override
    public final boolean b(View page) {
        ViewPager2 viewPager2 = (ViewPager2) page;

        n1.l_2 owner = (n1.l_2) this.value;
        // Targets the page before the current one. It moves only when user input is enabled on the
        // owner's pager, but true is returned either way.
        int i = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager = owner.D;
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(i);
        }
        return true;
    }

    /**
     * Skips up to byteCount bytes of the InputStream in value and returns how many were passed.
     * When skip makes no progress, a single read decides: a byte counts as skipped, while end of
     * stream ends the loop. For example, asking for 10 from a stream with 4 bytes left returns 4.
     * A negative count returns 0 without touching the stream.
     */
    @Override
    public final long c(long byteCount) throws IOException {
        if (byteCount < 0) {
            return 0;
        }
        long remaining = byteCount;
        while (remaining > 0) {
            long skip = ((InputStream) this.value).skip(remaining);
            if (skip > 0) {
                remaining -= skip;
            } else if (((InputStream) this.value).read() != -1) {
                remaining--;
            } else {
                break;
            }
        }
        return byteCount - remaining;
    }



    /**
     * An empty or null str is dropped; an error is logged only when J is present. Otherwise an
     * l.g_2 built from this, str and bundle is passed to u on the object returned by w().
     */
    @Override
    public final void d(String str, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            x3_2 scion = ((q5_2) this.value).J;
            if (scion != null) {
                e3_2 logger = scion.G;
                x3_2.f(logger);
                logger.E.c("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((q5_2) this.value).w().u(new l.g_2(this, str, bundle));
    }

    /**
     * Returns one byte as 0 to 255 and throws c3.j_2 at end of stream instead of returning -1.
     */
    @Override
    public final short e() throws IOException {
        int read = ((InputStream) this.value).read();
        if (read == -1) {
            throw new c3.j_2();
        }
        return (short) read;
    }

    /**
     * Walks the list in value from last to first, skipping null entries and those whose flag a is
     * set. Each remaining entry is applied to path through n2.h_2.a, with d and e divided by 100
     * and f divided by 360.
     */
    public final void appendToPath(Path path) {
        for (int i = ((List) value).size() - 1; i >= 0; i--) {
            d2.s_2 trimPath = (d2.s_2) ((List) value).get(i);
            if (trimPath == null || trimPath.a) {
                continue;
            }
            n2.h_2.a(path, trimPath.d.l() / 100.0f, trimPath.e.l() / 100.0f, trimPath.f.l() / 360.0f);
        }
    }


    /**
     * Expects a JSON body with an array under helper.arrayKey and stores the username of the first
     * element in the activity's store. An empty array makes getJSONObject(0) throw, and that
     * exception is matched by its message to show the not-found toast.
     */
    @Override
    public final void onResponse(Object t1) {

            String response = (String) t1;

            AddFriend activity = (AddFriend) this.value;

            final String ownUsername = activity.store.getString("username");

            try {
                JSONObject obj = new JSONObject(response);
                final JSONObject json = obj.getJSONArray(helper.arrayKey).getJSONObject(0);
                activity.store.foundUsername = json.getString("username");
            } catch (JSONException e) {
                e.printStackTrace();
                if (e.getMessage().equals("Index 0 out of range [0..0)")) {
                    Toast.makeText(activity, "User not found", Toast.LENGTH_SHORT).show();
                }

            }


            // The result row is shown only once some username is stored. The add button is hidden
            // again when that username equals the store's own username.
            if (activity.store.foundUsername != null) {
                activity.resultLayout.setVisibility(View.VISIBLE);
                activity.usernameText.setText(String.valueOf(activity.store.foundUsername));
                activity.addButton.setVisibility(View.VISIBLE);

                if (activity.store.foundUsername.equals(ownUsername)) {
                    activity.addButton.setVisibility(View.GONE);
                }
            }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 i(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) value, uri);
    }

    /**
     * Kind 9 expects Resources in value and builds a y_2 from them and the factory's Uri to
     * ParcelFileDescriptor entry; other kinds wrap this holder in an e0_2.
     */
    @Override
    public final u j(a0_2 factory) {
        switch (this.kind) {
            case 9:
                return new y_2((Resources) this.value, factory.c(Uri.class, ParcelFileDescriptor.class));
            default:
                return new e0_2(this);
        }
    }

    /**
     * Only kind 27, whose value is a Friends activity, reacts. It shows the error message as a
     * toast, and String.valueOf turns a null message into the text null.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 27:
                Toast.makeText((Friends) this.value, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void l(Object t1) {
        switch (this.kind) {
            case 22: {
                b6.p_2 storage = (b6.p_2) this.value;

                List list = (List) t1;
                int expectedValue = storage.b.a();

                // Deletes files that are no longer listed and do not match the expected value.
                for (File file : (ArrayList<File>) storage.e()) {
                    if (!list.contains(file.getName()) && b6.p_2.b(file, true) != expectedValue) {
                        b6.p_2.g(file);
                    }
                }
                break;

            }
            // Other kinds treat t1 as UpdateIntents and value as MainActivity. Only updateType 3
            // starts the flow, and a failed send is printed and otherwise ignored.
            default: {
                UpdateIntents update = (UpdateIntents) t1;
                if (update.updateType == 3) {
                    try {
                        ((MainActivity) value).updateManager.startUpdate(update, ((MainActivity) value));

                    } catch (IntentSender.SendIntentException e4) {
                        e4.printStackTrace();
                    }
                }
                break;
            }
        }
    }


    /**
     * Combines two bytes big-endian: 0x12 then 0x34 gives 0x1234. Java evaluates the left e()
     * first, so the first byte read becomes the high byte.
     */
    @Override
    public final int m() throws IOException {
        return e() << 8 | e();
    }

    /**
     * Fills buffer from offset 0 until length bytes are read or the stream ends, and returns the
     * count, which can be below length at end of stream. It throws c3.j_2 only when nothing was
     * read and end of stream was hit; a length of 0 returns 0 without reading.
     */
    public final int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        while (total < length && (read = ((InputStream) value).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        if (total == 0 && read == -1) {
            throw new c3.j_2();
        }
        return total;
    }

    /**
     * The getClass call fails fast when value is null. s.h_2.e runs only when g reports true for
     * the expected prior value null.
     */
    public final void setFailure(Exception e) {

        q6.i_2 future = (q6.i_2) this.value;
        future.getClass();

        s.c_2 failure = new s.c_2(e);
        if (s.h_2.D.g(future, null, failure)) {
            s.h_2.e(future);
        }
    }

    /**
     * Each call returns a new empty TreeSet, so callers never share one.
     */
    @Override
    public final Object t() {
        return new TreeSet();
    }

    /**
     * Kind 12 appends the g3.m_2 held in value as the fragment entry; other kinds use Object's
     * default text.
     */
    @Override
    public final String toString() {

        switch (this.kind) {
            case 12:
                return super.toString() + "{fragment=" + ((g3.m_2) this.value) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 14 returns value as its creator set it. Kind 16 loads a map from a content query. Other
     * kinds wrap the provider in value with f6.j_2.a and return a b6.v_2 over it.
     */
    @Override
    public final Object zza() {


        switch (this.kind) {
            case 14:
                return this.value;
            case 16:
                i3_2 contentSource = (i3_2) this.value;
                // Column 0 of each row becomes a key and column 1 its value; a later row with the
                // same key overwrites the earlier one.
                Cursor query = contentSource.a.query(contentSource.b, i3_2.i, null, null, null);
                // A null cursor and an empty one both give an immutable empty map.
                if (query == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = query.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Small results use the compact map.
                    Map map = (count > 256 ? new HashMap<Object, Object>(count, 1.0f) : new r.b_2(count));
                    while (query.moveToNext()) {
                        map.put(query.getString(0), query.getString(1));
                    }
                    return map;
                } finally {
                    // Closing in finally also covers the empty-result return and any exception
                    // from reading rows.
                    query.close();
                }
            default:
                f6.i_2 lazyProvider = f6.j_2.a((f6.k_2) this.value);
                return new b6.v_2(lazyProvider);
        }
    }
}
