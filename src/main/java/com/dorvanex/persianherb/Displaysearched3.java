/*
 * Shows the giah and karbordvatarigheestefade texts of the row whose giah column equals the
 * "test2" extra, looked up through DBAdapter3.getContact2. An empty value hides its text view and
 * label. No match shows a toast, and an SQLException shows its message.
 */
package com.dorvanex.persianherb;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Displaysearched3 extends Activity{
	@SuppressWarnings("unused")
	TextView nameLabelView;
	@SuppressWarnings("unused")
	TextView usageLabelView;
	@SuppressWarnings("unused")
	TextView synonymLabelView;
	@SuppressWarnings("unused")
	TextView dangerLabelView;
	@SuppressWarnings("unused")
	TextView compositionLabelView;
	@SuppressWarnings("unused")
	TextView spareTextView;
	@SuppressWarnings("unused")
	ImageView imageView;
	TextView compositionText;
	TextView nameText;
	TextView usageText;
	TextView synonymText;
	TextView dangerText;
	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.displaysearched3);
		/** Get a reference to TextView UI component */
		nameLabelView = findViewById(R.id.textV1);
		usageLabelView = findViewById(R.id.textV2);

		nameText = findViewById(R.id.textViewlabname);
		usageText = findViewById(R.id.textViewkarbord);
		
		
		try {

			Bundle extras = getIntent().getExtras();

			// A missing "test2" extra throws here, before the database opens.
			String giah = extras.get("test2").toString();

			DBAdapter3 db = new DBAdapter3(this);
			db.open();
		
			// getContact2 filters on giah and returns 0 _id, 1 cat, 2 giah, 3
			// karbordvatarigheestefade, so the reads below use indexes 2 and 3.
			Cursor c = db.getContact2(giah);

			if (c.moveToFirst()) {

				nameText.setText(c.getString(2).trim());
				// INVISIBLE keeps the empty row's layout space.
				if ((nameText.getText()).length() < 1){
            	    nameText.setVisibility(View.INVISIBLE);
            	   nameLabelView.setVisibility(View.INVISIBLE);
            	}
				
				usageText.setText(c.getString(3).trim());
				if ((usageText.getText()).length() < 1){
            	    usageText.setVisibility(View.INVISIBLE);
            	   usageLabelView.setVisibility(View.INVISIBLE);
            	}

				db.close();

			} else {
				// Reached when no row's giah equals the extra.
				Toast.makeText(this, "موردی یافت نشد", Toast.LENGTH_LONG).show();

				}
			c.close();
			db.close();

		} catch (SQLException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
			
	}
