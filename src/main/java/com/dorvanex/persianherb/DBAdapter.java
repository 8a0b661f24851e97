/*
 * Wraps table "giah" of the SQLite file "giah" behind methods that return Android Cursors, which
 * the display screens then read by column index. A caller constructs the adapter, calls open() to
 * set the database handle, runs its queries, and then calls close(). Each insert, delete, query
 * and update method uses that handle, so calling one before open() throws NullPointerException.
 */
package com.dorvanex.persianherb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBAdapter {

    /**
     * onCreate builds no tables, so queries succeed only when table "giah" is already in the file.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context){
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion
                    + " to "
                    + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS contacts");
            onCreate(db);
        }
    }
    public static final String KEY_INTRO="intro";
    public static final String KEY_PIC="pic";
    public static final String KEY_MAZERAT="mazerat";
    public static final String KEY_KHAVAS="khavas";
    public static final String KEY_TARKIBATVAASARAT="tarkibatvaasarat";
    public static final String KEY_ROWID="_id";
    public static final String KEY_NAME="giahname";
    private static final String TAG = "DBAdapter";

    private static final String DATABASE_NAME = "giah";
    private final static String DATABASE_TABLE="giah";

    private static final int DATABASE_VERSION = 1;
    private final Context context;
    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    public DBAdapter(Context ctx)
    {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    public DBAdapter open() throws SQLException
    {
        // The handle is kept in db for later calls, and returning this lets construction and
        // opening be chained.
        db = DBHelper.getReadableDatabase();
        return this;
    }

    public void close()
    {
        DBHelper.close();
    }


    public long insertContact(String name, String email)
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_NAME, name);
        // Returns the new row id, or -1 when the insert fails.
        return db.insert(DATABASE_TABLE, null, initialValues);
    }


    public boolean deleteContact(long rowId)
    {
        // True when at least one row with that id was deleted.
        return db.delete(DATABASE_TABLE, KEY_ROWID +
                "=" + rowId, null) > 0;
    }

    public Cursor getAllContacts()
    {
        return db.query(DATABASE_TABLE, new String[]{KEY_ROWID, KEY_NAME, KEY_KHAVAS,
                        },
                null,
                null,
                null,
                null,
                null);
    }


    /**
     * Columns come back as 0 _id, 1 giahname, 2 intro, 3 khavas, 4 pic, 5 mazerat, 6
     * tarkibatvaasarat. A null NameText is bound as the text "null" by String.valueOf.
     */
    public Cursor getContact(String NameText) throws SQLException{
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_NAME, KEY_INTRO, KEY_KHAVAS, KEY_PIC, KEY_MAZERAT, KEY_TARKIBATVAASARAT},

                        KEY_NAME + "=?",
                        new String[] {String.valueOf(NameText)},
                        null,
                        null,
                        null,
                        null);

        if (mCursor != null)
        {
            mCursor.moveToFirst();
        }
        return mCursor;
    }


    /**
     * Filters on khavas and orders the columns differently from getContact: 3 is tarkibatvaasarat,
     * 4 khavas, 5 pic and 6 mazerat.
     */
    public Cursor getContact2(String khavas) throws SQLException{
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_NAME, KEY_INTRO,KEY_TARKIBATVAASARAT, KEY_KHAVAS, KEY_PIC, KEY_MAZERAT},

                        KEY_KHAVAS + "=?",
                        new String[] {String.valueOf(khavas)},null,
                        null,
                        null,
                        null);

        if (mCursor != null)
        {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Prefix match: "ab" becomes "ab%". SQLite LIKE ignores ASCII case, and any % or _ inside rStr
     * also act as wildcards.
     */
    public Cursor getlikeContact(String rStr)
            throws SQLException
    {
        Cursor cur = db.query(true, DATABASE_TABLE, new String[]{KEY_ROWID, KEY_NAME},KEY_NAME + " like ?", new String[]{rStr + "%"},null,
                null,
                null,
                null);
        if((cur != null)){

            cur.moveToFirst();

        }
        return cur;
    }

    /**
     * Substring match on khavas: "ab" becomes "%ab%", so an empty RStr matches every non-NULL
     * khavas.
     */
    public Cursor getlikeContactkarbord(String RStr)
            throws SQLException
    {
        Cursor cur1 = db.query(true, DATABASE_TABLE, new String[]{KEY_ROWID, KEY_KHAVAS, KEY_NAME},KEY_KHAVAS + " like ?", new String[]{"%" + RStr + "%"},null,
                null,
                null,
                null);
        if((cur1 != null)){

            cur1.moveToFirst();

        }
        return cur1;
    }


    public boolean updateContact(long rowId, String name, String email)
    {
        ContentValues args = new ContentValues();
        args.put(KEY_NAME, name);
        // Rewrites only the name column of that row, and returns true when a row changed.
        return db.update(DATABASE_TABLE, args,
                KEY_ROWID + "=" + rowId, null) > 0;
    }


}
