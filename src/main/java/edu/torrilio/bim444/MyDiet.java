/*
 * Shows five tab lists of meal items that are read through mezura from tables named after each tab
 * plus "menusu". The user can mark an item as eaten, which adds its calories to a running total,
 * or swap it for an alternative. onCreate connects the database and, when mezura.GetTime() returns
 * true, refills every menu and clears saved checks. It then builds each tab with TakeDiets and
 * attaches the listeners. A row click stores food_id, menu_name and mainListView, which
 * onOptionsItemSelected reads later. Checked rows persist as one ';'-joined string in the
 * activity's private preferences, and LoadSelections restores them into the list and the matching
 * *_yedim flags.
 */
package edu.torrilio.bim444;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.StringTokenizer;

public class MyDiet extends TabActivity {
	
	/**
	 * Shared by TakeDiets, SaveDiets and TakeAllDiets; each call replaces it, and the earlier
	 * cursor is left to startManagingCursor.
	 */
	private Cursor cursor;
	private Database mezura; 
	Breakfast breakfast;
	Dinner dinner;
	Night night;
	Lunch lunch;
	Snack snack;
	
	/**
	 * Each adapter wraps the list field with the same suffix; adapterDegistir wraps the static
	 * listeDegistir and is rebuilt on every GetChangeMenu call.
	 */
	ArrayAdapter<String> adapterSabah, adapterAra, adapterOgle, adapterAksam, adapterDegistir, adapterGece;
	ArrayList<String> listeSabah = new ArrayList<String>();
	ArrayList<String> listeAra = new ArrayList<String>();
	ArrayList<String> listeOgle = new ArrayList<String>();
	ArrayList<String> listeAksam = new ArrayList<String>();
	ArrayList<String> listeGece = new ArrayList<String>();
	/**
	 * Static, so its contents outlive the finish-and-restart that GetChangeMenu performs;
	 * TakeAllDiets only appends to it.
	 */
	static  ArrayList<String> listeDegistir = new ArrayList<String>();
	/**
	 * Loaded from mezura.getTotalKalori and written back with updateKalori after each eaten item;
	 * the reset to 0 in onCreate is only in memory until the next update.
	 */
	int toplam_kalori;
	
	/**
	 * Set by the click listeners to "sabah", "ara", "ogle", "aksam" or "gece"; every comparison
	 * uses == against these same literals, and appending "menusu" gives the table name.
	 */
	public String menu_name;
	protected String menuname;
	/**
	 * -1 means no row is chosen; the yedim and degistir options refuse with a toast until a click
	 * sets it, and a tab change resets it.
	 */
	public int food_id=-1;
	public String menu_tablo,degisim_tablo;
	
	String SETTING_TODOLIST="todolist";
	/**
	 * The list that LoadSelections and getSavedItems act on; onOptionsItemSelected compares it by
	 * identity with the five lv fields to pick the flag array.
	 */
	private ListView mainListView;
	private ArrayList<String> selectedItems=new ArrayList<String>();
	
	
	android.view.Menu[] Oglemenu;
	
	ListView lvSabah;
	ListView lvAra;
	ListView lvOgle;
	ListView lvAksam;
	ListView lvGece;
	
