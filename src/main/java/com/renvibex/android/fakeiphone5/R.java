package com.renvibex.android.fakeiphone5;

public final class R {
    public static final class anim {
        public static final int common_alpha_hided=0x7f040000;
        public static final int common_alpha_in=0x7f040001;
        public static final int common_alpha_out=0x7f040002;
        public static final int common_appear_left=0x7f040003;
        public static final int common_appear_right=0x7f040004;
        public static final int common_disappear_left=0x7f040005;
        public static final int common_disappear_right=0x7f040006;
        public static final int common_nothing=0x7f040007;
    }
    public static final class attr {
		//prefsboolean
		public static final int prefsText=0x7f010000;
		public static final int prefsName=0x7f010001;
		//viewflow
		public static final int sidebuffer=0x7f010002;
		//circleindicator
		public static final int activeColor=0x7f010003;
		public static final int inactiveColor=0x7f010004;
		public static final int radius=0x7f010005;
		public static final int centered=0x7f010006;
		public static final int fadeOut=0x7f010007;
		public static final int inactiveType=0x7f010008;
		public static final int activeType=0x7f010009;
		//titleflowindicator
        public static final int titlePadding=0x7f01000A;
        public static final int clipPadding=0x7f01000B;
        public static final int selectedColor=0x7f01000C;
        public static final int selectedBold=0x7f01000D;
        public static final int selectedSize=0x7f01000E;
        public static final int textColor=0x7f01000F;
        public static final int textSize=0x7f010010;
        public static final int footerLineHeight=0x7f010011;
        public static final int footerColor=0x7f010012;
        public static final int footerTriangleHeight=0x7f010013;
        public static final int customTypeface=0x7f010014;
        //slideswitch
        public static final int slide_orientation=0x7f010015;
        public static final int checked=0x7f010016;
        public static final int text=0x7f010017;
        //apps
        public static final int icon=0x7f010018;
        public static final int name=0x7f010019;
	}
    public static final class bool {
    	public static final int ga_autoActivityTracking=0x7f0b0000;
        public static final int ga_reportUncaughtExceptions=0x7f0b0001;
    }
    public static final class color {
        public static final int common_transparent=0x7f070000;
        public static final int common_white=0x7f070001;
        public static final int common_black=0x7f070002;
        public static final int common_green=0x7f070003;
        public static final int common_holo_blue=0x7f070004;
        public static final int common_green_dark=0x7f070005;
    }
    public static final class dimen {
        public static final int flag_icon_width=0x7f080001;
        public static final int flag_icon_height=0x7f080000;
        public static final int settings_checkbox_width=0x7f080002;
        public static final int settings_checkbox_height=0x7f080003;
    }
    public static final class drawable {
    	public static final int slide00=0x7f02009D;
        public static final int slide01=0x7f02009E;
        public static final int slide02=0x7f02009F;
        public static final int slide03=0x7f0200A0;
        public static final int slide04=0x7f0200A1;
        public static final int slide05=0x7f0200A2;
        public static final int slide06=0x7f0200A3;
        public static final int slide07=0x7f0200A4;
        public static final int slide08=0x7f0200A5;
        public static final int slide09=0x7f0200A6;
        public static final int slide10=0x7f0200A7;
        public static final int slide11=0x7f0200A8;
        public static final int slide13=0x7f0200A9;
        public static final int slide14=0x7f0200AA;
        public static final int slide_unlock=0x7f0200AB;
        public static final int switch_arrow=0x7f0200AE;
        public static final int slideswitch_bg=0x7f0200AD;
        public static final int app_not_found_background=0x7f02001F;
        public static final int arrow=0x7f02002F;
        public static final int arrow_line=0x7f020030;
        public static final int btn_gray=0x7f020037;
        public static final int dock=0x7f02008A;
        public static final int folder_background=0x7f02008B;
        public static final int ic_ads=0x7f02008C;
        public static final int battery_charging=0x7f020031;
        public static final int battery_empty=0x7f020032;
        public static final int battery_full=0x7f020033;
        public static final int battery_middle=0x7f020034;
        public static final int battery_middle_empty=0x7f020035;
        public static final int battery_middle_full=0x7f020036;
        public static final int network_0=0x7f020090;
        public static final int network_1=0x7f020091;
        public static final int network_2=0x7f020092;
        public static final int network_3=0x7f020093;
        public static final int network_4=0x7f020094;
        public static final int network_5=0x7f020095;
        public static final int network_wifi = 0x7f020096;
        public static final int network_wifi_full = 0x7f020097;
        public static final int network_wifi_medium_full = 0x7f020099;
        public static final int network_wifi_low = 0x7f020098;
        public static final int network_wifi_medium_low = 0x7f02009A;
        public static final int loupe=0x7f02008E;
        public static final int loupe_gray=0x7f02008F;
        //apps
        public static final int app_animalssounds=0x7f020000;
        public static final int app_appstore=0x7f020001;
        public static final int app_calc=0x7f020002;
        public static final int app_calendar=0x7f020003;
        public static final int app_camera=0x7f020004;
        public static final int app_changelog=0x7f020005;
        public static final int app_clock=0x7f020006;
        public static final int app_contact=0x7f020007;
        public static final int app_cowbox=0x7f020008;
        public static final int app_crocodileroulette=0x7f020009;
        public static final int app_downloads=0x7f02000A;
        public static final int app_email=0x7f02000B;
        public static final int app_facebook=0x7f02000C;
        public static final int app_facetime=0x7f02000D;
        public static final int app_feedback=0x7f02000E;
        public static final int app_finance=0x7f02000F;
        public static final int app_folder=0x7f020010;
        public static final int app_folder_networks=0x7f020011;
        public static final int app_gplus=0x7f020012;
        public static final int app_gtalk=0x7f020013;
        public static final int app_icloud=0x7f020014;
        public static final int app_inav=0x7f020015;
        public static final int app_installer=0x7f020016;
        public static final int app_launcher=0x7f020019;
        public static final int app_ipod=0x7f020017;
        public static final int app_itunes=0x7f020018;
        public static final int app_lock=0x7f02001A;
        public static final int app_maps=0x7f02001B;
        public static final int app_mathforkids=0x7f02001C;
        public static final int app_messages=0x7f02001D;
        public static final int app_musicinstrument=0x7f02001E;
        public static final int app_notes=0x7f020020;
        public static final int app_phone=0x7f020021;
        public static final int app_photos=0x7f020022;
        public static final int app_rate=0x7f020023;
        public static final int app_safari=0x7f020024;
        public static final int app_settings=0x7f020025;
        public static final int app_share=0x7f020026;
        public static final int app_siri=0x7f020027;
        public static final int app_sms=0x7f020028;
        public static final int app_twitter=0x7f020029;
        public static final int app_voicememo=0x7f02002A;
        public static final int app_wallpaper=0x7f02002B;
        public static final int app_weather=0x7f02002C;
        public static final int app_website=0x7f02002D;
        public static final int app_youtube=0x7f02002E;
        //common
        public static final int btn_iphone = 0x7f020038;
        public static final int color_background = 0x7f020039;
        public static final int common_alarm=0x7f02003A;
        public static final int common_block = 0x7f02003D;
        public static final int common_arrow_left=0x7f02003B;
        public static final int common_arrow_right=0x7f02003C;
        public static final int common_button=0x7f02003E;
        public static final int common_button_small=0x7f02003F;
        public static final int common_community_instructions=0x7f020040;
        public static final int common_community_language=0x7f020041;
        public static final int common_community_rate=0x7f020042;;
        public static final int common_flag_america=0x7f020043;
        public static final int common_flag_australia=0x7f020044;
        public static final int common_flag_brazil=0x7f020045;
        public static final int common_flag_canada=0x7f020046;
        public static final int common_flag_china=0x7f020047;
        public static final int common_flag_czech=0x7f020048;
        public static final int common_flag_danish=0x7f020049;
        public static final int common_flag_europe=0x7f02004A;
        public static final int common_flag_france=0x7f02004B;
        public static final int common_flag_germany=0x7f02004C;
        public static final int common_flag_india=0x7f02004D;
        public static final int common_flag_italy=0x7f02004E;
        public static final int common_flag_japan=0x7f02004F;
        public static final int common_flag_korea=0x7f020050;
        public static final int common_flag_mexico=0x7f020051;
        public static final int common_flag_netherlands=0x7f020052;
        public static final int common_flag_norway=0x7f020053;
        public static final int common_flag_portugal=0x7f020054;
        public static final int common_flag_russia=0x7f020055;
        public static final int common_flag_spain=0x7f020056;
        public static final int common_flag_turkey=0x7f020057;
        public static final int common_flag_uk=0x7f020058;
        public static final int common_gesture_click=0x7f020059;
        public static final int common_gesture_cover_phone=0x7f02005A;
        public static final int common_gesture_long_click=0x7f02005C;
        public static final int common_gesture_shake=0x7f02005D;
        public static final int common_gesture_speak=0x7f02005E;
        public static final int common_gesture_swipe_left=0x7f02005F;
        public static final int common_gesture_timer=0x7f020060;
        public static final int common_gesture_turn=0x7f020061;
        public static final int common_gesture_down=0x7f02005B;
        public static final int common_gesture_up=0x7f020062;
        public static final int common_icon_airhorn=0x7f020063;
        public static final int common_icon_bubblewrap=0x7f020064;
        public static final int common_icon_cointoss=0x7f020065;
        public static final int common_icon_crackscreen=0x7f020066;
        public static final int common_icon_easyloan=0x7f020067;
        public static final int common_icon_electricshaver=0x7f020068;
        public static final int common_icon_fakecall=0x7f020069;
        public static final int common_icon_fakeiphone=0x7f02006A;
        public static final int common_icon_fakeiphone5=0x7f02006B;
        public static final int common_icon_fakewindows8=0x7f02006C;
        public static final int common_icon_fartingmachine=0x7f02006D;
        public static final int common_icon_fingerprintscanner=0x7f02006E;
        public static final int common_icon_lightsaber=0x7f02006F;
        public static final int common_icon_magic8ball=0x7f020070;
        public static final int common_icon_magicloveball=0x7f020071;
        public static final int common_icon_neuralizer=0x7f020072;
        public static final int common_icon_russianroulette=0x7f020073;
        public static final int common_icon_servicebell=0x7f020074;
        public static final int common_icon_toiletpaper=0x7f020075;
        public static final int common_icon_whip=0x7f020076;
        public static final int common_icon_xiangqi=0x7f020077;
        public static final int common_list=0x7f020078;
        public static final int common_microphone=0x7f020079;
        public static final int common_proximity=0x7f02007A;
        public static final int common_settings=0x7f02007B;
        public static final int common_settings_checkbox_selector=0x7f02007C;
        public static final int common_settings_no=0x7f02007D;
        public static final int common_settings_yes=0x7f02007E;
        public static final int common_shadow_down=0x7f02007F;
        public static final int common_shadow_up=0x7f020080;
        public static final int common_shake=0x7f020081;
        public static final int common_share=0x7f020082;
        public static final int common_timer=0x7f020083;
        public static final int common_transparent_semi_black=0x7f020085;
        public static final int common_transparent=0x7f020084;
        public static final int common_vibrate=0x7f020086;
        public static final int common_volume_high=0x7f020087;
        public static final int common_volume_medium=0x7f020088;
        public static final int common_volume_silent=0x7f020089;
        //wallpapers
        public static final int wallpaper_bg = 0x7f0200BC;
        public static final int wallpaper_standard = 0x7f0200BF;
        public static final int wallpaper_settings = 0x7f0200BD;
        public static final int wallpaper_settings_top = 0x7f0200BE;
        public static final int wallpaper_1 = 0x7f0200B1;
        public static final int wallpaper_2 = 0x7f0200B4;
        public static final int wallpaper_3 = 0x7f0200B5;
        public static final int wallpaper_4 = 0x7f0200B6;
        public static final int wallpaper_5 = 0x7f0200B7;
        public static final int wallpaper_6 = 0x7f0200B8;
        public static final int wallpaper_7 = 0x7f0200B9;
        public static final int wallpaper_8 = 0x7f0200BA;
        public static final int wallpaper_9 = 0x7f0200BB;
        public static final int wallpaper_10 = 0x7f0200B2;
        public static final int wallpaper_11 = 0x7f0200B3;
        public static final int rate_background = 0x7f02009B;
        public static final int search_background = 0x7f02009C;
        public static final int slideline = 0x7f0200AC;
        public static final int transparent_glossy_bottom = 0x7f0200AF;
        public static final int transparent_glossy_top = 0x7f0200B0;
        public static final int icon=0x7f02008D;
    }
    public static final class id {
		public static final int viewflowindic=0x7f060066;
		public static final int viewflow=0x7f060065;
    	//prefs
    	public static final int layoutColor=0x7f060068;
		public static final int layoutColorShow=0x7f06006A;
		public static final int ckbColor=0x7f060069;
	    public static final int btnColor=0x7f06006B;
		public static final int layoutSensitivity=0x7f06006C;
		public static final int layoutSensitivityShow=0x7f06006E;
		public static final int ckbSensitivity=0x7f06006D;
		public static final int btnSensitivity=0x7f06006F;
	    public static final int ckbPref=0x7f060067;
	    public static final int layText=0x7f060070;
	    public static final int imgRate1=0x7f060071;
        public static final int imgRate2=0x7f060072;
        public static final int imgRate3=0x7f060073;
        public static final int imgRate4=0x7f060074;
        public static final int imgRate5=0x7f060075;
        public static final int btnRate=0x7f060077;
        public static final int ckbDoNotShowAgain=0x7f060076;
        public static final int btnCancel=0x7f060078;
        public static final int ViewOff=0x7f060079;
        public static final int ViewOn=0x7f06007A;
        public static final int ViewBg=0x7f06007B;
        public static final int TimePicker=0x7f06007D;
        
