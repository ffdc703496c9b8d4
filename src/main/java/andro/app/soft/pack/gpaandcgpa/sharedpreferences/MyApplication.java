/*
 * Stores two launch settings in a private preferences file: whether this is the first launch, and
 * an integer local version. Only the Context constructor sets up pref and editor, which every
 * accessor uses. Setters write through the one shared editor and commit synchronously, and getters
 * read back with fixed defaults.
 */
package andro.app.soft.pack.gpaandcgpa.sharedpreferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MyApplication extends Application {

    private static final String PREF_NAME = "GpaAndCgpa";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String LOCAL_VERSION = "LocalVersion";
    // Shared Preferences
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context context;
    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public MyApplication() {
    }

    public MyApplication(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public void setLocalVersion(int localVersion) {
        editor.putInt(LOCAL_VERSION, localVersion);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true when the key has never been written, so a fresh install reads as a
        // first launch.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public int getLocalVersion() {
        // Returns 0 until setLocalVersion has stored a value.
        return pref.getInt(LOCAL_VERSION, 0);
    }
}
