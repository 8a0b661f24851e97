/*
 * Search form for usage text. The advanced-search button is hidden, and tapping the search button
 * reads the text field and starts Test4 with that text in the "test" extra.
 */
package com.dorvanex.persianherb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Karbord extends AppCompatActivity {
	
	TextView karbordText;

	Button btn;
	
	
	private Button mAdvancedSearchButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchkarbord);
		
		mAdvancedSearchButton = findViewById(R.id.btnkarbordadv);
	     // GONE, unlike INVISIBLE, frees the button's layout space.
	     mAdvancedSearchButton.setVisibility(View.GONE);
		
		btn = findViewById(R.id.btnkarbord);
		btn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
        	 // Pass the entered usage text on to the search results screen
        	 karbordText = findViewById(R.id.karb);
        	 
        	 // An empty field still sends an empty string as "test".
        	 Intent intent = new Intent();
			 intent.putExtra("test", karbordText.getText().toString());
			 intent.setClass(Karbord.this, Test4.class);
			 startActivity(intent);
        	 }});
	}

	
}
