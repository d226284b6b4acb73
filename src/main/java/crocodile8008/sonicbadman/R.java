package crocodile8008.sonicbadman;

public final class R {
    public static final class anim {
        public static final int a1=0x7f040000;
        public static final int blink=0x7f040001;
        public static final int blink2=0x7f040002;
        public static final int finger=0x7f040003;
        public static final int repeating=0x7f040004;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int btnH=0x7f060002;
        public static final int btnH2=0x7f060004;
        public static final int btnW=0x7f060003;
        public static final int btnW2=0x7f060005;
        public static final int image1size=0x7f06000c;
        public static final int image2size=0x7f06000d;
        public static final int imageBigSize=0x7f06000e;
        public static final int medalSize=0x7f06000b;
        public static final int myPadding=0x7f060009;
        public static final int padding_large=0x7f060001;
        public static final int padding_medium=0x7f060000;
        public static final int table=0x7f06000a;
        public static final int textSize=0x7f060007;
        public static final int textSizeBig=0x7f060008;
        public static final int textSizeSmall=0x7f060006;
    }
    public static final class drawable {
        public static final int authors=0x7f020000;
        public static final int back=0x7f020001;
        public static final int begin_screen=0x7f020002;
        public static final int bg_part01=0x7f020003;
        public static final int brown_hill=0x7f020004;
        public static final int bt_exit=0x7f020005;
        public static final int bt_exit0=0x7f020006;
        public static final int bt_no=0x7f020007;
        public static final int bt_pause=0x7f020008;
        public static final int bt_run=0x7f020009;
        public static final int bt_yes=0x7f02000a;
        public static final int click=0x7f02000b;
        public static final int click2=0x7f02000c;
        public static final int coming_soon=0x7f02000d;
        public static final int credits=0x7f02000e;
        public static final int help=0x7f02000f;
        public static final int how=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int load=0x7f020012;
        public static final int logo1=0x7f020013;
        public static final int menu_bg=0x7f020014;
        public static final int play_again=0x7f020015;
        public static final int push=0x7f020016;
        public static final int record=0x7f020017;
        public static final int records_bg=0x7f020018;
        public static final int score=0x7f020019;
        public static final int selest_lvl=0x7f02001a;
        public static final int sound_off=0x7f02001b;
        public static final int sound_on=0x7f02001c;
        public static final int start=0x7f02001d;
        public static final int tb=0x7f02001e;
        public static final int titul_img=0x7f02001f;
        public static final int unit=0x7f020020;
    }
    public static final class id {
        public static final int adll=0x7f09001e;
        public static final int btLog=0x7f090021;
        public static final int btSound=0x7f09001f;
        public static final int button1=0x7f090002;
        public static final int button2=0x7f090004;
        public static final int button3=0x7f09001d;
        public static final int buttonBack=0x7f09000d;
        public static final int buttonContinue=0x7f090008;
        public static final int buttonExit=0x7f090007;
        public static final int buttonSound=0x7f090006;
        public static final int buttonYT=0x7f09000b;
        public static final int imageView1=0x7f090003;
        public static final int imageView2=0x7f090005;
        public static final int imageView22=0x7f09000f;
        public static final int imageView23=0x7f090011;
        public static final int imageView24=0x7f090013;
        public static final int imageViewP=0x7f09001c;
        public static final int ll1=0x7f090016;
        public static final int llcustomalert=0x7f090000;
        public static final int llrow1=0x7f090017;
        public static final int llrow2=0x7f090019;
        public static final int rl=0x7f090015;
        public static final int rlstart=0x7f09001b;
        public static final int scorell=0x7f090020;
        public static final int scrollView1=0x7f090009;
        public static final int textView1=0x7f09000a;
        public static final int textView12=0x7f090010;
        public static final int textView13=0x7f090012;
        public static final int textView14=0x7f090014;
        public static final int textView2=0x7f090001;
        public static final int textViewBestScore=0x7f090018;
        public static final int textViewLastScore=0x7f09001a;
        public static final int textViewSpace=0x7f09000e;
        public static final int textViewSpase=0x7f09000c;
    }
    public static final class layout {
        public static final int alert01=0x7f030000;
        public static final int alert2btn=0x7f030001;
        public static final int alert_game_pause=0x7f030002;
        public static final int alert_loading=0x7f030003;
        public static final int lay_authors=0x7f030004;
        public static final int lay_how=0x7f030005;
        public static final int lay_log=0x7f030006;
        public static final int lay_scores=0x7f030007;
        public static final int lay_select_lvl=0x7f030008;
        public static final int lay_start=0x7f030009;
        public static final int lay_start2=0x7f03000a;
        public static final int lay_start2_2=0x7f03000b;
        public static final int lay_start_new=0x7f03000c;
    }
    public static final class raw {
        public static final int authors_en=0x7f050000;
        public static final int authors_ru=0x7f050001;
        public static final int lvl1_mus=0x7f050002;
        public static final int sound_btns=0x7f050003;
        public static final int title_mus=0x7f050004;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int help1=0x7f070003;
        public static final int help2=0x7f070004;
        public static final int help3=0x7f070005;
        public static final int help4=0x7f070006;
        public static final int score_best=0x7f070002;
        public static final int score_last=0x7f070001;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
        public static final int Theme_Transparent=0x7f080001;
    }
}
