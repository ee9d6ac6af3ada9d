/*
 * Collects sex, age, height and weight, computes a daily calorie figure from them, and lets the
 * user pick a target from a list capped by that figure. The chosen target and the inputs are
 * stored with AddUser, then ResetTime runs, the database is closed and the Record action starts.
 * The database connection is opened in onCreate and shared by the click handlers; it is closed on
 * confirm, on back, and in onDestroy.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.io.IOException;

public class NewDiet extends Activity {

	private Database db;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newdiet);
		
		db = new Database(this);
		try {
			db.ConnectDatabase();
		} catch (SQLiteException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		final EditText editTextAge = (EditText) findViewById(R.id.editTextAge);
		Button btnStart = (Button) findViewById(R.id.btnStart);
		final RadioGroup rgSex = (RadioGroup) findViewById(R.id.radioGroup1);
		final EditText editTextLength = (EditText) findViewById(R.id.editTextLength);
		final EditText editTextWeight = (EditText) findViewById(R.id.editTextWeight);

		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// The fields hold the parsed inputs and the index picked in the dialog, so the dialog's
		// two listeners share item_id through this listener object.
		btnStart.setOnClickListener(new View.OnClickListener() {
			int length;
			int weight;
			int age;
			private int item_id;

			public void onClick(View v) {
				int selectedRg = rgSex.getCheckedRadioButtonId();
				RadioButton rbSex = (RadioButton) findViewById(selectedRg);
				final String sex = (String) rbSex.getText();
				try {
					length = Integer.parseInt(editTextLength.getText()
							.toString());
					weight = Integer.parseInt(editTextWeight.getText()
							.toString());
					// Any blank or non-numeric field makes parseInt throw, and the catch below
					// turns that into a toast with no dialog.
					age = Integer.parseInt(editTextAge.getText().toString());
					
					// This toast is only a notice; the calculation carries on.
					if (weight < 50) {
						Toast.makeText(
								NewDiet.this,
								"Yeterince zayıf değilmisiniz.", Toast.LENGTH_SHORT)
								.show();
					}
					int calorie_advise;
					// The two branches use different coefficients; for a sex other than K, weight
					// 70, length 175 and age 30 give 66.5 + 962.5 + 875.525 - 202.5 = 1702.025,
					// truncated to 1702.
					if (sex.equals("K")) {
						calorie_advise = (int) (655.1 + (9.56 * weight)
								+ (1.85 * length) - (4.68 * age));

					}
					else {
						calorie_advise = (int) (66.5 + (13.75 * weight)
								+ (5.003 * length) - (6.75 * age));
					}
					CharSequence[] items1 = { "1500", "1700", "2000", "2200",
							"2500", "2700" };
					CharSequence[] items2 = { "1500", "1700", "2000", "2200",
							"2500" };
					CharSequence[] items3 = { "1500", "1700", "2000", "2200" };
					CharSequence[] items4 = { "1500", "1700", "2000" };
					CharSequence[] items5 = { "1500", "1700" };
					CharSequence[] items6 = { "1500" };

					CharSequence[] items;
					// Each step up the thresholds adds one higher choice; 1702 falls in the 1700
					// band and offers 1500 and 1700, while anything under 1700 still offers 1500.
					if (calorie_advise >= 2700)
						items = items1;
					else if (calorie_advise >= 2500)
						items = items2;
					else if (calorie_advise >= 2200)
						items = items3;
					else if (calorie_advise >= 2000)
						items = items4;
					else if (calorie_advise >= 1700)
						items = items5;
					else
						items = items6;

					final CharSequence[] itemsave = items;
					item_id = 0;

					AlertDialog.Builder builder = new AlertDialog.Builder(
							NewDiet.this);
					builder.setTitle("İhtiyacınız Olan : " + calorie_advise
							+ " kalori\n Kalori Seçiniz.");
					// -1 leaves nothing preselected. item_id starts again at 0 for each dialog, so
					// pressing the button without choosing takes the first entry.
					builder.setSingleChoiceItems(itemsave,
							-1,
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							item_id = item;
							 
						}

					});
					AlertDialog alertDialog = builder.create();
					alertDialog.setButton("Sec ve Devam Et",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Runs the save steps in order: the selected entry is parsed
									// back to an int, the user is added, the time is reset, and
									// the connection is closed before this screen finishes and
									// Record opens.
									int chosen_calorie = Integer
											.parseInt(itemsave[item_id]
													.toString());// gelen deger
									// artik bizim
									// kalorimiz
									db.AddUser(sex, age, length, weight,chosen_calorie);
									
									

									db.ResetTime();
									db.CloseDatabase();

									NewDiet.this.finish();
									startActivity(new Intent("android.intent.action.Record"));

								}	
							});
					alertDialog.show();
				} catch (NumberFormatException ex) {
					Toast.makeText(NewDiet.this, "Boş alanları doldurunuz", Toast.LENGTH_LONG).show();
				}

			}

		});

	}

	protected void onDestroy() {
		super.onDestroy();
		db.CloseDatabase();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The database opened in onCreate is closed here, and by onDestroy on other ways out.
			db.CloseDatabase();
			finish();
			startActivity(new Intent(
					"android.intent.action.MainActivity"));
		}
		return super.onKeyDown(keyCode, event);
	}

}
