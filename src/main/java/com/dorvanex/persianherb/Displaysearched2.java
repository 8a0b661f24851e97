/*
 * Shows one row of table "mive" in the same way as Displaysearched. The "test2" extra names the
 * fruit, DBAdapter2.getContact fetches the row, and the image and five text fields are filled by
 * column index. Empty fields are hidden along with their labels. No row gives a toast, and an
 * SQLException is shown as a toast with its message.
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

public class Displaysearched2 extends Activity{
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

		setContentView(R.layout.displaysearched2);
		/** Get a reference to TextView UI component */
		nameLabelView = findViewById(R.id.textV1);
		usageLabelView = findViewById(R.id.textV2);
		synonymLabelView = findViewById(R.id.textV3);
		dangerLabelView = findViewById(R.id.textV4);
		compositionLabelView = findViewById(R.id.textV5);

		nameText = findViewById(R.id.textViewlabname);
		usageText = findViewById(R.id.textViewkarbord);
		synonymText = findViewById(R.id.textViewmotaradef);
		dangerText = findViewById(R.id.textViewtadakhol);
		compositionText = findViewById(R.id.txtdanger);
		
		try {

			// Requires a "test2" extra on the intent; a missing one throws before the adapter
			// opens.
			Bundle extras = getIntent().getExtras();

			String name = extras.get("test2").toString();

			DBAdapter2 db = new DBAdapter2(this);
			db.open();
		
			// Column order from getContact: 1 fruitname, 2 intro, 3 khavas, 4 pic, 5 mazerat, 6
			// tarkibatvaasarat.
			Cursor c = db.getContact(name);

			// Calling moveToFirst again both positions the cursor and reports whether any row came
			// back.
			if (c.moveToFirst()) {

				// The pic column holds the drawable's resource name
				String imageName = c.getString(4).trim();
				
				// A pic value with no matching drawable yields id 0, which clears the view's
				// background.
				int imageId = getResources().getIdentifier("com.dorvanex.persianherb:drawable/" + imageName, null, null);
				
				 imageView = findViewById(R.id.imageView1);
				 imageView.setBackgroundResource(imageId);

				nameText.setText(c.getString(1).trim());
				// Hidden with INVISIBLE, so the slot keeps its space in the layout.
				if ((nameText.getText()).length() < 1){
            	    nameText.setVisibility(View.INVISIBLE);
            	   nameLabelView.setVisibility(View.INVISIBLE);
            	}
				
				usageText.setText(c.getString(2).trim());
				if ((usageText.getText()).length() < 1){
            	    usageText.setVisibility(View.INVISIBLE);
            	   usageLabelView.setVisibility(View.INVISIBLE);
            	}

				synonymText.setText(c.getString(3).trim());
				if ((synonymText.getText()).length() < 1){
            	    synonymText.setVisibility(View.INVISIBLE);
            	   synonymLabelView.setVisibility(View.INVISIBLE);
            	}

				dangerText.setText(c.getString(5).trim());
				if ((dangerText.getText()).length() < 1){
            	    dangerText.setVisibility(View.INVISIBLE);
            	   dangerLabelView.setVisibility(View.INVISIBLE);
            	}

				compositionText.setText(c.getString(6).trim());
				if ((compositionText.getText()).length() < 1){
            	     compositionText.setVisibility(View.INVISIBLE);
            	     compositionLabelView.setVisibility(View.INVISIBLE);
            	}

				db.close();

			} else {
				// Shown when no fruitname equals the extra exactly.
				Toast.makeText(this, "موردی یافت نشد", Toast.LENGTH_LONG).show();

				}
			// Closing runs after either branch.
			c.close();
			db.close();

		} catch (SQLException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
			
	}
