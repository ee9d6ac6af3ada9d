/*
 * Picks random snack items from the database and saves them under ara, and fills MyDiet's shared
 * replacement list with alternatives. The constructor opens the Database connection that both
 * public methods use and close.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.io.IOException;
import java.util.Random;
import java.util.StringTokenizer;

public class Snack extends Activity {

	private Database mezura;
	private final Context myContext;
	private Cursor cursor;

	public Snack(Context context) {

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

	public void SaveAraDiets(String tablo, int j) {

		int userkalori = mezura.UserCalorie();
		int value1 = 0;
		int value2 = 0;
		int kalori;
		String isim;
		String miktar;
		String get_tablo = null;

		// Only iteration 0 sets the bounds: above 2000 user calories it uses 150 and 160,
		// otherwise 40 and 60; any later iteration repeats the same query.
		for (int i = 0; i < j; i++) {
			if (i == 0) {

				get_tablo = "ara";
				if (userkalori > 2000) {
					value1 = 150;
					value2 = 160;
				} else {
					value1 = 40;
					value2 = 60;
				}
			}

			cursor = mezura.GetDietMenu(get_tablo, value1, value2);
			startManagingCursor(cursor);
			Random randInt = new Random();
			// An empty result makes nextInt(0) throw, so the range must match at least one row.
			int randnum = randInt.nextInt(cursor.getCount());
			cursor.moveToPosition(randnum);
			isim = cursor.getString(cursor.getColumnIndex("yiyecekismi"));
			miktar = cursor.getString(cursor.getColumnIndex("miktar"));
			kalori = cursor.getInt(cursor.getColumnIndex("kalori"));
			cursor.close();
			mezura.SaveDiettoDatabase("ara", isim, miktar, kalori);
			System.out.println(isim);
		}

		mezura.CloseDatabase();

	}

	public void TakeSnackDiets(String checked, int id) {

		// Clears the shared list and queries ara by the first comma-separated token of checked;
		// only id 0 sets a new cursor.
		MyDiet.listeDegistir.clear();
		StringTokenizer tokens = new StringTokenizer(checked, ",");
		String first = tokens.nextToken();

		if (id == 0) {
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
