/*
 * Shows a static about screen from its layout and, when back is pressed, closes itself and opens
 * the main screen by its intent action.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class AboutProgram extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.aboutprogram);
		
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			startActivity(new Intent("android.intent.action.MainActivity"));
		}
		// The default handling still runs after the main screen is started.
		return super.onKeyDown(keyCode, event);
	}
	

}
