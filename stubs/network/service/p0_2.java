/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package network.service;

import android.content.ClipDescription;
import android.net.Uri;

public class p0_2 {
    public p0_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
