/*
 * Shows the saved user profile and the daily calorie level, with a button back to the account
 * screen.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Record extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record);

		// Kaydedilen kullanici bilgileri gosteriliyor
		Database db = new Database(this);
		// GetUser fills the sex, age, length, weight and calory fields of db, so every read below
		// must come after it and before CloseDatabase.
		db.GetUser();
		TextView tvRecord1 = (TextView) findViewById(R.id.tvRecord1);
		TextView tvrecord2 = (TextView) findViewById(R.id.tvrecord2);
		// For a man of 25 years, 180 cm and 80 kg this gives "Cinsiyet : E\nYaş : 25\nBoy : 180
		// cm\nKilo : 80 kg".
		tvRecord1.setText("Cinsiyet : " + db.sex + "\nYaş : " + db.age + "\nBoy : " + db.length
				+ " cm\nKilo : " + db.weight + " kg");
		tvrecord2.setText("Günlük Kalori : " + db.calory + " kalori");
		db.CloseDatabase();

		Button btnGoHesabim = (Button) findViewById(R.id.btnGoHesabim);
		btnGoHesabim.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				startActivity(new Intent("android.intent.action.MyAccount"));
			}
		});
	}
}
