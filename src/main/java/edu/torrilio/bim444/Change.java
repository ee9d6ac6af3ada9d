/*
 * Activity subclass whose constructor accepts a context and ignores it.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Context;

public class Change extends Activity {
	
	public Change(Context context) {
	}

}
