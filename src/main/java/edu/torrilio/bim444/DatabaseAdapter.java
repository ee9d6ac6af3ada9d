package edu.torrilio.bim444;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * Opens MyDatabase, the food database bundled in assets; the schema ships in that file, so
 * onCreate and onUpgrade have nothing to do.
 */
public class DatabaseAdapter extends SQLiteOpenHelper {

	public static String DB_NAME = "MyDatabase";	//assets icindeki MyDatabase Adi
	public static String DB_PATH;					//MyDatabase Yolu
	private final Context myContext;

	public DatabaseAdapter(Context context) {
		super(context, DB_NAME, null, 1);
		myContext = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	public void createDataBase() throws IOException {
		new CopyDatabase(myContext).createDataBase();	//Ilk calismada MyDatabase kopyalaniyor
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
