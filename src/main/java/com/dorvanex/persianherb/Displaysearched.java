/*
 * Detail screen for one entry from table "giah". It takes the name from the launching intent's
 * "test2" extra, fetches the matching row with DBAdapter.getContact, and fills an image and five
 * text fields from the cursor's column indexes. Any field whose trimmed text is empty is hidden
 * together with its label. A missing row shows a toast instead, and an SQLException is reported
 * through a toast carrying its message.
 */
package com.dorvanex.persianherb;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

@SuppressWarnings("deprecation")
public class Displaysearched extends Activity{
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
	private static final int START_LEVEL = 1;
	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.displaysearched);

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			// The completion callback does nothing, so the screen does not wait on ad setup.
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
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

			// The launching intent must carry a "test2" extra. Without one, this line or the next
			// throws before the database is opened, and that exception is not an SQLException.
			Bundle extras = getIntent().getExtras();

			String name = extras.get("test2").toString();

			DBAdapter db = new DBAdapter(this);
			db.open();
		
			// The indexes below follow getContact's column order: 1 giahname, 2 intro, 3 khavas, 4
			// pic, 5 mazerat, 6 tarkibatvaasarat.
			Cursor c = db.getContact(name);

			if (c.moveToFirst()) {

				// The pic column holds the drawable's resource name
				String imageName = c.getString(4).trim();
				
				// Resolves the drawable named by the pic column. If none exists, getIdentifier
				// returns 0, and setBackgroundResource(0) leaves the image view with no
				// background.
				int imageId = getResources().getIdentifier("com.dorvanex.persianherb:drawable/" + imageName, null, null);
				
				 imageView = findViewById(R.id.imageView1);
				 imageView.setBackgroundResource(imageId);

				nameText.setText(c.getString(1).trim());
				// INVISIBLE rather than GONE keeps the empty row's space, so the other rows stay
				// where the layout puts them.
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
				// Reached when no row's giahname exactly equals the extra.
				Toast.makeText(this, "موردی یافت نشد", Toast.LENGTH_LONG).show();
				}
			// The cursor and adapter are closed on both branches, after the fields have been
			// filled.
			c.close();
			db.close();

		} catch (SQLException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
			
	}
