/*
 * Picks random snack items from the database and saves them as night meals, and fills MyDiet's
 * shared replacement list. The constructor opens this object's own Database connection, and both
 * public methods close it when they end.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.io.IOException;
import java.util.Random;
import java.util.StringTokenizer;

public class Night extends Activity {

	private Database mezura;
	private final Context myContext;
	private Cursor cursor;

	public Night(Context context) {

		myContext = context;

		mezura = new Database(myContext);
		try {
			mezura.ConnectDatabase();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void SaveGeceDiets(String tablo, int j) {

		int userkalori = mezura.UserCalorie();
		int value1 = 0;
		int value2 = 0;
		int kalori;
		String isim;
		String miktar;
		String get_tablo = null;

		// Only iterations 0 and 1 set the calorie bounds, both against the ara table; later
		// iterations reuse the bounds from iteration 1. For a user calorie of 2400, iteration 0
		// uses 140 and 160 and iteration 1 uses 60 and 80.
		for (int i = 0; i < j; i++) {
			if (i == 0) {

				get_tablo = "ara";
				if (userkalori > 2200) {
					value1 = 140;
					value2 = 160;
				} else {
					value1 = 40;
					value2 = 60;
				}
			}

			if (i == 1) {

				get_tablo = "ara";
				if (userkalori > 2500) {
					value1 = 180;
					value2 = 220;
				} else {
					value1 = 60;
					value2 = 80;
				}

			}

			cursor = mezura.GetDietMenu(get_tablo, value1, value2);
			startManagingCursor(cursor);
			Random randInt = new Random();
			// The query must return at least one row, since nextInt(0) throws.
			int randnum = randInt.nextInt(cursor.getCount());
			cursor.moveToPosition(randnum);
			isim = cursor.getString(cursor.getColumnIndex("yiyecekismi"));
			miktar = cursor.getString(cursor.getColumnIndex("miktar"));
			kalori = cursor.getInt(cursor.getColumnIndex("kalori"));
			cursor.close();
			mezura.SaveDiettoDatabase("gece", isim, miktar, kalori);
			System.out.println(isim);
		}

		mezura.CloseDatabase();

	}

	public void TakeGeceDiets(String checked, int id) {

		// The list is shared static state in MyDiet and is cleared here; only the first
		// comma-separated token of checked is used.
		MyDiet.listeDegistir.clear();
		StringTokenizer tokens = new StringTokenizer(checked, ",");
		String first = tokens.nextToken();

		if (id == 0) {
			cursor = mezura.GetChangeMenu("ara", first);
		}

		if (id == 1) {
			cursor = mezura.GetChangeMenu("ara", first);
		}

		startManagingCursor(cursor);

		while (cursor.moveToNext()) {
			String isim = cursor.getString(cursor.getColumnIndex("yiyecekismi"));
			MyDiet.listeDegistir.add(isim);

		}
		cursor.close();
		mezura.CloseDatabase();

	}

}
