/*
 * Wraps the app's SQLite data behind one helper: user profile, meal menus, swap tables, exercise
 * list, total calories, a stored tab index and a stored day. Reads open a fresh handle through the
 * adapter, while inserts, updates and deletes go through myDataBase, which ConnectDatabase or
 * openDataBase must set first. Menu tables are named by meal plus menusu; SaveDiettoDatabase fills
 * them, ChangeDiet edits them and GetTime empties them when the day changes. Single-row settings
 * such as the user, total calories and tab are written to the row with id 1.
 */
package edu.torrilio.bim444;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.IOException;
import java.util.Calendar;

public class Database extends Activity{

	private final Context myContext;
	private final DatabaseAdapter dbAdapter;
	private static String DB_PATH;
	private static String DB_NAME;
	/**
	 * Write handle; it stays null until ConnectDatabase or openDataBase runs, so one of them must
	 * be called before any write method.
	 */
	private SQLiteDatabase myDataBase;
	/**
	 * Profile fields filled by GetUser from the last row of kisi.
	 */
	public String sex;
	public int age;
	public int length;
	public int weight;
	public int calory;
	public int id;
	public Menu menu;
	
	public Database(Context context)
	{
		myContext=context;
		dbAdapter= new DatabaseAdapter(myContext);
		DB_NAME=DatabaseAdapter.DB_NAME;
		DB_PATH=DatabaseAdapter.DB_PATH;
	}
	public void CloseDatabase()
	{
		dbAdapter.close();
	}
	
