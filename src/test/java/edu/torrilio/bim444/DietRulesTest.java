/*
 * Checks the rules the jobs depend on, mostly straight against Database and the meal classes: the
 * calorie need and levels that NewDiet offers, the warnings on bad input, the five menus drawn at
 * every level, the daily reset and the swap candidates. Before each test the bundled file is
 * copied and db is connected.
 */
package edu.torrilio.bim444;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The rules that the diet jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DietRulesTest {

	private Context context;
	private Database db;

	@Before
	public void copyTheBundledDatabase() throws Exception {
		context = RuntimeEnvironment.getApplication();
		db = new Database(context);
		db.CopyDb();
		db.ConnectDatabase();
	}

	/**
	 * Returns the dialog title followed by the number of levels it lists, or null when no dialog
	 * was shown.
	 */
	private static String advice(String sex, String length, String weight, String age) {
		NewDiet newDiet = Robolectric.buildActivity(NewDiet.class).setup().get();
		AlertDialog dialog = DietJobsTest.adviceFor(newDiet,
				sex.equals("K") ? R.id.radioWomen : R.id.radioMen, length, weight, age);
		if (dialog == null) return null;
		return shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getItems().length;
	}

	@Test
	public void needFormulasAndTheLevelsOffered() {
		// The counts match how many of the levels 1500, 1700, 2000, 2200, 2500 and 2700 lie under
		// the need, with one as the least: 2302 is above four of them, and 1393 is above none yet
		// still gets one.
		assertEquals("İhtiyacınız Olan : 1393 kalori\n Kalori Seçiniz. 1", advice("K", "165", "60", "30"));
		assertEquals("İhtiyacınız Olan : 1832 kalori\n Kalori Seçiniz. 2", advice("K", "170", "100", "20"));
		assertEquals("İhtiyacınız Olan : 1898 kalori\n Kalori Seçiniz. 2", advice("E", "180", "80", "25"));
		assertEquals("İhtiyacınız Olan : 2302 kalori\n Kalori Seçiniz. 4", advice("E", "185", "110", "30"));
		assertEquals("İhtiyacınız Olan : 2944 kalori\n Kalori Seçiniz. 6", advice("E", "190", "150", "20"));
	}

	@Test
	public void confirmingWithoutAPickTakesTheFirstLevelOfTheNewList() {
		NewDiet newDiet = Robolectric.buildActivity(NewDiet.class).setup().get();
		AlertDialog wide = DietJobsTest.adviceFor(newDiet, R.id.radioMen, "190", "150", "20");
		// The pick made in the dismissed wide dialog must not carry over into the narrow one.
		shadowOf(wide).clickOnItem(4);
		wide.dismiss();
		AlertDialog narrow = DietJobsTest.adviceFor(newDiet, R.id.radioWomen, "165", "60", "30");
		// Confirming with nothing checked saves the first level of the new list, 1500.
		narrow.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		db.GetUser();
		assertEquals("K 1500", db.sex + " " + db.calory);
	}

	@Test
	public void emptyFieldsAndLowWeightWarn() {
		// Reset clears earlier dialogs, so a null from advice means no dialog was shown for the
		// empty weight.
		ShadowAlertDialog.reset();
		assertNull(advice("K", "165", "", "30"));
		assertEquals("Boş alanları doldurunuz", ShadowToast.getTextOfLatestToast());

		// A low weight still gets advice, with an extra toast.
		assertEquals("İhtiyacınız Olan : 1302 kalori\n Kalori Seçiniz. 1", advice("K", "160", "49", "25"));
		assertTrue(ShadowToast.showedToast("Yeterince zayıf değilmisiniz."));
	}

	@Test
	public void everyLevelDrawsAllFiveMenus() {
		for (int level : new int[] {1500, 1700, 2000, 2200, 2500, 2700}) {
			db.AddUser("K", 30, 165, 60, level);
			// ResetTime makes GetTime report a new day before the five classes save 5, 1, 5, 4 and
			// 2 rows.
			db.ResetTime();
			assertTrue(db.GetTime());
			new Breakfast(context).SaveSabahDiets("sabahmenusu", 5);
			new Snack(context).SaveAraDiets("aramenusu", 1);
			new Lunch(context).SaveOgleDiets("oglemenusu", 5);
			new Dinner(context).SaveAksamDiets("aksammenusu", 4);
			new Night(context).SaveGeceDiets("gecemenusu", 2);
			assertEquals(level + "", "[5, 1, 5, 4, 2]", counts().toString());
		}
	}

	private List<Integer> counts() {
		List<Integer> counts = new ArrayList<Integer>();
		for (String menu : new String[] {"sabah", "ara", "ogle", "aksam", "gece"}) {
			counts.add(db.GetDiet(menu + "menusu").getCount());
		}
		return counts;
	}

	@Test
	public void aNewDayEmptiesTheMenusAndIdsStartAgainAtOne() {
		db.GetTime();
		db.SaveDiettoDatabase("sabah", "Zeytin", "5 adet", 45);
		db.SaveDiettoDatabase("sabah", "Ceviz", "2 adet", 50);
		assertFalse(db.GetTime());
		assertEquals(2, db.GetDiet("sabahmenusu").getCount());

		ContentValues yesterday = new ContentValues();
		// Moves the stored day off today: day % 28 + 1 never equals the day itself, so 28 becomes
		// 1 and 5 becomes 6.
		yesterday.put("gun", Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 28 + 1);
		// A separate connection on the same file writes the zaman table directly, outside
		// Database.
		SQLiteDatabase file = SQLiteDatabase.openDatabase(
				context.getDatabasePath(DatabaseAdapter.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		file.update("zaman", yesterday, null, null);
		file.close();
		// A changed day makes GetTime return true once and empty all five menus; the next call is
		// false again.
		assertTrue(db.GetTime());
		assertEquals("[0, 0, 0, 0, 0]", counts().toString());
		assertFalse(db.GetTime());

		db.SaveDiettoDatabase("sabah", "Menemen", "1 küçük porsiyon", 95);
		// After the reset the first saved row is read at index 0, so the ids have started over.
		assertEquals(95, db.getFoodCalorie(0, "sabahmenusu"));
	}

	@Test
	public void swapsComeFromTenCaloriesEitherSideInTheSameTable() {
		Cursor swaps = db.GetChangeMenu("ara", "Mandalina");
		List<String> names = new ArrayList<String>();
		while (swaps.moveToNext()) names.add(swaps.getString(0));
		// The candidates include Mandalina itself, in the order the query returns them.
		assertEquals("[Mandalina, Çilek, Elma]", names.toString());
	}
}
