/* Stand-in for the app's native library "keys" (libkeys.so), which the first commit loads but does
 * not hold. Every native getter of helper, Product, ProfileFragment, Quiz, Refer and TradeFragment
 * (package com.vellenor.miles) returns the Base64 of its value in keys.properties. build.sh turns
 * that file into keys.h: one KEY(class, getter, "base64") line per getter. */
#include <jni.h>

#define KEY(cls, name, value)                                                          \
    JNIEXPORT jstring JNICALL Java_com_vellenor_miles_##cls##_##name(JNIEnv *env, jclass c) { \
        (void) c;                                                                      \
        return (*env)->NewStringUTF(env, value);                                       \
    }

#include "keys.h"