	public void ConnectDatabase() throws SQLiteException, IOException
	{
		try {
			myDataBase=dbAdapter.getWritableDatabase();
		} catch (SQLiteException e) {
			// Yazilabilir acilamazsa salt okunur aciliyor
			myDataBase=dbAdapter.getReadableDatabase();	
		}
	}
	public void CopyDb() throws IOException
	{
		dbAdapter.createDataBase();
	}
	public void openDataBase() throws SQLException
	{
		try {
			// Replaces any handle from ConnectDatabase with a read-only one opened straight from
			// the file path; an open failure becomes an Error.
			myDataBase=SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);	
		} catch (SQLException e) {
			throw new Error("Database Açılamadı");
		}
		
	}

	
	public synchronized void close(){
		// Closes the write handle only if one was opened, then the adapter.
		if(myDataBase!= null)
			myDataBase.close();
		dbAdapter.close();
	}

	public void AddUser(String sex, int age, int length,int weight, int calory){
		ContentValues userdatas = new ContentValues();
		userdatas.put("cinsiyet", sex);
		userdatas.put("yas", age);
		userdatas.put("boy", length);
		userdatas.put("kilo", weight);
		userdatas.put("kalori", calory);
		// Overwrites the row with id 1 rather than inserting, so the profile row must already
		// exist.
		myDataBase.update("kisi", userdatas, "id =?",new String[] { String.valueOf(1) });
	}
	public void GetUser(){
		String[] SELECT ={"id", "cinsiyet", "yas", "boy", "kilo", "kalori"};	//Select edilecek verilerim
		SQLiteDatabase db = this.dbAdapter.getReadableDatabase();
		Cursor cursor=db.query("kisi", SELECT, null, null, null, null, null, null);
		startManagingCursor(cursor); 

		// If kisi has several rows, the last one read wins.
		while(cursor.moveToNext()){
			this.id=cursor.getInt(cursor.getColumnIndex("id"));
			this.sex=cursor.getString(cursor.getColumnIndex("cinsiyet"));
			this.age=cursor.getInt(cursor.getColumnIndex("yas"));
			this.length=cursor.getInt(cursor.getColumnIndex("boy"));
			this.weight=cursor.getInt(cursor.getColumnIndex("kilo"));
			this.calory=cursor.getInt(cursor.getColumnIndex("kalori"));
		}
		cursor.close();
	}
	
	public int UserCalorie(){
		String[] SELECT ={"kalori"};	//Select edilecek verilerim
		SQLiteDatabase db = this.dbAdapter.getReadableDatabase();
		Cursor cursor=db.query("kisi", SELECT, null, null, null, null, null, null);
		startManagingCursor(cursor); 
		// 1500 is returned when kisi has no rows; otherwise the last row's value is returned.
		int kalori=1500;
		while(cursor.moveToNext()){
			kalori=cursor.getInt(cursor.getColumnIndex("kalori"));
		}
		cursor.close();
		return kalori;
	}
	

	public Cursor GetDiet(String tab)
	{
		final String TABLE_NAME = tab;
		final String[] SELECT = {"id", "yiyecekismi", "miktar", "kalori"};  //Database da yer alan yiyeceekler listelenmektedir. 
		SQLiteDatabase db = this.dbAdapter.getReadableDatabase();  //Database okuma	
		// The caller owns the returned cursor and must close it.
		return db.query(TABLE_NAME, SELECT, null, null, null, null, null);
	}
	
	public Cursor getAllSports()//Database da yer alan spor listelenmektedir. 
	{
		String TABLE_NAME = "egzersizlerim";
		String[] SELECT = {"Ad","Süre","Kalori"};
		SQLiteDatabase db = this.dbAdapter.getReadableDatabase();
		// Exercises come back sorted by name in ascending order.
		String ORDERBY="Ad asc ";
		return db.query(TABLE_NAME, SELECT, null, null, null, null, ORDERBY);
	}
	public Cursor GetSport(String tablo,String sport)//Secilen sporun kalorisi alinmaktadir.
	{
		String[] FROM={"kalori"};//kalori displayde spor icin yazilma amaci
		String TABLE_NAME = tablo;
		String WHERE="Ad=?";
		String[] spor=new String[] {sport};
		SQLiteDatabase db = this.dbAdapter.getReadableDatabase();
		// Matches the name exactly through a bound argument; the cursor may be empty.
		return db.query(TABLE_NAME, FROM, WHERE, spor, null, null, null);
	}

	/**
	 * Compares today's day of month with the gun value stored in zaman. Example: stored 14, today
	 * 15, so gun becomes 15, all five meal menu tables are emptied and true is returned; on the
	 * 14th nothing changes and false is returned.
	 */
	public boolean GetTime(){ //Gun degistiyse menuler temizlenir ve true doner
		boolean durum= false;
		int su = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		final String TABLE_NAME = "zaman";
		final String[] SELECT = {"rowid","gun"};
		SQLiteDatabase db = this.dbAdapter.getReadableDatabase();
		Cursor cursor=db.query(TABLE_NAME, SELECT, null, null, null, null, null);
		startManagingCursor(cursor);
		int sabitzaman=0;
		// The last row's gun wins; an empty table leaves 0, which never equals a day of month, so
		// the menus are cleared.
		while(cursor.moveToNext()){
			sabitzaman=cursor.getInt(cursor.getColumnIndex("gun"));
		}
		cursor.close();
		if(sabitzaman==su) durum=false;
		else{
			ContentValues data=new ContentValues();
			data.put("gun", su);
			myDataBase.update(TABLE_NAME, data, "rowid =?",new String[] { String.valueOf(1) });
			myDataBase.delete("sabahmenusu", null, null);
			myDataBase.delete("aramenusu", null, null);
			myDataBase.delete("oglemenusu", null, null);
			myDataBase.delete("aksammenusu", null, null);
			myDataBase.delete("gecemenusu", null, null);
			durum=true;
		}
		return durum;
	}

	/**
	 * Storing 0 forces the next GetTime to treat the day as new, because a day of month is never
	 * 0.
	 */
	public void ResetTime(){
		ContentValues data=new ContentValues();
		data.put("gun", 0);
		myDataBase.update("zaman", data, "rowid =?",new String[] { String.valueOf(1) });
	}
	
	public void SaveDiettoDatabase(String tab,String yiyecekismi, String yiyeceksure, int yiyecekkalori){
	
		// Yiyecekimiz Database'ye Kaydediliyoruz.
		String table=tab+"menusu";
		ContentValues userdatas = new ContentValues();
		userdatas.put("yiyecekismi", yiyecekismi);
		userdatas.put("miktar", yiyeceksure);
		userdatas.put("kalori", yiyecekkalori);
		myDataBase.insert(table, null, userdatas);
	}


	/**
	 * Replaces the menu row named str with the name, amount and calories of str2 from the swap
	 * table, keeping the row's id. Both names must exist, since each lookup reads its first match
	 * directly; if str appears more than once, only the first id is updated.
	 */
	public void ChangeDiet(String str, String str2, String menutablo, String degisimtablo)
	{
		//str listeFood'daki yiyeceğim menu tablosunun id'sini aliyoruz.
		final String[] FROM={"id"};
		String TABLE_NAME = menutablo;
		final String WHERE="yiyecekismi=?";
		SQLiteDatabase db = this.dbAdapter.getReadableDatabase();
		Cursor cursor=db.query(TABLE_NAME, FROM, WHERE, new String [] {str}, null, null, null);
		startManagingCursor(cursor);
		cursor.moveToNext();
		int id=cursor.getInt(cursor.getColumnIndex("id"));
		cursor.close();
		//Değişimlik olan tablodan ismini str2 olan yiyecekimizin
		//sadece yiyeceksure ve yiyecekkalori bilgisini aliyoruz.
		final String[] FROM2={"yiyecekismi","miktar","kalori"};
		String TABLE_NAME2 = degisimtablo;
		final String WHERE2="yiyecekismi=?";
		SQLiteDatabase db2 = this.dbAdapter.getReadableDatabase();
		Cursor cursor2=db2.query(TABLE_NAME2, FROM2, WHERE2, new String [] {str2}, null, null, null);
		startManagingCursor(cursor2);
		cursor2.moveToNext();
		String isim=cursor2.getString(cursor2.getColumnIndex("yiyecekismi"));

		String miktar=cursor2.getString(cursor2.getColumnIndex("miktar"));
		int kalori=cursor2.getInt(cursor2.getColumnIndex("kalori"));
		cursor2.close();
		//Değişime girdiğim yiyecek menümdeki yiyeceğin update yapılıyor.
		ContentValues userdatas = new ContentValues();
		userdatas.put("yiyecekismi", isim);
		userdatas.put("miktar", miktar);
		userdatas.put("kalori", kalori);
		myDataBase.update(menutablo, userdatas, "id=?",new String[] {String.valueOf(id)});
	}

	/**
	 * Returns every food in tab whose calories lie within 10 of the checked food, both ends
	 * included; for 85 kcal the window is 75 to 95, and the checked food itself is among the rows.
	 * The checked name must be present in tab.
	 */
	public Cursor GetChangeMenu(String tab,String checked)
	{
		//Değişimeye gireceği için öncelikle yiyecek kalorisi aliyoruz.
		String[] FROM={"kalori"};
		String TABLE_NAME = tab;
		String WHERE="yiyecekismi=?";
		SQLiteDatabase db = this.dbAdapter.getReadableDatabase();
		Cursor cursor=db.query(TABLE_NAME, FROM, WHERE, new String [] {checked}, null, null, null);
		startManagingCursor(cursor);
		cursor.moveToNext();
		int cal=cursor.getInt(cursor.getColumnIndex("kalori"));
		cursor.close();
		int value1=cal-10;
		int value2=cal+10;
		final String[] FROM1 = {"yiyecekismi", "miktar", "kalori"};
		String TABLE_NAME1 = tab;
		String WHERE1="kalori BETWEEN "+value1 +" AND "+value2+"";
		return this.dbAdapter.getReadableDatabase().query(TABLE_NAME1, FROM1, WHERE1, null, null, null, null);    	
	}

	public Cursor GetDietMenu(String get_tablo, int value1, int value2)
	{
		final String[] FROM = {"yiyecekismi", "miktar", "kalori"};
		String TABLE_NAME = get_tablo;
		// The bounds are joined into the SQL as integers and BETWEEN includes both ends, so 40 and
		// 50 match 40 through 50.
		String WHERE="kalori BETWEEN "+value1 +" AND "+value2+"";
		SQLiteDatabase db = this.dbAdapter.getReadableDatabase();
		return db.query(TABLE_NAME, FROM, WHERE, null, null, null, null);    	
	}
	
	public int getFoodCalorie(int food_id, String menu){
	
		final String[] FROM={"kalori"};
		String TABLE_NAME = menu;
		String WHERE="id = ?";
		SQLiteDatabase db=this.dbAdapter.getReadableDatabase();
		// Rows are looked up one past the given number: food_id 0 reads id 1.
		Cursor cursor=db.query(TABLE_NAME, FROM, WHERE, new String[] {String.valueOf(food_id+1)},null,null,null);
		startManagingCursor(cursor);
		cursor.moveToNext();
		int kalori=cursor.getInt(cursor.getColumnIndex("kalori"));
		cursor.close();
		return kalori;
		
	}
	//Toplam Kalori
	public int getTotalKalori(){
		//toplamkalori tablosundan kalori aliniyor.
		final String[] FROM={"kalori"};
		String TABLE_NAME = "toplamkalori";
		String WHERE="id = ?";
		SQLiteDatabase db=this.dbAdapter.getReadableDatabase();
		// Total calories are kept in the single row with id 1 of toplamkalori.
		Cursor cursor=db.query(TABLE_NAME, FROM, WHERE, new String[] {String.valueOf(1)},null,null,null);
		startManagingCursor(cursor);
		cursor.moveToNext();
		int kalori=cursor.getInt(cursor.getColumnIndex("kalori"));
		cursor.close();
		return kalori;
	
		
	}
	
	public void updateKalori(int toplam_kalori){
	
	ContentValues userdatas=new ContentValues();
	userdatas.put("kalori", toplam_kalori);
	// Overwrites that same row; nothing is inserted if it is missing.
	myDataBase.update("toplamkalori", userdatas, "id =?",new String[] { String.valueOf(1) });
	
	}
	
	public void setTab(int t){
		
	ContentValues userdatas=new ContentValues();
	userdatas.put("tab", t);
	// The selected tab index is stored in row 1 of tabhost and read back by getTab.
	myDataBase.update("tabhost", userdatas, "id =?",new String[] { String.valueOf(1) });
		
	}
	
	public int getTab(){
		
	final String[] FROM={"id","tab"};
	String TABLE_NAME = "tabhost";
	String WHERE="id = ?";
	SQLiteDatabase db=this.dbAdapter.getReadableDatabase();
	Cursor cursor=db.query(TABLE_NAME, FROM, WHERE, new String[] {String.valueOf(1)},null,null,null);
	startManagingCursor(cursor);
	cursor.moveToNext();
	int tab=cursor.getInt(cursor.getColumnIndex("tab"));
	cursor.close();
	return tab;
		
	}

	
}
