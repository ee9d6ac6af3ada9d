/*
 * Builds the lunch part of the daily diet, and the swap list for one lunch item, through a
 * Database connected in the constructor. SaveOgleDiets fills up to five slots from ekmekdegisimi,
 * etdegisimi, ara, icecek and ekmekdegisimi again. Each slot uses a calorie window chosen from the
 * user's daily target and stores a random match under ogle. TakeOgleDiets lists foods of similar
 * calories in MyDiet.listeDegistir. Both methods close the database adapter at the end.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.io.IOException;
import java.util.Random;
import java.util.StringTokenizer;

public class Lunch extends Activity {
	
	private final Context myContext;
	private Database mezura;
	private Cursor cursor;
	
	public Lunch(Context context) {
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

	public void SaveOgleDiets(String tablo,int j) {
		int userkalori=mezura.UserCalorie();
		String get_tablo=null;
		int value1=0;
		int value2=0;
		// Slots from 5 on match no branch and repeat slot 4's table and window.
		for(int i=0; i<j;i++)
		{
			if(i==0)
			{
				get_tablo="ekmekdegisimi";
				// Slot 0 switches at 2500 while the later slots switch at 1500: a target of 2000
				// gives 110 to 120 here but 280 to 420 for slot 1.
				if(userkalori>2500)
				{
					value1=210;
					value2=220;
				}
				else
				{
					value1=110;
					value2=120;
				}
			}
			if(i==1)
			{
				get_tablo="etdegisimi";
				if(userkalori>1500)
				{
					value1=280;
					value2=420;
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
				if(userkalori>1500)
				{
					value1=110;
					value2=120;
				}
				else
				{
					value1=60;
					value2=70;
				}
			}
			if(i==3)
			{
				get_tablo="icecek";
				value1=75;
				value2=85;
			}
			if(i==4)
			{
				get_tablo="ekmekdegisimi";
				if(userkalori>1500)
				{
					value1=110;
					value2=120;
				}
				else
				{
					value1=60;
					value2=80;
				}
			}
			cursor=mezura.GetDietMenu(get_tablo, value1, value2);	
			startManagingCursor(cursor);
			Random randInt = new Random();
			// Each window must match at least one row, since nextInt needs a positive bound.
			int randnum = randInt.nextInt(cursor.getCount()); // Random olarak sorgu dondurur.
			cursor.moveToPosition(randnum);	//Random gelen sorgunun pozisyonuna getirir.
			String isim=cursor.getString(cursor.getColumnIndex("yiyecekismi"));
			String miktar=cursor.getString(cursor.getColumnIndex("miktar"));
			int kalori=cursor.getInt(cursor.getColumnIndex("kalori"));							
			cursor.close();
			// Every slot is saved under ogle, so the row goes to oglemenusu whatever table it came
			// from.
			mezura.SaveDiettoDatabase("ogle", isim, miktar, kalori);		
			System.out.println(isim);
			
		}
		mezura.CloseDatabase();		
	}

	/**
	 * The slot id picks the table to search, for example 1 searches etdegisimi; an id outside 0 to
	 * 4 reuses the last cursor, which is already closed.
	 */
	public void TakeOgleDiets(String checked,int id) {
		//id 0 ekmek, id 1 et, id 2 ara, id 3 icecek, id 4 ekmek
		// Degisim listesini temizle
		MyDiet.listeDegistir.clear();
		
		StringTokenizer tokens = new StringTokenizer(checked, ",");    	// virgulle ayrilan kisimlardan ilki alinir
		String first = tokens.nextToken();	
		if(id==0)	cursor=mezura.GetChangeMenu("ekmekdegisimi", first);
		if(id==1)	cursor=mezura.GetChangeMenu("etdegisimi", first);
		if(id==2)	cursor=mezura.GetChangeMenu("ara", first);
		if(id==3)	cursor=mezura.GetChangeMenu("icecek", first);
		if(id==4)	cursor=mezura.GetChangeMenu("ekmekdegisimi", first);
		
		startManagingCursor(cursor);
		while(cursor.moveToNext()){
			String isim=cursor.getString(cursor.getColumnIndex("yiyecekismi"));
			MyDiet.listeDegistir.add(isim);
		}
		cursor.close();
		mezura.CloseDatabase();					

	}    

}
