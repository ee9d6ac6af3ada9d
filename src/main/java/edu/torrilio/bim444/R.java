package edu.torrilio.bim444;

public final class R {
    public static final class array {
        public static final int ChooseHour=0x7f050001;
        public static final int Kalori=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int aboutmezura=0x7f020000;
        public static final int aboutus=0x7f020001;
        public static final int aksam=0x7f020002;
        public static final int ara=0x7f020003;
        public static final int basla=0x7f020004;
        public static final int biz=0x7f020005;
        public static final int biz_1=0x7f020006;
        public static final int cikis=0x7f020007;
        public static final int degistir=0x7f020008;
        public static final int diyetim=0x7f020009;
        public static final int egzersizlerim=0x7f02000a;
        public static final int ek=0x7f02000b;
        public static final int gece=0x7f02000c;
        public static final int hesapla=0x7f02000d;
        public static final int logocuk=0x7f02000e;
        public static final int mezura=0x7f02000f;
        public static final int myaccount=0x7f020010;
        public static final int newdiet=0x7f020011;
        public static final int oglen=0x7f020012;
        public static final int sabah=0x7f020013;
        public static final int splash=0x7f020014;
        public static final int tanitim=0x7f020015;
        public static final int yedim=0x7f020016;
        public static final int yemedim=0x7f020017;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f070000;
        public static final int RelativeLayout1=0x7f070003;
        public static final int btnCalcSport=0x7f07000f;
        public static final int btnGoHesabim=0x7f070022;
        public static final int btnStart=0x7f07001f;
        public static final int btnaboutprog=0x7f070004;
        public static final int btnaboutus=0x7f070005;
        public static final int btnmyaccount=0x7f070006;
        public static final int btnmydiet=0x7f070008;
        public static final int btnmypractice=0x7f070009;
        public static final int btnnewdiet=0x7f070007;
        public static final int cikis=0x7f070025;
        public static final int degistir=0x7f070024;
        public static final int editTextAge=0x7f07001c;
        public static final int editTextLength=0x7f07001b;
        public static final int editTextWeight=0x7f070019;
        public static final int imageView1=0x7f070001;
        public static final int imageView2=0x7f070002;
        public static final int list=0x7f070014;
        public static final int listView1=0x7f07000a;
        public static final int listView2=0x7f07000b;
        public static final int listView3=0x7f07000c;
        public static final int listView4=0x7f07000d;
        public static final int listView5=0x7f07000e;
        public static final int radioGroup1=0x7f070015;
        public static final int radioMen=0x7f070016;
        public static final int radioWomen=0x7f070017;
        public static final int scrollView1=0x7f070013;
        public static final int spnChooseHour=0x7f070010;
        public static final int spnChooseSport=0x7f070012;
        public static final int textAge=0x7f07001d;
        public static final int textLength=0x7f07001a;
        public static final int textSex=0x7f070018;
        public static final int textWeight=0x7f07001e;
        public static final int tvRecord1=0x7f070020;
        public static final int tvrecord2=0x7f070021;
        public static final int txtChooseHour=0x7f070011;
        public static final int yedim=0x7f070023;
    }
    public static final class layout {
        public static final int aboutprogram=0x7f030000;
        public static final int aboutus=0x7f030001;
        public static final int main=0x7f030002;
        public static final int myaccount=0x7f030003;
        public static final int mydiet=0x7f030004;
        public static final int mypractice=0x7f030005;
        public static final int newdiet=0x7f030006;
        public static final int record=0x7f030007;
        public static final int splash=0x7f030008;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class string {
        public static final int ChooseHour=0x7f040004;
        public static final int Kalori=0x7f040003;
        public static final int Yas=0x7f040002;
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
