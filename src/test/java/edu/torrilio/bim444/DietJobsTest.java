/*
 * Drives whole user jobs through the screens under Robolectric: start at MainActivity, click a
 * button, then build whichever activity that click's intent resolves to, and go on from there.
 * click leans on next, and newDiet chains click, adviceFor and next, while the tests check
 * dialogs, toasts and the database after each step. Every test begins by building MainActivity, so
 * counts and totals come from the bundled file.
 */
package edu.torrilio.bim444;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each job as a user runs it, from MainActivity on the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class DietJobsTest {

	/**
	 * Takes the intent the activity last started, resolves it to a class and builds that class
	 * with the same intent through create, start and resume, so the new screen sees any extras.
	 */
	static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(MainActivityTest.resolve(from, intent).asSubclass(Activity.class), intent)
				.setup().get();
	}

	static Activity click(Activity activity, int button) {
		activity.findViewById(button).performClick();
		return next(activity);
	}

	static AlertDialog latestDialog() {
		// The main looper is drained before asking for the latest dialog, so posted work has run;
		// the result is null when no dialog was shown.
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Types a profile into New Diet and opens the advice dialog. */
	static AlertDialog adviceFor(NewDiet newDiet, int sexButton, String length, String weight, String age) {
		newDiet.findViewById(sexButton).performClick();
		((EditText) newDiet.findViewById(R.id.editTextLength)).setText(length);
		((EditText) newDiet.findViewById(R.id.editTextWeight)).setText(weight);
		((EditText) newDiet.findViewById(R.id.editTextAge)).setText(age);
		// The dialog appears only on this click, after sex and all three fields are set.
		newDiet.findViewById(R.id.btnStart).performClick();
		return latestDialog();
	}

	/** From MainActivity: a new diet of the chosen level, then My Account through Record. */
	static Activity newDiet(int choice) {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NewDiet newDiet = (NewDiet) click(main, R.id.btnnewdiet);
		// A man of 180 cm, 80 kg and 25 years needs 1898 calories, which offers two levels, so
		// choice 1 gives the 1700 the first test checks.
		AlertDialog advice = adviceFor(newDiet, R.id.radioMen, "180", "80", "25");
		shadowOf(advice).clickOnItem(choice);
		// Positive confirms the checked level; idling lets the save and the start of Record run
		// before next reads the intent.
		advice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return next(newDiet);
	}

	static MyDiet openMyDiet(Activity account) {
		return (MyDiet) click(account, R.id.btnmydiet);
	}

	static void pick(MyDiet diet, ListView list, int position) {
		// getChildAt returns only rows that are laid out, so the position must be a visible row;
		// the position is also passed as the row id.
		list.performItemClick(list.getChildAt(position), position, position);
	}

	static int[] sizes(MyDiet diet) {
		// Order follows the tabs, so [5, 1, 5, 4, 2] reads sabah 5, ara 1, ogle 5, aksam 4, gece
		// 2.
		return new int[] {diet.lvSabah.getCount(), diet.lvAra.getCount(), diet.lvOgle.getCount(),
				diet.lvAksam.getCount(), diet.lvGece.getCount()};
	}

	@Test
	public void newDietSavesTheProfileAndRecordShowsIt() {
		Activity record = newDiet(1);
		assertEquals(Record.class, record.getClass());
		String profile = ((TextView) record.findViewById(R.id.tvRecord1)).getText().toString();
		assertEquals("Cinsiyet : E\nYaş : 25\nBoy : 180 cm\nKilo : 80 kg", profile);
		assertTrue(((TextView) record.findViewById(R.id.tvrecord2)).getText().toString().contains("1700"));
		assertEquals(1700, new Database(record).UserCalorie());
		assertEquals(MyAccount.class, click(record, R.id.btnGoHesabim).getClass());
	}

	@Test
	public void myDietDrawsFiveMenusAndCountsWhatIsEaten() {
		Activity account = click(newDiet(0), R.id.btnGoHesabim);
		MyDiet diet = openMyDiet(account);
		assertEquals("[5, 1, 5, 4, 2]", java.util.Arrays.toString(sizes(diet)));

		shadowOf(diet).clickMenuItem(R.id.yedim);
		// Eating with nothing picked only shows a toast.
		assertEquals("Önce bir yiyecek seçmelisiniz.", ShadowToast.getTextOfLatestToast());

		pick(diet, diet.lvSabah, 1);
		shadowOf(diet).clickMenuItem(R.id.yedim);
		int eaten = new Database(diet).getFoodCalorie(1, "sabahmenusu");
		AlertDialog dialog = latestDialog();
		// The title shows this food and the message the running total; they match only because
		// nothing was eaten before.
		assertEquals("Aldığınız : " + eaten + " kalori", shadowOf(dialog).getTitle().toString());
		assertEquals("Toplamda Aldığınız : " + eaten + " kalori", shadowOf(dialog).getMessage().toString());
		assertEquals(eaten, new Database(diet).getTotalKalori());
		assertTrue(diet.lvSabah.isItemChecked(1));

		pick(diet, diet.lvSabah, 1);
		// Eating the same row again brings a warning and leaves the total unchanged.
		shadowOf(diet).clickMenuItem(R.id.yedim);
		assertEquals("Uyarı", shadowOf(latestDialog()).getTitle().toString());
		assertEquals(eaten, new Database(diet).getTotalKalori());

		shadowOf(diet).clickMenuItem(R.id.cikis);
		assertTrue(diet.isFinishing());
		// cikis finishes the screen, and a new MyDiet reads the saved total back into
		// toplam_kalori.
		assertEquals(eaten, openMyDiet(account).toplam_kalori);
	}

	@Test
	public void eatenRowsOfEveryTabComeBackInLaterSessions() {
		Activity account = click(newDiet(0), R.id.btnGoHesabim);
		MyDiet diet = openMyDiet(account);
		// Tab 2 holds the ogle list; the next session opens on the tab last used.
		diet.getTabHost().setCurrentTab(2);
		pick(diet, diet.lvOgle, 3);
		shadowOf(diet).clickMenuItem(R.id.yedim);
		shadowOf(diet).clickMenuItem(R.id.cikis);

		MyDiet second = openMyDiet(account);
		assertEquals(2, second.getTabHost().getCurrentTab());
		assertTrue(second.lvOgle.isItemChecked(3));
		second.getTabHost().setCurrentTab(1);
		pick(second, second.lvAra, 0);
		shadowOf(second).clickMenuItem(R.id.yedim);
		shadowOf(second).clickMenuItem(R.id.cikis);

		MyDiet third = openMyDiet(account);
		third.getTabHost().setCurrentTab(2);
		assertTrue(third.lvOgle.isItemChecked(3));
		pick(third, third.lvOgle, 3);
		shadowOf(third).clickMenuItem(R.id.yedim);
		assertEquals("Uyarı", shadowOf(latestDialog()).getTitle().toString());
	}

	@Test
	public void degistirSwapsARowForAFoodOfTheSameSlot() {
		MyDiet diet = openMyDiet(click(newDiet(0), R.id.btnGoHesabim));
		String before = (String) diet.lvOgle.getItemAtPosition(1);
		pick(diet, diet.lvOgle, 1);
		shadowOf(diet).clickMenuItem(R.id.degistir);
		AlertDialog offer = latestDialog();
		assertEquals("Değiştirmek istermisin?", shadowOf(offer).getTitle().toString());
		// Rows read "name, ..." so the text before the first comma is the food; if the first offer
		// is that same food, the second is taken so a real swap happens.
		int choice = offer.getListView().getAdapter().getItem(0).equals(before.split(",")[0]) ? 1 : 0;
		String swapped = (String) offer.getListView().getAdapter().getItem(choice);
		shadowOf(offer).clickOnItem(choice);
		// Picking an offer finishes MyDiet and starts it again, so the new list is read from the
		// restarted copy.
		assertTrue(diet.isFinishing());
		assertEquals(diet.lvOgle.getAdapter().getCount(), diet.lvOgle.getCount());

		MyDiet shown = (MyDiet) next(diet);
		String after = (String) shown.lvOgle.getItemAtPosition(1);
		assertEquals(swapped, after.split(",")[0]);
		assertNotEquals(before, after);
	}

	@Test
	public void myPracticeComputesTheBurntCalories() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Activity practice = click(click(main, R.id.btnmyaccount), R.id.btnmypractice);
		Spinner sport = (Spinner) practice.findViewById(R.id.spnChooseSport);
		Spinner minutes = (Spinner) practice.findViewById(R.id.spnChooseHour);
		sport.setSelection(((MyPractice) practice).listeEx.indexOf("Koşu"));
		minutes.setSelection(1);
		practice.findViewById(R.id.btnCalcSport).performClick();
		// Integer math of minutes times 600 over 60: 30 minutes would give 30 * 600 / 60 = 300.
		int expected = Integer.parseInt(minutes.getSelectedItem().toString()) * 600 / 60;
		assertEquals(" Tebrikler " + expected + " kalori harcadınız.", ShadowToast.getTextOfLatestToast());
	}
}