    	public static final int stroke=0x7f060000;
        public static final int fill=0x7f060001;
        public static final int horizontal=0x7f060002;
        public static final int vertical=0x7f060003;
        public static final int tableLayout1=0x7f060005;
        public static final int tableRow1=0x7f060006;
        public static final int appPhone=0x7f06001D;
        public static final int appSafari=0x7f06001F;
        public static final int appEmail=0x7f06001E;
        public static final int appFacebook=0x7f060007;
        public static final int appTwitter=0x7f060009;
        public static final int appGooglePlus=0x7f060008;
        public static final int appIpod=0x7f060020;
        public static final int imgIcon=0x7f060022;
        public static final int txtName=0x7f060023;
        public static final int app1=0x7f06003D;
        public static final int app2=0x7f06003E;
        public static final int app3=0x7f06003F;
        public static final int app4=0x7f060040;
        public static final int app5=0x7f060041;
        public static final int app6=0x7f060042;
        public static final int app7=0x7f060043;
        public static final int app8=0x7f060044;
        public static final int app9=0x7f060045;
        public static final int app10=0x7f060046;
        public static final int layApp=0x7f060021;
        public static final int imageView1=0x7f06000B;
        public static final int progressBar1=0x7f06000C;
        public static final int txtAppNotFound=0x7f06000E;
        public static final int layAppNotFound=0x7f06000A;
        public static final int layGlobal=0x7f060061;
        public static final int layDock=0x7f06001B;
        public static final int viewDock=0x7f060063;
        public static final int viewTopBar=0x7f060064;
        public static final int layPages=0x7f060062;
        public static final int appContact=0x7f060034;
        public static final int appCalculator=0x7f060032;
        public static final int appClock=0x7f060033;
        public static final int appNotes=0x7f06002A;
        public static final int tableRow2=0x7f060028;
        public static final int appCamera=0x7f060027;
        public static final int appMessages=0x7f060024;
        public static final int appCalendar=0x7f060025;
        public static final int appPhotos=0x7f060026;
        public static final int appYoutube=0x7f060029;
        public static final int appMaps=0x7f06002B;
        public static final int tableRow3=0x7f06002D;
        public static final int appWeather=0x7f06002C;
        public static final int appWallpaper=0x7f06002E;
        public static final int appItunes=0x7f06002F;
        public static final int appAppstore=0x7f060030;
        public static final int appSettings=0x7f060031;
        
