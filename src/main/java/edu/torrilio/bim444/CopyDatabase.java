package edu.torrilio.bim444;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyDatabase extends Activity{
	
	
	
	private final Context myContext;

	private static String DB_PATH;
	private static String DB_NAME; 
	private final DatabaseAdapter dbAdapter;	

	/**
	 * The static path and name are copied from DatabaseAdapter, so every instance shares them.
	 */
	public CopyDatabase(Context context) {
		myContext=context;
		dbAdapter= new DatabaseAdapter(myContext); 		//MyDatabase dosyasinin açilmasi
		DB_NAME=DatabaseAdapter.DB_NAME;						//MyDatabase Adi
		DB_PATH=DatabaseAdapter.DB_PATH;						//MyDatabase Yolu
	}

	public void createDataBase() throws IOException{ 	// MyDatabase olup olmadigini Kontrol ediyorum 
		boolean dbExist = checkDataBase(); 				// Veri Tabanı Olup Olmadigini kontrol ediyorum
		if(!dbExist){
			//Uygulamada boyle bir database yok
			dbAdapter.getReadableDatabase();
			try {
				copyDataBase();			//MyDatabase kopyalanıyor
			} catch (IOException e) {
				// The IOException is rethrown as an Error, so callers that catch only IOException
				// will not handle a failed copy.
				throw new Error("DB Kopyalama Hatası");			//Kopyalama hata verirse Hata Mesaji cikiyor
			}
		}

	}

	/**
	 * Existence is tested by opening the file read-only; any SQLiteException counts as missing.
	 */
	public boolean checkDataBase(){
		SQLiteDatabase checkDB = null;					// Database veri tabanını acmaya Calisiyorum.
		try{
			String myPath = DB_PATH + DB_NAME;			//	Database adını path ile birlestiriyorum.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY); //MyDatabase Readonly olarak acmaya çalisioruz.
		}catch(SQLiteException e){

			//MyDatabase yok diyor.

		}
		if(checkDB != null){ 
			checkDB.close();			//Acilan veri tabani kapatiliyor 
		}

		return checkDB != null ? true : false;			//MyDatabase var mi yok mu diye bir Bool Function dönüyoruz
	}


	public void copyDataBase() throws IOException{
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String OutputName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(OutputName);  
		//Transfer 1k byte frame
		byte[] buffer = new byte[1024];
		int uzunluk;
		// Copies in chunks of up to 1024 bytes until read returns -1 at end of stream; the log
		// line prints 1024 even for a shorter last chunk.
		try {
			while ((uzunluk = myInput.read(buffer)) > 0){
				myOutput.write(buffer, 0, uzunluk);
				Log.d("DBHELPER","1024 byte Kopyalandi");
			}
			myOutput.flush();
		} finally {
			// The streams are closed whether the copy succeeds or fails.
			myOutput.close();
			myInput.close();
		}
	}
}
