/*
 * Start screen whose three buttons each open one screen: calendar, blog or about.
 */
package com.alnoto.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockActivity;
import com.alnoto.R;

public class MainActivity extends SherlockActivity implements View.OnClickListener {

	/**
	 * The application context, held statically so it is not tied to this activity instance.
	 */
	public static Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getApplicationContext();
		setContentView(R.layout.activity_main);
		findViewById(R.id.calendarbutton).setOnClickListener(this);
		findViewById(R.id.blogbutton).setOnClickListener(this);
		findViewById(R.id.aboutbutton).setOnClickListener(this);
	}

	@Override
	public final void onClick(View view) {
		// Any view other than the calendar and blog buttons opens AboutActivity, which covers the
		// about button.
		Class screen = view.getId() == R.id.calendarbutton ? CalendarActivity.class
				: view.getId() == R.id.blogbutton ? BlogActivity.class : AboutActivity.class;
		startActivity(new Intent((Context) this, screen));
	}
}
