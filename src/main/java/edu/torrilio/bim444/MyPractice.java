/*
 * Shows a screen that lists sports read from the database in one spinner and duration choices from
 * a resource array in another, then estimates burned calories when the button is pressed. The
 * sport list is built once in onCreate. The click handler looks up the selected sport's Kalori
 * value and scales it by the chosen duration. Pressing back closes this screen and opens the
 * MyAccount action.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

public class MyPractice extends Activity {

	private Database sport_mezura;
	ArrayList<String> listeEx = new ArrayList<String>();
	ArrayAdapter<String> adapterEx;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mypractice);

		sport_mezura = new Database(this);

		Button btnCalcSport = (Button) findViewById(R.id.btnCalcSport);
		final Spinner spnSport = (Spinner) findViewById(R.id.spnChooseSport);
		final Spinner spnHour = (Spinner) findViewById(R.id.spnChooseHour);

		// Every row's Ad column is copied into listeEx, which backs the sport spinner; the cursor
		// is closed once the list is filled.
		Cursor cursor_egz = sport_mezura.getAllSports();
		while (cursor_egz.moveToNext()) {
			String sport_name = cursor_egz.getString(cursor_egz
					.getColumnIndex("Ad"));
			listeEx.add(sport_name);
		}
		cursor_egz.close();
		adapterEx = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, listeEx);
		spnSport.setAdapter(adapterEx);

		ArrayAdapter<CharSequence> adapterHour = ArrayAdapter
				.createFromResource(this, R.array.ChooseHour,
						android.R.layout.simple_spinner_item);
		adapterHour
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnHour.setAdapter(adapterHour);

		btnCalcSport.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				String sport = spnSport.getSelectedItem().toString();
				String time = spnHour.getSelectedItem().toString();
				String sport_calorie = null;
				Cursor cursor = sport_mezura.GetSport("egzersizlerim", sport);
				startManagingCursor(cursor);
				// If several rows match, the last row's Kalori wins.
				while (cursor.moveToNext()) {
					sport_calorie = cursor.getString(cursor
							.getColumnIndex("Kalori"));
				}
				int calc_time = Integer.parseInt(time);

				// Kalori is treated as a per-60 rate: a Kalori of 300 and a chosen value of 30
				// give 30 * 5 = 150, and the cast in the toast drops any fraction.
				double calc_calorie = calc_time * (Double.parseDouble(sport_calorie)/60);
				Toast.makeText(
						MyPractice.this,
						" Tebrikler " + (int) calc_calorie
								+ " kalori harcadınız.",
						Toast.LENGTH_LONG).show();
			}
		});

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			startActivity(new Intent(
					"android.intent.action.MyAccount"));
		}
		return super.onKeyDown(keyCode, event);
	}

}
