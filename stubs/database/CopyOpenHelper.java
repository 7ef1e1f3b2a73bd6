/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package database;

import android.content.Context;

import java.io.File;

import sqlite.OpenHelper;

public class CopyOpenHelper implements OpenHelper {
    public CopyOpenHelper(Context context, String copyFromAssetPath, File copyFromFile, int databaseVersion, OpenHelper delegate) {
    }
}
