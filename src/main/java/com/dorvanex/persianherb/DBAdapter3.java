/*
 * Supplies Cursors over rows that pair a cat value with giah and karbordvatarigheestefade columns.
 * Displaysearched3 looks rows up by giah through getContact2 and reads indexes 2 and 3. The handle
 * set by open() is shared by every query, insert, delete and update until close() releases it.
 */
package com.dorvanex.persianherb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Reads table "asab" in the shared "giah" file. Here KEY_NAME names the column "cat". Call open()
 * before any query.
 */
public class DBAdapter3 {

    /**
     * onCreate creates nothing, so the table must already be present in the file.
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

    public static final String KEY_GIAH="giah";
    public static final String KEY_KARBORDVATARIGHEESTEFADE="karbordvatarigheestefade";
    public static final String KEY_ROWID="_id";
    public static final String KEY_NAME="cat";
    private static final String TAG = "DBAdapter";

    private static final String DATABASE_NAME = "giah";
    private final static String DATABASE_TABLE="asab";

    private static final int DATABASE_VERSION = 1;
    private final Context context;
    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    public DBAdapter3(Context ctx)
    {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    public DBAdapter3 open() throws SQLException
    {
        // Stores the handle every query uses, and returns this for chaining.
        db = DBHelper.getReadableDatabase();
        return this;
    }

    public void close()
    {
        // Closes the handle obtained in open().
        DBHelper.close();
    }


    /**
     * Writes only the cat column, and returns the new row id or -1 on failure.
     */
    public long insertContact(String name, String email)
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_NAME, name);
        return db.insert(DATABASE_TABLE, null, initialValues);
    }


    /**
     * True when a row with that id was deleted.
     */
    public boolean deleteContact(long rowId)
    {
        return db.delete(DATABASE_TABLE, KEY_ROWID +
                "=" + rowId, null) > 0;
    }

    /**
     * Returns every row, with only _id, cat and karbordvatarigheestefade.
     */
    public Cursor getAllContacts()
    {
        return db.query(DATABASE_TABLE, new String[]{KEY_ROWID, KEY_NAME, KEY_KARBORDVATARIGHEESTEFADE,
                        },
                null,
                null,
                null,
                null,
                null);
    }

    /**
     * Returns four columns: 0 _id, 1 cat, 2 giah, 3 karbordvatarigheestefade. Rows must match cat
     * exactly, and a null NameText is bound as "null".
     */
    public Cursor getContact(String NameText) throws SQLException{
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_NAME, KEY_GIAH, KEY_KARBORDVATARIGHEESTEFADE, },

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
     * Returns the same four columns in the same order as getContact, but filters on giah.
     * Displaysearched3 relies on index 2 being giah and index 3 being karbordvatarigheestefade.
     */
    public Cursor getContact2(String giah) throws SQLException{
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {KEY_ROWID,  KEY_NAME,KEY_GIAH, KEY_KARBORDVATARIGHEESTEFADE,},

                        KEY_GIAH + "=?",
                        new String[] {String.valueOf(giah)},null,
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
     * Prefix match on cat: "gi" becomes "gi%".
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
     * Substring match on giah, returning _id, giah and cat. "gi" becomes "%gi%", so an empty RStr
     * matches every non-NULL giah.
     */
    public Cursor getlikeContactkarbord(String RStr)
            throws SQLException
    {
        Cursor cur1 = db.query(true, DATABASE_TABLE, new String[]{KEY_ROWID, KEY_GIAH, KEY_NAME},KEY_GIAH + " like ?", new String[]{"%" + RStr + "%"},null,
                null,
                null,
                null);
        if((cur1 != null)){

            cur1.moveToFirst();

        }
        return cur1;
    }


    /**
     * Changes only cat for that id, and returns true when a row changed.
     */
    public boolean updateContact(long rowId, String name, String email)
    {
        ContentValues args = new ContentValues();
        args.put(KEY_NAME, name);
        return db.update(DATABASE_TABLE, args,
                KEY_ROWID + "=" + rowId, null) > 0;
    }


}
