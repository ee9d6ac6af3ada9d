/*
 * Shows the myaccount layout and wires its two buttons so each closes this screen and starts
 * another by intent action string; the back key likewise closes it and starts the main screen.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class MyAccount extends Activity
{

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myaccount);

		final Button btnmydiet = (Button) findViewById(R.id.btnmydiet);
		final Button btnmypractice = (Button) findViewById(R.id.btnmypractice);

    		btnmydiet.setOnClickListener(new View.OnClickListener()
		{
	    	public void onClick(final View v)
		    {
		    	// Finishing first means this screen is not left on the back stack beneath the one
		    	// started next.
		    	finish();
		    	startActivity(new Intent("android.intent.action.MyDiet"));
    		}
		});

    		btnmypractice.setOnClickListener(new View.OnClickListener()
		{
      
      	public void onClick(final View v)
		    {
		    	finish();
        		startActivity(new Intent("android.intent.action.MyPractice"));
    		}
		});

	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
			startActivity(new Intent("android.intent.action.MainActivity"));
		}
		// Every key, back included, still reaches the default handling afterwards.
		return super.onKeyDown(keyCode, event);
	}
}
