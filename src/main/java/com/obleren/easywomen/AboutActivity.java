package com.obleren.easywomen;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen that tells what the app is.
 */
public class AboutActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
