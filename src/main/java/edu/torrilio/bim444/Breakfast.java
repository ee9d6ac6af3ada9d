/*
 * Builds the breakfast part of the daily diet, and the list of swap candidates for one breakfast
 * item, through a Database connected in the constructor. SaveSabahDiets picks a calorie window for
 * each slot from the user's daily calorie target, draws a random matching food and stores it in
 * the breakfast menu table. TakeSabahDiets fills the shared MyDiet.listeDegistir with foods of
 * similar calories. Each method closes the database adapter when it finishes.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.io.IOException;
import java.util.Random;
import java.util.StringTokenizer;

public class Breakfast extends Activity {
	private final Context myContext;
	private Database mezura;
	private Cursor cursor;
	
	public Breakfast(Context context) {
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

	
	public void SaveSabahDiets(String tablo,int j) {
		int userkalori=mezura.UserCalorie();
		String get_tablo=null;
		int value1=0;
		int value2=0;
		// j is the number of slots to fill; for i of 5 or more no branch matches, so the table and
		// window of slot 4 are reused.
		for(int i=0; i<j;i++)
		{
			if(i==0)
			{
				get_tablo="sabah";
				if(userkalori>1700)
				{
					value1=90;
					value2=100;
				}
				else
				{
					value1=40;
					value2=50;
				}
			}
			if(i==1)
			{
				get_tablo="sabah";
				value1=80;
				value2=90;
			}
			if(i==2)
			{
				get_tablo="sabah";
				if(userkalori>2200)
				{
					value1=110;
					value2=140;
				}
				else
				{
					value1=70;
					value2=80;
				}
			}
			if(i==3)
			{
				get_tablo="icecek";
				value1=0;
				value2=10;
			}
			if(i==4)
			{
				get_tablo="ekmekdegisimi";
				// With a target of 2100 the middle branch applies, giving 165 to 175; 2500 gives
				// 215 to 225 and 1900 gives 65 to 75.
				if(userkalori>2200)
				{
					value1=215;
					value2=225;
				}
				else if(userkalori>2000)
				{
					value1=165;
					value2=175;
				}
				else
				{
					value1=65;
					value2=75;
				}
			}
			cursor=mezura.GetDietMenu(get_tablo, value1, value2);	
			startManagingCursor(cursor);
			Random randInt = new Random();
			// The window must match at least one row, since nextInt needs a positive bound.
			int randnum = randInt.nextInt(cursor.getCount()); // Random olarak sorgu dondurur.
			cursor.moveToPosition(randnum);	//Random gelen sorgunun pozisyonuna getirir.
			String isim=cursor.getString(cursor.getColumnIndex("yiyecekismi"));
			String miktar=cursor.getString(cursor.getColumnIndex("miktar"));
			int kalori=cursor.getInt(cursor.getColumnIndex("kalori"));							
			cursor.close();
			// Every slot is stored under sabah, so icecek and ekmekdegisimi picks also land in
			// sabahmenusu.
			mezura.SaveDiettoDatabase("sabah", isim, miktar, kalori);		
			System.out.println(isim);
			
		}
		mezura.CloseDatabase();		
	}

	/**
	 * Fills the shared swap list with foods whose calories are within ten of the first checked
	 * item; an id outside 0 to 4 leaves the previous, closed cursor in use.
	 */
	public void TakeSabahDiets(String checked,int id) {
		//id 0-2 sabah, id 3 icecek, id 4 ekmek
		// Degisim listesini temizle
		MyDiet.listeDegistir.clear();
		// Only the first name counts: "a,b" searches with a.
		StringTokenizer tokens = new StringTokenizer(checked, ",");    	// virgulle ayrilan kisimlardan ilki alinir
		String first = tokens.nextToken();	
		if(id==0)	cursor=mezura.GetChangeMenu("sabah", first);
		if(id==1)	cursor=mezura.GetChangeMenu("sabah", first);
		if(id==2)	cursor=mezura.GetChangeMenu("sabah", first);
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