		public static final int imgDock=0x7f06001C;
        public static final int layFolder=0x7f060004;
        public static final int tableRow4=0x7f060049;
        public static final int appFinance=0x7f060036;
        public static final int appVoicememo=0x7f060035;
        public static final int appSiri=0x7f060037;
        public static final int appICloud=0x7f060039;
        public static final int appFaceTime=0x7f06003A;
        public static final int app11=0x7f060047;
        public static final int app12=0x7f060048;
        public static final int app13=0x7f06004A;
        public static final int app14=0x7f06004B;
        public static final int app15=0x7f06004C;
        public static final int app16=0x7f06004D;
        public static final int appLauncher=0x7f06003B;
        public static final int appLock=0x7f06003C;
        public static final int appFolder=0x7f060038;
        public static final int appFeedback=0x7f06004F;
        public static final int appChangelog=0x7f060051;
        public static final int appWebsite=0x7f060050;
        public static final int appShare=0x7f06004E;
        public static final int tbrRate = 0x7f060052;
        public static final int imgRate = 0x7f060053;
        public static final int txtRate=0x7f060054;
        public static final int tbrAds = 0x7f060055;
        public static final int imgAds=0x7f060056;
        public static final int txtAds=0x7f060057;
        public static final int iosPageFolder=0x7f060058;
        public static final int layRateDialog=0x7f06005B;
        public static final int layButtons=0x7f06005D;
        public static final int imgLoupe=0x7f06005A;
        public static final int txtSearch=0x7f060059;
        public static final int txtLock=0x7f06005C;
        public static final int btnEnable=0x7f06005E;
        public static final int btnDisable=0x7f06005F;
        public static final int btnPreview=0x7f060060;
        public static final int adView=0x7f06000D;
        public static final int RelativeLayout01=0x7f06000F;
        public static final int DateTimeDialog=0x7f060011;
        public static final int DateTimePicker=0x7f060012;
        public static final int btnBack=0x7f060010;
        public static final int ControlButtons=0x7f060013;
        public static final int SetDateTime=0x7f060014;
        public static final int CancelDialog=0x7f060015;
        public static final int DatePicker=0x7f060016;
        public static final int ViewSwitchButtons=0x7f060017;
        public static final int SwitchToDate=0x7f060018;
        public static final int SwitchToTime=0x7f060019;
        public static final int DateTimePickerVS=0x7f06001A;
        public static final int layUnlock=0x7f060084;
        public static final int imgBattery=0x7f060083;
        public static final int imgNetwork=0x7f060081;
        public static final int imgPhoneNetwork=0x7f06007E;
        public static final int txtAnimation=0x7f060086;
        public static final int layBottom=0x7f060085;
        public static final int txtTime=0x7f060082;
        public static final int txtNetwork=0x7f060080;
        public static final int txtApn=0x7f06007F;
        public static final int sldUnlocker=0x7f060087;
        public static final int layTitle=0x7f060088;
        public static final int txtDay=0x7f060089;
        public static final int txtDate=0x7f06008A;
        public static final int txtYear=0x7f06008B;
        public static final int layWallpapers=0x7f06008C;
        public static final int layContent=0x7f06008D;
        public static final int vpgWallpapersIndicator=0x7f060091;
        public static final int layAlbum=0x7f060093;
        public static final int txtTitle=0x7f06008E;
        public static final int layWallpaper=0x7f06008F;
        public static final int imgWallpaper=0x7f060094;
        public static final int vpgWallpapers=0x7f060090;
        public static final int btnSave=0x7f060092;
        public static final int ButtonBar=0x7f06007C;
        public static final int ios_page1_messages=0x7f060095;
        public static final int ios_page1_calendar=0x7f060096;
        public static final int ios_page1_photos=0x7f060097;
        public static final int ios_page1_camera=0x7f060098;
        public static final int ios_page1_youtube=0x7f060099;
        public static final int ios_page1_maps=0x7f06009A;
        public static final int ios_page1_weather=0x7f06009B;
        public static final int ios_page1_notes=0x7f06009C;
        public static final int ios_page1_wallpapers=0x7f06009D;
        public static final int ios_page1_itunes=0x7f06009E;
        public static final int ios_page1_appstore=0x7f06009F;
        public static final int ios_page1_settings=0x7f0600A0;
        public static final int ios_page2_calculator=0x7f0600A1;
        public static final int ios_page2_clock=0x7f0600A2;
        public static final int ios_page2_contacts=0x7f0600A3;
        public static final int ios_page2_voicememo=0x7f0600A4;
        public static final int ios_page2_finance=0x7f0600A5;
        public static final int ios_page2_siri=0x7f0600A6;
        public static final int ios_page2_folder=0x7f0600A7;
        public static final int ios_page2_face_time=0x7f0600A8;
        public static final int ios_page2_icloud=0x7f0600A9;
        public static final int ios_page2_lock=0x7f0600AA;
        public static final int ios_page2_box10launcher=0x7f0600AB;
    }
    
