/*
 * Opens DBAdapter, runs the usage query and binds its rows to a one-line list. The adapter reads
 * the cursor lazily, so the database and the cursor stay open for the activity's whole life.
 */
package com.dorvanex.persianherb;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

/**
 * Lists, by name, the herbs whose khavas holds the usage text that Karbord sends in the "test"
 * extra. Tapping one opens Displaysearched with its name in the "test2" extra.
 */
@SuppressWarnings("deprecation")
public class Test4 extends ListActivity {

	DBAdapter db;
	Cursor c;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String usage = getIntent().getStringExtra("test");
		db = new DBAdapter(this);
		try {
			db.open();
			// The cursor stays open with the list, so it and db are closed only in onDestroy.
			c = db.getlikeContactkarbord(usage);
			// An empty result still gets an adapter below, so the list shows nothing rather than
			// staying unset.
			if (c.getCount() < 1) {
				Toast.makeText(this, "موردی یافت نشد", Toast.LENGTH_LONG).show();
			}
			// CursorAdapter needs an _id column in the cursor. Flag 0 turns off automatic requery,
			// so the list never reloads on its own.
			setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, c,
					new String[] {DBAdapter.KEY_NAME}, new int[] {android.R.id.text1}, 0));
		} catch (SQLException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// A CursorAdapter hands back its cursor moved to this row, so the name is read from the
		// current position.
		Cursor item = (Cursor) getListAdapter().getItem(position);
		Intent intent = new Intent(this, Displaysearched.class);
		intent.putExtra("test2", item.getString(item.getColumnIndexOrThrow(DBAdapter.KEY_NAME)));
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		// c stays null when open or the query threw.
		if (c != null) {
			c.close();
		}
		db.close();
		super.onDestroy();
	}
}
