/*
 * Builds the dinner part of the daily diet, and the swap list for one dinner item, through a
 * Database connected in the constructor. SaveAksamDiets fills up to four slots, from
 * sebzedegisimi, ekmekdegisimi and twice from ara. Each slot uses a calorie window set by the
 * user's daily target and stores a random match under aksam. TakeAksamDiets puts foods of similar
 * calories into MyDiet.listeDegistir. Both methods close the database adapter at the end.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.io.IOException;
import java.util.Random;
import java.util.StringTokenizer;

public class Dinner extends Activity {
	
	private final Context myContext;
	private Database mezura;
	private Cursor cursor;
	
	public Dinner(Context context) {
		myContext=context;	
		mezura= new Database(myContext);
		try {
			mezura.ConnectDatabase();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void SaveAksamDiets(String tablo,int j) {
		int userkalori=mezura.UserCalorie();
		String get_tablo=null;
		int value1=0;
		int value2=0;
		// Slots from 4 on match no branch and repeat slot 3's table and window.
		for(int i=0; i<j;i++)
		{
			if(i==0)
			{
				get_tablo="sebzedegisimi";
				// A target of 1800 gives 230 to 260 here; 1700 itself is not above the threshold
				// and gives 130 to 160.
				if(userkalori>1700)
				{
					value1=230;
					value2=260;
				}
				else
				{
					value1=130;
					value2=160;
				}
			}
			if(i==1)
			{
				get_tablo="ekmekdegisimi";
				if(userkalori>1700)
				{
					value1=230;
					value2=270;
				}
				else
				{
					value1=180;
					value2=220;
				}
			}
			if(i==2)
			{
				get_tablo="ara";
				value1=40;
				value2=50;
			}
			if(i==3)
			{
				get_tablo="ara";
				if(userkalori>1700)
				{
					value1=100;
					value2=110;
				}
				else
				{
					value1=50;
					value2=60;
				}
			}
			cursor=mezura.GetDietMenu(get_tablo, value1, value2);	
			startManagingCursor(cursor);
			Random randInt = new Random();
			// nextInt needs at least one matching row.
			int randnum = randInt.nextInt(cursor.getCount()); // Random olarak sorgu dondurur.
			cursor.moveToPosition(randnum);	//Random gelen sorgunun pozisyonuna getirir.
			String isim=cursor.getString(cursor.getColumnIndex("yiyecekismi"));
			String miktar=cursor.getString(cursor.getColumnIndex("miktar"));
			int kalori=cursor.getInt(cursor.getColumnIndex("kalori"));							
			cursor.close();
			mezura.SaveDiettoDatabase("aksam", isim, miktar, kalori);		
			System.out.println(isim);
			
		}
		mezura.CloseDatabase();		
	}

	public void TakeAksamDiets(String checked,int id) {
		//id 0 sebze, id 1 ekmek, id 2-3 ara
		// Degisim listesini temizle
		
		MyDiet.listeDegistir.clear();

		StringTokenizer tokens = new StringTokenizer(checked, ",");    	// virgulle ayrilan kisimlardan ilki alinir
		String first = tokens.nextToken();	
		if(id==0)	cursor=mezura.GetChangeMenu("sebzedegisimi", first);
		if(id==1)	cursor=mezura.GetChangeMenu("ekmekdegisimi", first);
		if(id==2)	cursor=mezura.GetChangeMenu("ara", first);
		// Any other id leaves the cursor field holding the one from the previous call.
		if(id==3)	cursor=mezura.GetChangeMenu("ara", first);
		
		startManagingCursor(cursor);
		while(cursor.moveToNext()){
			String isim=cursor.getString(cursor.getColumnIndex("yiyecekismi"));
			MyDiet.listeDegistir.add(isim);
		}
		cursor.close();
		mezura.CloseDatabase();					

	}        

}
