/*
 * Keeps one process-wide database opened writable through DatabaseHelper, reached only via
 * getInstance. close releases the helper and clears the singleton, so the next getInstance creates
 * and opens a new instance.
 */
package ru.lanvinia.argus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.annotation.NonNull;

public class DB {
    private DatabaseHelper mDBHelper;
    private SQLiteDatabase mDB;

    private final Context context;
    private static DB sInstance;
    private final String TAG = "TAG";

    public static final String TRANSPORT_OBJECT = "0";
    public static final String BUS_STOP_OBJECT = "1";


    private DB(Context context){
        this.context = context;
        mDBHelper = new DatabaseHelper(context);
        // The database is opened as soon as the object is built, so the first getInstance call
        // does this work on the calling thread.
        mDB = mDBHelper.getWritableDatabase();
        Log.d(TAG, "DB constructor");
    }

    /**
     * Synchronized so that two threads calling at once cannot each create a separate instance.
     */
    public static synchronized DB getInstance(@NonNull final Context context) {
        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            sInstance = new DB(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Close database
     */
    public void close(){
        if(mDBHelper != null){
            mDBHelper.close();
            // Clearing the static reference makes a later getInstance build a fresh DB instead of
            // handing back the closed one.
            sInstance = null;
            Log.d(TAG, "DB close");
        }
    }
}
