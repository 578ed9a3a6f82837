package com.evdabex.firechecha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ValleDex.MouseInPhone.R;

/**
 * Start screen, also opened by the service's notification: starts CrackScreenService after the
 * number of seconds typed in, or at once when the field is empty.
 */
public class WithTimerActivity extends Activity {
	Button mButton;
	EditText mEntry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_with_timer);
		mEntry = findViewById(R.id.delay);
		mButton = findViewById(R.id.button1);
		mButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String delay = mEntry.getText().toString();
				int seconds = delay.length() == 0 ? 0 : Integer.parseInt(delay);
				// Each tap posts a separate delayed start on a Handler tied to the main looper.
				// Leaving the screen does not cancel starts that are still waiting.
				Handler myHandler = new Handler();
				// The delay is in milliseconds: typing 5 waits 5 * 1000 = 5000 ms. An empty field
				// gives 0, so the start runs on the next pass of the main loop.
				myHandler.postDelayed(new Runnable() {
					public void run() {
						startService(new Intent(WithTimerActivity.this,
								CrackScreenService.class));
					}
				}, seconds * 1000);
			}
		});
	}

}
