/*
 * Inflates activity_main and gives its pager a TabsPagerAdapter on the support fragment manager,
 * which supplies the pager's pages.
 */
package com.qualavia.good.morning;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

/** Main screen: the LAST PICTURES and FAVORITES tabs. */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
	}
}
