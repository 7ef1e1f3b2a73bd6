/*
 * Holds string constants that a static initialiser fills once, on first use of the class: it loads
 * the "keys" native library, calls its native methods and Base64-decodes each result into a
 * String. The class is abstract and has only static members, so it cannot be instantiated and
 * serves only as a holder.
 */
package com.vellenor.miles;

import android.util.Base64;

public abstract class helper {
    public static final String arrayKey;
    public static final String accountKey;
    public static final String userEmail;
    public static final String userName;
    public static final String userPassword;
    public static final String referralCode;
    public static final String loginKey;
    public static final String timestampKey;
    public static final String rsaKey;
    public static final String transactionNo;
    public static final String zoneKey;
    public static final String zrsKey;
    public static final String email;
    public static final String codeKey;

    static {
        // Loading has to come first; a missing library throws UnsatisfiedLinkError here, and every
        // later access to the class then fails with NoClassDefFoundError.
        System.loadLibrary("keys");
        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android, so the
        // decoded bytes must be valid UTF-8 for the text to come out unchanged.
        email=new String(Base64.decode(em(),Base64.DEFAULT));
        userEmail =new String(Base64.decode(uem(),Base64.DEFAULT));
        userName =new String(Base64.decode(unm(),Base64.DEFAULT));
        userPassword=new String(Base64.decode(upw(),Base64.DEFAULT));
        transactionNo =new String(Base64.decode(getTno(),Base64.DEFAULT));
        timestampKey =new String(Base64.decode(getTs(),Base64.DEFAULT));
        arrayKey =new String(Base64.decode(getArr(),Base64.DEFAULT));
        rsaKey =new String(Base64.decode(getRK(),Base64.DEFAULT));
        zrsKey =new String(Base64.decode(getZrs(),Base64.DEFAULT));
        accountKey =new String(Base64.decode(getAccount(),Base64.DEFAULT));
        loginKey =new String(Base64.decode(getLogin(),Base64.DEFAULT));
        referralCode=new String(Base64.decode(ref1(),Base64.DEFAULT));
        new String(Base64.decode(getZr(),Base64.DEFAULT));
        zoneKey=new String(Base64.decode(getZo(),Base64.DEFAULT));
        codeKey=new String(Base64.decode(getCode(),Base64.DEFAULT));
    }
    public static native String uem();
    public static native String upw();
    public static native String em();
    public static native String unm();
    public static native String getTno();
    public static native String getTs();
    public static native String getArr();
    public static native String getRK();
    public static native String getZrs();
    public static native String getAccount();
    public static native String getLogin();
    public static native String ref1();
    public static native String getZr();
    public static native String getZo();
    public static native String getCode();
}
