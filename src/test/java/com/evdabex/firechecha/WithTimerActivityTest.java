package com.evdabex.firechecha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ValleDex.MouseInPhone.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithTimerActivityTest {

	/**
	 * Tapping only posts the service start. Callers must advance the main looper before a started
	 * service shows up.
	 */
	private WithTimerActivity tapStart(String delay) {
		WithTimerActivity activity = Robolectric.setupActivity(WithTimerActivity.class);
		((EditText) activity.findViewById(R.id.delay)).setText(delay);
		activity.findViewById(R.id.button1).performClick();
		return activity;
	}

	private static void assertStartsService(Intent intent) {
		assertEquals(CrackScreenService.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void startsServiceAfterTheTypedDelay() {
		WithTimerActivity activity = tapStart("2");
		// At 1 ms short of 2 s nothing has started, and the last millisecond makes it fire. This
		// pins "2" to exactly 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertNull(shadowOf(activity).getNextStartedService());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertStartsService(shadowOf(activity).getNextStartedService());
	}

	@Test
	public void startsServiceAtOnceWhenFieldIsEmpty() {
		WithTimerActivity activity = tapStart("");
		// idle() runs the tasks already due, which a zero delay makes the start, without moving
		// the clock.
		shadowOf(Looper.getMainLooper()).idle();
		assertStartsService(shadowOf(activity).getNextStartedService());
	}
}
