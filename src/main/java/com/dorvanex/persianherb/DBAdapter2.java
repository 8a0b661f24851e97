/*
 * Gives Cursor access to table "mive" inside the same "giah" SQLite file that DBAdapter opens,
 * with name lookups keyed on the column fruitname. Construct the adapter, call open() to set the
 * handle that the query and write methods use, run queries, then call close(). Any of those
 * methods called before open() throws NullPointerException. Displaysearched2 reads the getContact
 * cursor by column index.
 */
package com.dorvanex.persianherb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBAdapter2 {

    /**
     * No tables are created in onCreate, so table "mive" must already exist in the file for
     * queries to work.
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
    public static final String KEY_NAME="fruitname";
    private static final String TAG = "DBAdapter";

    private static final String DATABASE_NAME = "giah";
    private final static String DATABASE_TABLE="mive";

    private static final int DATABASE_VERSION = 1;
    private final Context context;
    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    public DBAdapter2(Context ctx)
    {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    public DBAdapter2 open() throws SQLException
    {
        // db stays null until this runs, and this is returned for chaining.
        db = DBHelper.getReadableDatabase();
        return this;
    }

    public void close()
    {
        // Closes the handle from open(), so reopen before querying again.
        DBHelper.close();
    }


    public long insertContact(String name, String email)
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_NAME, name);
        // Returns the row id, or -1 on failure.
        return db.insert(DATABASE_TABLE, null, initialValues);
    }


    public boolean deleteContact(long rowId)
    {
        // True when at least one row with that id was removed.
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
     * Column indexes are 0 _id, 1 fruitname, 2 intro, 3 khavas, 4 pic, 5 mazerat, 6
     * tarkibatvaasarat, matching the reads in Displaysearched2. DISTINCT drops duplicate rows, and
     * a null NameText searches for the text "null".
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
     * Exact match on khavas. Here 3 is tarkibatvaasarat, 4 khavas, 5 pic and 6 mazerat, unlike
     * getContact.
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
     * Finds names starting with rStr: "ba" becomes "ba%", matched case-insensitively for ASCII
     * letters.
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
     * Unlike DBAdapter and DBAdapter3, this substring search runs on intro and returns _id, intro
     * and fruitname. "ba" becomes "%ba%", so an empty RStr matches every non-NULL intro.
     */
    public Cursor getlikeContactkarbord(String RStr)
            throws SQLException
    {
        Cursor cur1 = db.query(true, DATABASE_TABLE, new String[]{KEY_ROWID, KEY_INTRO, KEY_NAME},KEY_INTRO + " like ?", new String[]{"%" + RStr + "%"},null,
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
        // Updates only fruitname for the given id, and returns true when a row changed.
        return db.update(DATABASE_TABLE, args,
                KEY_ROWID + "=" + rowId, null) > 0;
    }


}
