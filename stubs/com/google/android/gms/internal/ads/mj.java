/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class mj {
    public void Z2(ik callbacks) throws RemoteException {
    }
}