    public static final class layout {
        public static final int main=0x7f03000E;
        public static final int app_folder=0x7f030000;
        public static final int app_not_found=0x7f030001;
        public static final int rate_dialog=0x7f030012;
        //prefs
        public static final int prefs_color=0x7f030010;
        public static final int prefs_sensitivity=0x7f030011;
        public static final int prefs_boolean=0x7f03000F;
        public static final int timepicker=0x7f030015;
        public static final int top_bar=0x7f030016;
        public static final int dock=0x7f030005;
        public static final int ios_page1=0x7f030007;
        public static final int ios_page2 = 0x7f030008;
        public static final int ios_page_search=0x7f03000C;
        public static final int ios_page_community = 0x7f03000A;
        public static final int unlock =0x7f030017;
        public static final int wallpaper=0x7f030018;
        public static final int wallpaper_page = 0x7f030019;
        //slide switch
        public static final int slide_switch_horizontal_layout = 0x7f030013;
        public static final int slide_switch_vertical_layout = 0x7f030014;
        public static final int lock_dialog=0x7f03000D;
        public static final int ios_app=0x7f030006;
        public static final int ios_page_folder_inflater=0x7f03000B;
        public static final int date_time_dialog=0x7f030002;
        public static final int datetimepicker=0x7f030004;
        public static final int datepicker=0x7f030003;
        public static final int ios_page_apps = 0x7f030009;
    }
    public static final class string {
        public static final int app_name=0x7f0a0039;
        public static final int author_value=0x7f0a003C;
        public static final int package_name=0x7f0a003D;
        public static final int email_value=0x7f0a003B;
        public static final int version_name=0x7f0a003A;
        public static final int app_phone=0x7f0a0028;
        public static final int app_settings=0x7f0a0027;
        public static final int app_finance=0x7f0a0026;
        public static final int app_email=0x7f0a0029;
        public static final int app_calendar=0x7f0a0025;
        public static final int app_photos=0x7f0a0024;
        public static final int app_camera=0x7f0a0022;
        public static final int app_messages=0x7f0a0023;
        public static final int app_notes=0x7f0a002D;
        public static final int app_maps=0x7f0a002A;
        public static final int app_wallpaper=0x7f0a002B;
        public static final int app_weather=0x7f0a002C;
        public static final int app_folder=0x7f0a002E;
        public static final int app_clock=0x7f0a0030;
        public static final int app_contact=0x7f0a0031;
        public static final int app_voicememo=0x7f0a0032;
        public static final int app_feedback=0x7f0a0034;
        public static final int app_share=0x7f0a0033;
        public static final int app_installer=0x7f0a0036;
        public static final int lock_dialog_title=0x7f0a0037;
        public static final int lock_dialog_message=0x7f0a0038;
        public static final int app_website=0x7f0a0035;
        public static final int app_appstore=0x7f0a0043;
        public static final int app_itunes=0x7f0a0042;
        public static final int app_ipod=0x7f0a0044;
        public static final int app_calc=0x7f0a002F;
        public static final int app_safari=0x7f0a0045;
        public static final int app_youtube=0x7f0a0041;
        public static final int change_log=0x7f0a0040;
        public static final int app_analytics=0x7f0a003E;
        public static final int app_ads=0x7f0a003F;
        public static final int app_inav = 0x7f0a0049;
        public static final int app_gtalk = 0x7f0a0048;
        public static final int app_siri = 0x7f0a0047;
        public static final int app_twitter = 0x7f0a004A;
        public static final int app_facebook = 0x7f0a0046;
        public static final int app_gplus = 0x7f0a004B;
        public static final int remove_ads=0x7f0a0020;
        public static final int billing_remove_ads=0x7f0a001F;
        //common
        public static final int app_not_found=0x7f0a0021;
        public static final int common_cancel=0x7f0a0003;
        public static final int common_save=0x7f0a0004;
        public static final int common_send=0x7f0a0005;
        public static final int common_enable=0x7f0a0006;
        public static final int common_disable=0x7f0a0007;
        public static final int common_preview=0x7f0a0008;
        public static final int common_back=0x7f0a0002;
        public static final int ga_trackingId=0x7f0a0000;
        public static final int ga_appVersion=0x7f0a0001;
        public static final int wallpaper_title=0x7f0a0009;
        public static final int message_begin=0x7f0a000A;
        public static final int settings_other=0x7f0a000B;
        public static final int settings_allow_vibrations=0x7f0a000C;
        public static final int settings_allow_sounds=0x7f0a000D;
        public static final int settings_community=0x7f0a000E;
        public static final int settings_community_change_log=0x7f0a0014;
        public static final int settings_community_language=0x7f0a0010;
        public static final int settings_community_rate=0x7f0a000F;
        public static final int settings_community_more_apps=0x7f0a0013;
        public static final int settings_community_want_more=0x7f0a0011;
        public static final int settings_community_want_more_text=0x7f0a0012;
        public static final int settings_community_thanks=0x7f0a0015;
        public static final int share_intent_title=0x7f0a0016;
        public static final int share_subject=0x7f0a0017;
        public static final int share_body=0x7f0a0018;
        public static final int toast_save_done=0x7f0a0019;
        public static final int toast_error_unexpected=0x7f0a001A;
        public static final int toast_message_sent=0x7f0a001B;
        public static final int toast_billing_not_available=0x7f0a001C;
        public static final int toast_billing_remove_ads_done=0x7f0a001D;
        public static final int toast_billing_remove_ads_already=0x7f0a001E;
    }
    public static final class style {
    	public static final int common_separator=0x7f090007;
    	public static final int common_help_raw=0x7f090006;
    	public static final int common_button=0x7f090000;
    	public static final int common_button_small=0x7f090001;
    	public static final int common_theme_transparent=0x7f09000A;
    	public static final int common_separator_full=0x7f090009;
    	public static final int common_little_separator=0x7f090008;
    	public static final int folderBackground = 0x7f09000B;
    	public static final int common_settings_checkbox=0x7f090003;
		public static final int common_settings_radio_button=0x7f090004;
		public static final int common_settings_radio_title=0x7f090005;
		public static final int common_settings_tab_title=0x7f090002;
    }
    