	String PREF_KEY_CURRENT_TAB = "0";
 	int currentTab = 0;
 	/**
 	 * LoadSelections overwrites this with the stored string, and getSavedItems appends to it, so a
 	 * save keeps items from other tabs.
 	 */
 	String savedItems="";
	TabHost tabHost;	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mydiet);
		Resources res = getResources();
		tabHost = getTabHost();
		
		
		// The database helper and the five meal helpers are created before anything reads from
		// mezura.
		mezura = new Database(this);
		breakfast = new Breakfast(this);
		snack = new Snack(this);
		lunch = new Lunch(this);
		dinner = new Dinner(this);
		night = new Night(this);
		
		// Restored by setCurrentTab at the end of onCreate, after the tabs and the change listener
		// exist.
		currentTab = mezura.getTab();
		
		// A failed connection is only printed, and onCreate continues with the same mezura object.
		try 
		{
			mezura.ConnectDatabase();
		} 
		catch (SQLiteException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		toplam_kalori=mezura.getTotalKalori();
		// The counts 5, 1, 5, 4, 2 match the sizes of the *_yedim arrays, which are indexed by
		// row, so changing one means changing the other. Removing the preference key drops checks
		// made against the old menus.
		if (mezura.GetTime()) {
			 
			 breakfast.SaveSabahDiets("sabahmenusu", 5);
			 snack.SaveAraDiets("aramenusu", 1);
			 lunch.SaveOgleDiets("oglemenusu", 5);
			 dinner.SaveAksamDiets("aksammenusu", 4);
			 night.SaveGeceDiets("gecemenusu", 2);
			 savedItems="";
			 
			 SETTING_TODOLIST="todolist";
			 
			 SharedPreferences settingsActivity;
			 settingsActivity = getPreferences(MODE_PRIVATE);
			 SharedPreferences.Editor prefEditor;
			 prefEditor = settingsActivity.edit();
			 prefEditor.remove(SETTING_TODOLIST);
			 prefEditor.commit();
			 toplam_kalori=0;
			 currentTab=0;
		 }
	    
		// The ListView must be found before TakeDiets, because TakeDiets sets the adapter on this
		// field.
		lvSabah = ( ListView ) findViewById(R.id.listView1);
		TabSpec spec;
		spec = tabHost.newTabSpec("sabah").setIndicator("Sabah",res.getDrawable(R.drawable.sabah))
				.setContent(R.id.listView1);
		tabHost.addTab(spec);
		TakeDiets("sabahmenusu");
		mainListView = lvSabah;
		// Only the sabah list is loaded here; it must already have its adapter, since
		// LoadSelections reads getAdapter().getCount().
		LoadSelections();
		
		lvAra = ( ListView ) findViewById(R.id.listView2);
		spec = tabHost.newTabSpec("ara").setIndicator("Ara",res.getDrawable(R.drawable.ara))
				.setContent(R.id.listView2);
		tabHost.addTab(spec);
		TakeDiets("aramenusu");
		
		
		lvOgle = ( ListView ) findViewById(R.id.listView3);
		spec = tabHost.newTabSpec("ogle").setIndicator("Ögle", res.getDrawable(R.drawable.oglen))
				.setContent(R.id.listView3);
		tabHost.addTab(spec);
		TakeDiets("oglemenusu");
		
		lvAksam = ( ListView ) findViewById(R.id.listView4);
		spec = tabHost.newTabSpec("aksam").setIndicator("Akşam",res.getDrawable(R.drawable.aksam))
				.setContent(R.id.listView4);
		tabHost.addTab(spec);
		TakeDiets("aksammenusu");
		
		lvGece = ( ListView ) findViewById(R.id.listView5);
		spec = tabHost.newTabSpec("gece").setIndicator("Gece", res.getDrawable(R.drawable.gece))
					.setContent(R.id.listView5);
		tabHost.addTab(spec);
		TakeDiets("gecemenusu");
		
		
		// A click records the row, meal name and list, then re-applies stored checks, because the
		// click itself toggles the row in multiple-choice mode.
		lvSabah.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,  int position, long rowId) 
			{

			food_id=position;
			menu_name="sabah";
			mainListView=lvSabah;
			LoadSelections();
			
				// isSelected asks the ListView itself, not the row. While it is false, the clicked
				// row is unchecked and comes back checked only if the second LoadSelections finds
				// it stored.
				if(!lvSabah.isSelected())
				{
					lvSabah.setItemChecked(food_id, false);
				}
				else
				{
					lvSabah.setItemChecked(food_id, true);
				}
			openOptionsMenu();	
			LoadSelections();
			}
			
		});
		
		// Same sequence as the sabah listener; with menu_name "ara", yedim reads calories from
		// "aramenusu".
		lvAra.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,  int position, long rowId) 
			{
			food_id=position;
			menu_name="ara";
			mainListView=lvAra;
			LoadSelections();
			
				if(!lvAra.isSelected())
				{
					lvAra.setItemChecked(food_id, false);
				}
				else
				{
					lvAra.setItemChecked(food_id, true);
				}
			openOptionsMenu();
			LoadSelections();
			}
		});
		
		
		lvOgle.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,  int position, long rowId) 
			{
			food_id=position;
			menu_name="ogle";
			mainListView=lvOgle;
			LoadSelections();
			
				if(!lvOgle.isSelected())
				{
					lvOgle.setItemChecked(food_id, false);
				}
				else
				{
					lvOgle.setItemChecked(food_id, true);
				}
			openOptionsMenu();
			LoadSelections();
			}
		});
		
		
		lvAksam.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,  int position, long rowId) 
			{
			food_id=position;
			menu_name="aksam";
			mainListView=lvAksam;
			LoadSelections();
			
				if(!lvAksam.isSelected())
				{
					lvAksam.setItemChecked(food_id, false);
				}
				else
				{
					lvAksam.setItemChecked(food_id, true);
				}
			openOptionsMenu();
			LoadSelections();
			}
		});
		
		lvGece.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,  int position, long rowId) 
			{
			food_id=position;
			menu_name="gece";
			mainListView=lvGece;
			LoadSelections();
			
				if(!lvGece.isSelected())
				{
					lvGece.setItemChecked(food_id, false);
				}
				else
				{
					lvGece.setItemChecked(food_id, true);
				}
			openOptionsMenu();
			LoadSelections();
			}
		});
		

		// Tab indexes 0 to 4 follow the order of the addTab calls above.
		tabHost.setOnTabChangedListener(new OnTabChangeListener() {
		    public void onTabChanged(String tabId) {
		        
		    	// Clearing food_id forces a fresh row click in the new tab before yedim or
		    	// degistir act.
		    	food_id=-1;
		    	int current = tabHost.getCurrentTab();
		    	// Persists the index so the next onCreate opens on this tab.
		    	mezura.setTab(current);
		        if(current==0)
		        {
		        	mainListView=lvSabah;
		        	LoadSelections();		        	
		        }
		        if(current==1)
		        {
		        	mainListView=lvAra;
		        	LoadSelections();
		        }
		        if(current==2)
		        {	 
		        	mainListView=lvOgle;
		        	LoadSelections();
		        }
		        if(current==3)
		        {	  
		        	mainListView=lvAksam;
		        	LoadSelections();
		        }
		        if(current==4)
		        {
		        	mainListView=lvGece;
		        	LoadSelections();
		        }
		    }});
		// This runs after the change listener is attached, so restoring a saved tab other than
		// sabah also loads that tab's checked rows.
		tabHost.setCurrentTab(currentTab);
		 	
		
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		
		switch (item.getItemId()) {
		
		// For example, clicking the third ogle row gives food_id 2, so Ogle_yedim[2] is tested.
		case R.id.yedim:
			if(food_id<0)
			{
				Toast.makeText(this, "Önce bir yiyecek seçmelisiniz.", Toast.LENGTH_SHORT).show();
			}
			else
			{
			
			boolean yedim=false;
			
			if (mainListView==lvSabah)
				yedim=Sabah_yedim[food_id];
			if (mainListView==lvAra)
				yedim=Ara_yedim[food_id];
			if (mainListView==lvOgle)
				yedim=Ogle_yedim[food_id];
			if (mainListView==lvAksam)
				yedim=Aksam_yedim[food_id];
			if (mainListView==lvGece)
				yedim=Gece_yedim[food_id];
				
			// On first use the flag is set, getFoodCalorie gets 2 and "oglemenusu", and a total of
			// 1200 plus 150 becomes 1350, which updateKalori stores. Both numbers are shown in the
			// dialog.
			if(!yedim)
			{	
				if (mainListView==lvSabah)
					Sabah_yedim[food_id]=true;
				if (mainListView==lvAra)
					Ara_yedim[food_id]=true;
				if (mainListView==lvOgle)
					Ogle_yedim[food_id]=true;
				if (mainListView==lvAksam)
					Aksam_yedim[food_id]=true;
				if (mainListView==lvGece)
					Gece_yedim[food_id]=true;
				
				int alınan_kalori = mezura.getFoodCalorie(food_id, menu_name+"menusu");
				toplam_kalori=toplam_kalori+alınan_kalori;
				mezura.updateKalori(toplam_kalori);
				
				Builder builder = new AlertDialog.Builder(this);
   				builder.setTitle("Aldığınız : " + alınan_kalori + " kalori");
   				builder.setMessage("Toplamda Aldığınız : " + toplam_kalori + " kalori");
   				AlertDialog alertDialog = builder.create();
   				alertDialog.setButton("Devam Et", new DialogInterface.OnClickListener() {
            
   					public void onClick(DialogInterface dialog, int which) {}
   				});
   				alertDialog.show();
   			
				// The row must be checked before SaveSelections, because getSavedItems collects
				// only checked rows.
				mainListView.setItemChecked(food_id, true);
				SaveSelections();		
				
			}
			else
			{
				
				// An item already flagged leaves the total, the flags and the preferences
				// unchanged.
				Builder builder = new AlertDialog.Builder(this);
   				builder.setTitle("Uyarı");
   				builder.setMessage("Bu yiyecek daha önce seçilmiştir.");
   				AlertDialog alertDialog = builder.create();
   				alertDialog.setButton("Devam Et", new DialogInterface.OnClickListener() {
            
   					public void onClick(DialogInterface dialog, int which) {}
   				});
   				alertDialog.show();
			}
			}	
			break;
			
		// GetChangeMenu relies on the menu_name that the same click set alongside food_id.
		case R.id.degistir:
			if(food_id<0)
			{
				Toast.makeText(this, "Önce bir yiyecek seçmelisiniz.", Toast.LENGTH_SHORT).show();	
			}
			else
				GetChangeMenu(food_id);				
		break;
		
		case R.id.cikis:
			// Closes the database before finishing; onDestroy then calls CloseDatabase again.
			mezura.CloseDatabase();
			finish();
            break;

		default:
			ret = false;
        }
        return ret;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the database and finishes, starts the activity registered for the action
		// string "android.intent.action.MyAccount", and still passes the key on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) { 
				
			mezura.CloseDatabase();
			finish();
			startActivity(new Intent("android.intent.action.MyAccount"));
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mezura.CloseDatabase();
	}
	
	/**
	 * One eaten flag per row, with sizes matching the counts used when menus are refilled. A list
	 * with more rows than its array throws when yedim or LoadSelections index past the end.
	 */
	boolean[] Sabah_yedim = new boolean[5];
	boolean[] Ara_yedim = new boolean[1];
	boolean[] Ogle_yedim = new boolean[5];
	boolean[] Aksam_yedim = new boolean[4];
	boolean[] Gece_yedim = new boolean[2];
	
	
    /**
     * commit writes synchronously, so the string is stored before the caller continues.
     */
    private void SaveSelections()
    {
    	SharedPreferences settingsActivity;
    	settingsActivity = getPreferences(MODE_PRIVATE);
    	SharedPreferences.Editor prefEditor;
    	prefEditor = settingsActivity.edit();
    	String savedItems=getSavedItems();
    	prefEditor.putString(SETTING_TODOLIST, savedItems);
    	prefEditor.commit();
    }
    

 	// Appends the checked items of the current list to the savedItems field, separated by ';'
 	private String getSavedItems()
	{
		// Example: if savedItems is "A,1" and the row "B,2" is checked, the result is "A,1;B,2";
		// an already stored row that is still checked is appended again.
		int count=(mainListView.getAdapter()).getCount();
		
		for(int i=0; i<count;i++)
		{
			if(mainListView.isItemChecked(i))
			{
				if(savedItems.length()>0)
				{
					savedItems+=";"+mainListView.getItemAtPosition(i);					
				}
				else
				{
					savedItems+=mainListView.getItemAtPosition(i);
				}
			}
		}
		return savedItems;
		
	}
	
		
 	/**
 	 * Does nothing until the key exists, for example after GetTime removed it and before the first
 	 * yedim.
 	 */
 	private void LoadSelections()
 	{
 		
 		SharedPreferences settingsActivity;
 		settingsActivity = getPreferences(MODE_PRIVATE);
 		
 		if(settingsActivity.contains(SETTING_TODOLIST))
 		{
 			
			 savedItems=settingsActivity.getString(SETTING_TODOLIST, "");
		
			 // selectedItems is never cleared, so names from earlier loads stay in it. Splitting
			 // an empty string yields one "", which never matches a row, since every row contains
			 // a comma.
			 selectedItems.addAll(Arrays.asList(savedItems.split(";")));
				
				
			 int count=(mainListView.getAdapter()).getCount();
			 
			 for(int i=0; i<count;i++)
			 {
				 String currentItem = (String)mainListView.getAdapter().getItem(i);
				 // Matching uses the full "name,amount" text, so the same name with a different
				 // amount is not restored.
				 if(selectedItems.contains(currentItem))
				 {
					mainListView.setItemChecked(i, true);
					
					// Flags are only ever set to true here, never cleared.
					if (mainListView==lvSabah)
						Sabah_yedim[i]=true;
					if (mainListView==lvAra)
						Ara_yedim[i]=true;
					if (mainListView==lvOgle)
						Ogle_yedim[i]=true;
					if (mainListView==lvAksam)
						Aksam_yedim[i]=true;
					if (mainListView==lvGece)
						Gece_yedim[i]=true;
					
				 }
			 }
		
		}
 	}
 	
	/**
	 * id is the clicked row index; it picks the row text and later the replacement table.
	 */
	private void GetChangeMenu(int id)
 	{
		String yemek = null;
		
		if(menu_name=="sabah")
			yemek =(String)lvSabah.getItemAtPosition(id);
		if(menu_name=="ara")
			yemek=(String)lvAra.getItemAtPosition(id);
		if(menu_name=="ogle")
			yemek=(String)lvOgle.getItemAtPosition(id);
		if(menu_name=="aksam")
			yemek=(String)lvAksam.getItemAtPosition(id);
		if(menu_name=="gece")
			yemek=(String)lvGece.getItemAtPosition(id);
		
		// Items are "name,amount"; the first token is the food name
		StringTokenizer tokens= new StringTokenizer(yemek,",");
		// Rows are built as "isim,miktar" by TakeDiets, so the first token is the food name that
		// ChangeDiet receives as the item to replace.
		String first=tokens.nextToken();
		
		
		
		// Each meal helper gets the full row text and index; the dialog below shows listeDegistir
		// as it stands after these calls.
		if(menu_name=="sabah")
			breakfast.TakeSabahDiets(yemek, id);
		
		if(menu_name=="ara")
		    snack.TakeSnackDiets(yemek, id);
		
		if(menu_name=="ogle")
			lunch.TakeOgleDiets(yemek, id);
		
		if(menu_name=="aksam")
			dinner.TakeAksamDiets(yemek, id);
		
		if(menu_name=="gece")
			night.TakeGeceDiets(yemek, id);
		
		
		
		Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Değiştirmek istermisin?");
		
		adapterDegistir = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,listeDegistir);
		
		// -1 starts the single-choice list with nothing selected; the handler runs on the first
		// pick.
		builder.setSingleChoiceItems(adapterDegistir, -1, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int item) {
    
    			String degisim = adapterDegistir.getItem(item);
    			if (menu_name=="sabah")
    			{
    				// add inserts at id and shifts the old item down rather than replacing it. The
    				// screen is rebuilt from the database anyway by the restart below.
    				listeSabah.add(id, degisim);
    				adapterSabah.notifyDataSetChanged();
    				// degisim_tablo is a field, so an id with no mapping passes on the value left
    				// from an earlier change.
    				if(id==0) degisim_tablo="sabah";
    				if(id==1) degisim_tablo="sabah";
    				if(id==2) degisim_tablo="sabah";
    				if(id==3) degisim_tablo="icecek";
    				if(id==4) degisim_tablo="ekmekdegisimi";
    				
    				menu_tablo="sabahmenusu";
    			}
    			if (menu_name=="ara")
				{
    				listeAra.add(id, degisim);
    				adapterAra.notifyDataSetChanged();
    				if(id==0) degisim_tablo="ara";
    				menu_tablo="aramenusu";
				}
    			if (menu_name=="ogle")
				{
    				listeOgle.add(id, degisim);
    				adapterOgle.notifyDataSetChanged();
    				if(id==0) degisim_tablo="ekmekdegisimi";
    				if(id==1) degisim_tablo="etdegisimi";
    				if(id==2) degisim_tablo="ara";
    				if(id==3) degisim_tablo="icecek";
    				if(id==4) degisim_tablo="ekmekdegisimi";
    				
    				menu_tablo="oglemenusu";
				}
    			if (menu_name=="aksam")
				{
    				listeAksam.add(id, degisim);
    				adapterAksam.notifyDataSetChanged();
    				if(id==0) degisim_tablo="sebzedegisimi";
    				if(id==1) degisim_tablo="ekmekdegisimi";
    				if(id==2) degisim_tablo="ara";
    				if(id==3) degisim_tablo="ara";
    				
    				menu_tablo="aksammenusu";
				}
    			if (menu_name=="gece")
				{
    				listeGece.add(id, degisim);
    				adapterGece.notifyDataSetChanged();
    				if(id==0) degisim_tablo="ara";
    				if(id==1) degisim_tablo="ara";
    				
    				menu_tablo="gecemenusu";
				}

				
    			// The database is changed first, and then the activity restarts through the
    			// "android.intent.action.MyDiet" action, so every list is reloaded from the
    			// updated tables.
    			mezura.ChangeDiet(first,degisim,menu_tablo,degisim_tablo);
    			dialog.dismiss();
    			finish();
    			startActivity(new Intent("android.intent.action.MyDiet"));
    		}
    		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
    		
 	}
 	
	/**
	 * Picks j rows at random with replacement, so the same row can be saved twice. An empty table
	 * makes nextInt(0) throw IllegalArgumentException.
	 */
	void SaveDiets(String tablo, int j) 
	{
		
		cursor = mezura.GetDiet(tablo);
	 	startManagingCursor(cursor);
	 	for (int i=0;i<j;i++)
	 	{	
			Random randInt = new Random();
			int randnum = randInt.nextInt(cursor.getCount());
			cursor.moveToPosition(randnum);
			String isim = cursor.getString(cursor.getColumnIndex("yiyecekismi"));
			String miktar = cursor.getString(cursor.getColumnIndex("miktar"));
			int kalori = cursor.getInt(cursor.getColumnIndex("kalori"));
			
    		// Writes each pick back through SaveDiettoDatabase under the same table name it was
    		// read from.
    		mezura.SaveDiettoDatabase(tablo,isim,miktar, kalori);
    		System.out.println(isim);
	 		}
	}
	
 /**
  * tab is compared with == against literals, which works because every caller passes these same
  * literals.
  */
 private void TakeDiets(String tab) {
	
                cursor=mezura.GetDiet(tab);
                startManagingCursor(cursor);
                
                while (cursor.moveToNext()) 
                                                          {
                	  
                	String isim = cursor.getString(cursor.getColumnIndex("yiyecekismi"));
            		String miktar = cursor.getString(cursor.getColumnIndex("miktar"));
            		
            		// Every row's text has the form "isim,miktar", which LoadSelections matches
            		// and GetChangeMenu splits.
            		String ekle=isim+","+miktar;
            		if(tab=="sabahmenusu") listeSabah.add(ekle);
            		if(tab=="aramenusu") listeAra.add(ekle);
            		if(tab=="oglemenusu") listeOgle.add(ekle);
            		if(tab=="aksammenusu") listeAksam.add(ekle);
            		if(tab=="gecemenusu") listeGece.add(ekle);
                                                                     }
                
                
                if(tab=="sabahmenusu"){
	                // The adapter is created only after the list is filled, and the
	                // multiple-choice layout lets setItemChecked show check marks. A second call
	                // would append the rows again, because the lists are never cleared.
	                adapterSabah=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_multiple_choice, listeSabah);
	                lvSabah.setAdapter(adapterSabah);
                    lvSabah.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    lvSabah.setItemsCanFocus(false);
                }
                if(tab=="aramenusu")
                {
                	adapterAra=new 	ArrayAdapter<String>(this,android.R.layout.simple_list_item_multiple_choice, listeAra);
	                lvAra.setAdapter(adapterAra);
                    lvAra.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    lvAra.setItemsCanFocus(false);
                }
                if(tab=="oglemenusu"){
	                adapterOgle=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_multiple_choice, listeOgle);
	                lvOgle.setAdapter(adapterOgle);
                    lvOgle.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    lvOgle.setItemsCanFocus(false);
                }
                if(tab=="aksammenusu"){
	                adapterAksam=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_multiple_choice, listeAksam);
	                lvAksam.setAdapter(adapterAksam);
                    lvAksam.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    lvAksam.setItemsCanFocus(false);
                }
                if(tab=="gecemenusu"){
	                adapterGece=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_multiple_choice, listeGece);
	                lvGece.setAdapter(adapterGece);
                    lvGece.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    lvGece.setItemsCanFocus(false);
                }
	                               
                
}
	
 /**
  * Appends only the food names, without amounts, to the static listeDegistir, and never clears it,
  * so repeated calls add the names again.
  */
 private void TakeAllDiets(String tab) {
		
        cursor=mezura.GetDiet(tab);
        startManagingCursor(cursor);
        while (cursor.moveToNext()) 
                                                  {
        	  
        	String isim = cursor.getString(cursor.getColumnIndex("yiyecekismi"));
    		listeDegistir.add(isim);
    		
                                                             }
        
        
     }
}
