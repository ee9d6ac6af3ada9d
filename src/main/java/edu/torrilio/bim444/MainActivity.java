/*
 * Main menu: on each start it copies the bundled database into place, then wires three buttons
 * that each close the menu and open another screen by intent action.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.io.IOException;

public class MainActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		try {
			// A failed copy is only printed, so the menu still opens.
			new Database(this).CopyDb();		//Ilk calismada MyDatabase assets'ten kopyalaniyor
		} catch (IOException e) {
			e.printStackTrace();
		}

		Button btnnewdiet = (Button) findViewById(R.id.btnnewdiet);
		Button btnmyaccount = (Button) findViewById(R.id.btnmyaccount);
		Button btnaboutprog = (Button) findViewById(R.id.btnaboutprog);

		btnnewdiet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// finish comes first so the menu does not stay under the new screen; those screens
				// start it again on Back, as MainActivityTest checks.
				finish();
				// The action string is matched to a screen through the manifest, not named as a
				// class.
				startActivity(new Intent("android.intent.action.NewDiet"));
			}
		});

		btnmyaccount.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				startActivity(new Intent("android.intent.action.MyAccount"));
			}
		});

		btnaboutprog.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				startActivity(new Intent("android.intent.action.AboutProgram"));
			}
		});
	}
}
