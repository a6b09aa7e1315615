package com.obleren.easywomen;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TabHost;

/**
 * The launcher: one tab a screen, switched by the radio buttons at the bottom (the tab widget
 * itself is hidden). radio_button0 starts checked, and the first tab starts current.
 */
public class MainTabActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {

	private TabHost tabHost;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maintabs);

		tabHost = getTabHost();
		// In the order of radio_button0 … radio_button4.
		Class<?>[] screens = { WeightActivity.class, YaotunActivity.class, BFRActivity.class,
				DaixieActivity.class, AboutActivity.class };
		for (Class<?> screen : screens) {
			String tag = screen.getSimpleName();
			tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tag)
					.setContent(new Intent(this, screen)));
		}
		((RadioGroup) findViewById(R.id.main_radio)).setOnCheckedChangeListener(this);
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
		tabHost.setCurrentTab(group.indexOfChild(group.findViewById(checkedId)));
	}
}
