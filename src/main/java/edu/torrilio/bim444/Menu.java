/*
 * Holds one food entry: its name, an amount kept as text, and an integer calorie count.
 */
package edu.torrilio.bim444;

public class Menu
{
	public String yiyecek_ismi;

    	public String miktar;

	public int      kalori;

	public Menu()
	{
		super();
	}

	public Menu(String yiyecekismi, String miktar, int kalori)
	{
		super();
		this.yiyecek_ismi = yiyecekismi;
		this.miktar = miktar;
		this.kalori = kalori;
	}
	/**
	 * Leaves kalori at its default zero.
	 */
	public Menu(String yiyecekismi, String miktar)
	{
		super();
		this.yiyecek_ismi = yiyecekismi;
		this.miktar = miktar;

	}
	
}