    public static final class xml
    {
    	public static final int common_scrollbar_thumb = 0x7f050000;
    }
    
    public static final class styleable
    {
    	public static final int App_icon = 0;
    	public static final int App_name = 1;
    	public static final int[] App ={
    		0x7f010018, 0x7f010019
    	};
    	public static final int CircleFlowIndicator_activeColor = 0;
    	public static final int CircleFlowIndicator_inactiveColor = 1;
    	public static final int CircleFlowIndicator_radius = 2;
    	public static final int CircleFlowIndicator_centered = 3;
    	public static final int CircleFlowIndicator_fadeOut = 4;
    	public static final int CircleFlowIndicator_inactiveType = 5;
    	public static final int CircleFlowIndicator_activeType = 6;
    	public static final int[] CircleFlowIndicator = {
            R.attr.activeColor, R.attr.inactiveColor,
            R.attr.radius, R.attr.centered, R.attr.fadeOut, 
            R.attr.inactiveType, R.attr.activeType
    	}; 
    	public static final int PrefsBoolean_prefsText = 0;
    	public static final int PrefsBoolean_prefsName = 1;
    	public static final int[] PrefsBoolean = {
    		R.attr.prefsText, R.attr.prefsName
    	};
    	public static final int SlideSwitch_slide_orientation = 0;
    	public static final int SlideSwitch_checked = 1;
    	public static final int SlideSwitch_text = 2;
    	public static final int[] SlideSwitch = {
    		R.attr.slide_orientation, 
    		R.attr.checked, R.attr.text 
    	};
    	public static final int TitleFlowIndicator_titlePadding = 0;
    	public static final int TitleFlowIndicator_clipPadding = 1;
    	public static final int TitleFlowIndicator_selectedColor = 2;
    	public static final int TitleFlowIndicator_selectedBold = 3;
    	public static final int TitleFlowIndicator_selectedSize = 4;
    	public static final int TitleFlowIndicator_textColor = 5;
    	public static final int TitleFlowIndicator_textSize = 6;
    	public static final int TitleFlowIndicator_footerLineHeight = 7;
    	public static final int TitleFlowIndicator_footerColor = 8;
    	public static final int TitleFlowIndicator_footerTriangleHeight = 9;
    	public static final int TitleFlowIndicator_customTypeface = 10;
    	public static final int[] TitleFlowIndicator = {
            R.attr.titlePadding, R.attr.clipPadding,
            R.attr.selectedColor, R.attr.selectedBold,
            R.attr.selectedSize, R.attr.textColor, R.attr.textSize,
            R.attr.footerLineHeight, R.attr.footerColor, 
            R.attr.footerTriangleHeight, R.attr.customTypeface
	    };
    	public static final int ViewFlow_sidebuffer = 0;
    	public static final int[] ViewFlow = {
    		R.attr.sidebuffer 
    	};
        public static final int default_gallery_android_galleryItemBackground = 0;
        public static final int[] default_gallery = {
                0x0101004c
        };
    }
}
