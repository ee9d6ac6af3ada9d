/*
 * Checks that starting the app copies the database and that each button and Back key opens the
 * expected screen. Screens are reached through intent actions, so resolve asks the package manager
 * which activity class an intent maps to.
 */
package edu.torrilio.bim444;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startCopiesTheBundledDatabase() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(main.getDatabasePath(DatabaseAdapter.DB_NAME).exists());
		// 1500 is the calorie level of the user already stored in the bundled file.
		assertEquals(1500, new Database(main).UserCalorie());
	}

	@Test
	public void buttonsAndBackKeysReachTheirScreens() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(NewDiet.class, clickTarget(main, R.id.btnnewdiet));
		assertEquals(MyAccount.class, clickTarget(main, R.id.btnmyaccount));
		assertEquals(AboutProgram.class, clickTarget(main, R.id.btnaboutprog));

		Activity account = Robolectric.buildActivity(MyAccount.class).setup().get();
		assertEquals(MyDiet.class, clickTarget(account, R.id.btnmydiet));
		assertEquals(MyPractice.class, clickTarget(account, R.id.btnmypractice));

		assertEquals(MainActivity.class, backTarget(NewDiet.class));
		assertEquals(MainActivity.class, backTarget(AboutProgram.class));
		assertEquals(MainActivity.class, backTarget(MyAccount.class));
		// MyPractice and MyDiet go back to MyAccount; the other screens go back to the main menu.
		assertEquals(MyAccount.class, backTarget(MyPractice.class));
		assertEquals(MyAccount.class, backTarget(MyDiet.class));
	}

	static Class<?> clickTarget(Activity activity, int button) {
		activity.findViewById(button).performClick();
		return resolve(activity, shadowOf(activity).getNextStartedActivity());
	}

	/**
	 * Sends a Back key down, requires the screen to finish, and returns the class of the screen it
	 * started in its place.
	 */
	static Class<?> backTarget(Class<? extends Activity> screen) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		return resolve(activity, shadowOf(activity).getNextStartedActivity());
	}

	static Class<?> resolve(Activity activity, Intent intent) {
		try {
			return Class.forName(activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		} catch (ClassNotFoundException e) {
			// A class that cannot be loaded becomes an AssertionError, so the test fails and the
			// helpers need no throws clause.
			throw new AssertionError(e);
		}
	}
}
