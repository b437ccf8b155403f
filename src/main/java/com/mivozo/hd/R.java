package com.mivozo.hd;

public final class R {
    public static final class anim {
        public static final int move=0x7f040000;
        public static final int together=0x7f040001;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        /** <p>Must be a reference to an array resource. Each item in the array is described below.
<p>May be an enum value, such as "<code>com.google.android.gms.ads.AdSize.BANNER</code>".
Must be one of the following constant values.
<table border="2" width="85%" align="center" cellpadding="5">
        <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
        <tr><td><code>BANNER</code></td><td>0</td><td> </td></tr>
        <tr><td><code>FULL_BANNER</code></td><td>1</td><td> </td></tr>
        <tr><td><code>LARGE_BANNER</code></td><td>2</td><td> </td></tr>
        <tr><td><code>LEADERBOARD</code></td><td>3</td><td> </td></tr>
        <tr><td><code>MEDIUM_RECTANGLE</code></td><td>4</td><td> </td></tr>
        <tr><td><code>WIDE_SKYSCRAPER</code></td><td>5</td><td> </td></tr>
        <tr><td><code>SMART_BANNER</code></td><td>6</td><td> </td></tr>
    </table>
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
        */
        public static final int adSizes=0x7f010001;
        /** <p>May be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character;
        */
        public static final int adUnitId=0x7f010002;
        /** The initial camera bearing. Use a float value. E.g. camera_bearing="1.2". */
        public static final int cameraBearing=0x7f010004;
        /** The initial latitude of the camera. Use a float value. E.g. camera_target_lat="1.3". */
        public static final int cameraTargetLat=0x7f010005;
        /** The initial longitude of the camera. Use a float value. E.g. camera_target_lng="3.4". */
        public static final int cameraTargetLng=0x7f010006;
        /** The initial camera tilt. Use a float value. E.g. camera_tilt="30". */
        public static final int cameraTilt=0x7f010007;
        /** The initial camera zoom. Use a float value. E.g. camera_zoom="1". */
        public static final int cameraZoom=0x7f010008;
        /** The type of map tiles to display.
      <p>
      Must be one of the following constant values.
      <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
        <tr><td><code>none</code></td><td>0</td>
            <td></td></tr>
        <tr><td><code>normal</code></td><td>1</td>
            <td></td></tr>
        <tr><td><code>satellite</code></td><td>2</td>
            <td></td></tr>
        <tr><td><code>terrain</code></td><td>3</td>
            <td></td></tr>
        <tr><td><code>hybrid</code></td><td>4</td>
            <td></td></tr>
      </table>
    */
        public static final int mapType=0x7f010003;
        /** The compass appears when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
            See GoogleMap.getUiSettings(). */
        public static final int uiCompass=0x7f010009;
        /** Rotate gestures are enabled when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings(). */
        public static final int uiRotateGestures=0x7f01000a;
        /** Scroll gestures are enabled when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings(). */
        public static final int uiScrollGestures=0x7f01000b;
        /** Tilt gestures are enabled when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings(). */
        public static final int uiTiltGestures=0x7f01000c;
        /** Zoom controls appear when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings(). */
        public static final int uiZoomControls=0x7f01000d;
        /** Zoom gestures are enabled when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings(). */
        public static final int uiZoomGestures=0x7f01000e;
        /** Property that controls the lifecycle of the map. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See com.google.android.gms.maps.MapView.GoogleMapOptions#useViewLifecycleInFragment(). */
        public static final int useViewLifecycle=0x7f01000f;
        /** Property that forces the zOrder. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See com.google.android.gms.maps.MapView.GoogleMapOptions#zOrderOnTop(). */
        public static final int zOrderOnTop=0x7f010010;
        /** <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
        */
        public static final int indicator=0x7f010011;
        /** <p>Must be a floating point value, such as "<code>1.2</code>".
        */
        public static final int rating=0x7f010012;
        /** <p>Must be one of the following constant values.</p>        
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>big</code></td><td>0</td><td> </td></tr>
<tr><td><code>small</code></td><td>1</td><td> </td></tr>
</table>
        */
        public static final int type=0x7f010013;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".
<p>Or a'ttribute', in the form "<code>?<i>attrname</i></code>''</p>
<p>May be a reference to a drawable resource.
        */
        public static final int coloredRatingBarStyle=0x7f010014;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".
<p>May be a reference to a drawable resource.
        */
        public static final int coloredRatingBarStyleIndicator=0x7f010015;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".
<p>Or a'ttribute', in the form "<code>?<i>attrname</i></code>''</p>
<p>May be a reference to a drawable resource.
        */
        public static final int coloredRatingBarStyleSmall=0x7f010016;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".
<p>May be a reference to a drawable resource.
        */
        public static final int coloredRatingBarStyleSmallIndicator=0x7f010017;
        /** <p>Must be a string value, such as "<code>serif</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
        */
        public static final int typefaceAssetPath=0x7f010018;
        /** <p>Must be a string value, such as "<code>serif</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
        */
        public static final int typefaceFilePath=0x7f010019;
        /** <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
        */
        public static final int typefaceCache=0x7f01001a;
    }
    public static final class color {
        public static final int black=0x7f05000b;
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000e;
        public static final int common_signin_btn_text_light=0x7f05000f;
        public static final int level=0x7f05000c;
        public static final int level_title=0x7f05000d;
        public static final int white=0x7f05000a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int leve_pad=0x7f090003;
        public static final int level_item=0x7f090002;
        public static final int start=0x7f090006;
        public static final int start_item=0x7f090007;
        public static final int toggle_container_height=0x7f090005;
        public static final int toggle_width=0x7f090004;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int b=0x7f020001;
        public static final int back=0x7f020002;
        public static final int background=0x7f020003;
        public static final int bg=0x7f020004;
        public static final int bg_music_off=0x7f020005;
        public static final int bg_music_on=0x7f020006;
        public static final int btninvite=0x7f020007;
        public static final int btnshare=0x7f020008;
        public static final int c=0x7f020009;
        public static final int common_signin_btn_icon_dark=0x7f02000a;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000e;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000f;
        public static final int common_signin_btn_icon_focus_light=0x7f020010;
        public static final int common_signin_btn_icon_light=0x7f020011;
        public static final int common_signin_btn_icon_normal_dark=0x7f020012;
        public static final int common_signin_btn_icon_normal_light=0x7f020013;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020014;
        public static final int common_signin_btn_icon_pressed_light=0x7f020015;
        public static final int common_signin_btn_text_dark=0x7f020016;
        public static final int common_signin_btn_text_disabled_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020018;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020019;
        public static final int common_signin_btn_text_disabled_light=0x7f02001a;
        public static final int common_signin_btn_text_focus_dark=0x7f02001b;
        public static final int common_signin_btn_text_focus_light=0x7f02001c;
        public static final int common_signin_btn_text_light=0x7f02001d;
        public static final int common_signin_btn_text_normal_dark=0x7f02001e;
        public static final int common_signin_btn_text_normal_light=0x7f02001f;
        public static final int common_signin_btn_text_pressed_dark=0x7f020020;
        public static final int common_signin_btn_text_pressed_light=0x7f020021;
        public static final int d=0x7f020022;
        public static final int e=0x7f020023;
        public static final int gameplay=0x7f020024;
        public static final int grid_bck=0x7f020025;
        public static final int home=0x7f020026;
        public static final int ic_launcher=0x7f020027;
        public static final int ic_plusone_medium_off_client=0x7f020028;
        public static final int ic_plusone_small_off_client=0x7f020029;
        public static final int ic_plusone_standard_off_client=0x7f02002a;
        public static final int ic_plusone_tall_off_client=0x7f02002b;
        public static final int ic_toggle_bg=0x7f02002c;
        public static final int icon=0x7f02002d;
        public static final int invite=0x7f02002e;
        public static final int level_bg=0x7f02002f;
        public static final int level_bg_2=0x7f020030;
        public static final int level_bg_3=0x7f020031;
        public static final int level_bg_lock=0x7f020032;
        public static final int level_bg_normal=0x7f020033;
        public static final int level_bg_pressed=0x7f020034;
        public static final int music_toggle=0x7f020035;
        public static final int playbtn=0x7f020036;
        public static final int rating_bar_full=0x7f020037;
        public static final int ratingbar_full_empty=0x7f020038;
        public static final int ratingbar_full_filled=0x7f020039;
        public static final int screen=0x7f02003a;
        public static final int select_level=0x7f02003b;
        public static final int sound_off=0x7f02003c;
        public static final int sound_on=0x7f02003d;
        public static final int sound_toggle=0x7f02003e;
        public static final int sound_toggle_back=0x7f02003f;
        public static final int soundoff=0x7f020040;
        public static final int soundon=0x7f020041;
        public static final int star_black=0x7f020042;
        public static final int star_black_small=0x7f020043;
        public static final int star_full=0x7f020044;
        public static final int star_green=0x7f020045;
        public static final int star_green_small=0x7f020046;
        public static final int star_one=0x7f020047;
        public static final int star_one_2=0x7f020048;
        public static final int star_one_2_disabled=0x7f020049;
        public static final int star_one_disabled=0x7f02004a;
        public static final int star_orange=0x7f02004b;
        public static final int star_orange_small=0x7f02004c;
        public static final int star_red=0x7f02004d;
        public static final int star_red_small=0x7f02004e;
    }
    public static final class id {
        public static final int authButton=0x7f060012;
        public static final int bg=0x7f06000f;
        public static final int btn_music=0x7f06000d;
        public static final int btn_play=0x7f060007;
        public static final int btn_sound=0x7f06000c;
        public static final int coloredRatingBar4=0x7f060011;
        public static final int container=0x7f060008;
        public static final int gridView=0x7f060009;
        public static final int hybrid=0x7f060004;
        public static final int level=0x7f060010;
        public static final int main_ui_container=0x7f060014;
        public static final int menu_settings=0x7f060015;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int relativeLayout=0x7f06000b;
        public static final int satellite=0x7f060002;
        public static final int screen=0x7f060006;
        public static final int select_level=0x7f06000a;
        public static final int sendRequestButton=0x7f060013;
        public static final int small=0x7f060005;
        public static final int splashimage=0x7f06000e;
        public static final int terrain=0x7f060003;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_gameplay=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_menu=0x7f030002;
        public static final int activity_splash=0x7f030003;
        public static final int fragment_main=0x7f030004;
        public static final int grid_item_level=0x7f030005;
        public static final int main=0x7f030006;
        public static final int main_share=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int action_settings=0x7f07001d;
        public static final int admob=0x7f070031;
        public static final int app_id=0x7f070020;
        public static final int app_name=0x7f07001b;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int cancelled=0x7f070023;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int error=0x7f070029;
        public static final int exception=0x7f070030;
        public static final int hello_user=0x7f070026;
        public static final int hello_world=0x7f07001c;
        public static final int menu_settings=0x7f07001e;
        public static final int no_friends_selected=0x7f07002d;
        public static final int no_place_selected=0x7f07002e;
        public static final int numCols=0x7f07001a;
        public static final int ok=0x7f070025;
        public static final int permission_not_granted=0x7f070024;
        public static final int photo_post=0x7f07002b;
        public static final int pick_seattle_place=0x7f07002f;
        public static final int postphotos=0x7f070022;
        public static final int send_request=0x7f070021;
        public static final int status_update=0x7f07002a;
        public static final int success=0x7f070027;
        public static final int successfully_posted_post=0x7f070028;
        public static final int title_activity_main=0x7f07001f;
        public static final int you_picked=0x7f07002c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int TextAppearance_Hollow=0x7f0a0002;
        public static final int Widget_Button_Toggle=0x7f0a0003;
        public static final int coloredRatingBarStyle=0x7f0a0007;
        public static final int coloredRatingBarStyleIndicator=0x7f0a0008;
        public static final int coloredRatingBarStyleSmall=0x7f0a0009;
        public static final int coloredRatingBarStyleSmallIndicator=0x7f0a000a;
        public static final int rating_bar=0x7f0a0006;
        public static final int starSize=0x7f0a0005;
        public static final int toggleButton=0x7f0a0004;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.mivozo.hd:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.mivozo.hd:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.mivozo.hd:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name com.mivozo.hd:adSize
        */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Must be a reference to an array resource. Each item in the array is described below.

<p>May be an enum value, such as "<code>com.google.android.gms.ads.AdSize.BANNER</code>".
Must be one of the following constant values.

<table border="2" width="85%" align="center" cellpadding="5">
    <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
    <tr><td><code>BANNER</code></td><td>0</td><td> </td></tr>
    <tr><td><code>FULL_BANNER</code></td><td>1</td><td> </td></tr>
    <tr><td><code>LARGE_BANNER</code></td><td>2</td><td> </td></tr>
    <tr><td><code>LEADERBOARD</code></td><td>3</td><td> </td></tr>
    <tr><td><code>MEDIUM_RECTANGLE</code></td><td>4</td><td> </td></tr>
    <tr><td><code>WIDE_SKYSCRAPER</code></td><td>5</td><td> </td></tr>
    <tr><td><code>SMART_BANNER</code></td><td>6</td><td> </td></tr>
</table>

          @attr name com.mivozo.hd:adSizes
        */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name com.mivozo.hd:adUnitId
        */
        public static final int AdsAttrs_adUnitId=2;
        /** Attributes that can be used with a ColoredRatingBar.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ColoredRatingBar_coloredRatingBarStyle com.mivozo.hd:coloredRatingBarStyle}</code></td><td>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".</td></tr>
           <tr><td><code>{@link #ColoredRatingBar_coloredRatingBarStyleIndicator com.mivozo.hd:coloredRatingBarStyleIndicator}</code></td><td>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".</td></tr>
           <tr><td><code>{@link #ColoredRatingBar_coloredRatingBarStyleSmall com.mivozo.hd:coloredRatingBarStyleSmall}</code></td><td>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".</td></tr>
           <tr><td><code>{@link #ColoredRatingBar_coloredRatingBarStyleSmallIndicator com.mivozo.hd:coloredRatingBarStyleSmallIndicator}</code></td><td>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".</td></tr>
           <tr><td><code>{@link #ColoredRatingBar_indicator com.mivozo.hd:indicator}</code></td><td></td></tr>
           <tr><td><code>{@link #ColoredRatingBar_rating com.mivozo.hd:rating}</code></td><td></td></tr>
           <tr><td><code>{@link #ColoredRatingBar_type com.mivozo.hd:type}</code></td><td></td></tr>
           </table>
           @see #ColoredRatingBar_coloredRatingBarStyle
           @see #ColoredRatingBar_coloredRatingBarStyleIndicator
           @see #ColoredRatingBar_coloredRatingBarStyleSmall
           @see #ColoredRatingBar_coloredRatingBarStyleSmallIndicator
           @see #ColoredRatingBar_indicator
           @see #ColoredRatingBar_rating
           @see #ColoredRatingBar_type
         */
        public static final int[] ColoredRatingBar={
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
            0x7f010015, 0x7f010016, 0x7f010017
        };
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#coloredRatingBarStyle}
          attribute's value can be found in the {@link #ColoredRatingBar} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".

<p>Or a'ttribute', in the form "<code>?<i>attrname</i></code>''</p>

<p>May be a reference to a drawable resource.

          @attr name com.mivozo.hd:coloredRatingBarStyle
        */
        public static final int ColoredRatingBar_coloredRatingBarStyle=3;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#coloredRatingBarStyleIndicator}
          attribute's value can be found in the {@link #ColoredRatingBar} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".

<p>May be a reference to a drawable resource.

          @attr name com.mivozo.hd:coloredRatingBarStyleIndicator
        */
        public static final int ColoredRatingBar_coloredRatingBarStyleIndicator=4;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#coloredRatingBarStyleSmall}
          attribute's value can be found in the {@link #ColoredRatingBar} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".

<p>Or a'ttribute', in the form "<code>?<i>attrname</i></code>''</p>

<p>May be a reference to a drawable resource.

          @attr name com.mivozo.hd:coloredRatingBarStyleSmall
        */
        public static final int ColoredRatingBar_coloredRatingBarStyleSmall=5;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#coloredRatingBarStyleSmallIndicator}
          attribute's value can be found in the {@link #ColoredRatingBar} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".

<p>May be a reference to a drawable resource.

          @attr name com.mivozo.hd:coloredRatingBarStyleSmallIndicator
        */
        public static final int ColoredRatingBar_coloredRatingBarStyleSmallIndicator=6;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#indicator}
          attribute's value can be found in the {@link #ColoredRatingBar} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.

          @attr name com.mivozo.hd:indicator
        */
        public static final int ColoredRatingBar_indicator=0;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#rating}
          attribute's value can be found in the {@link #ColoredRatingBar} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".

          @attr name com.mivozo.hd:rating
        */
        public static final int ColoredRatingBar_rating=1;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#type}
          attribute's value can be found in the {@link #ColoredRatingBar} array.


          <p>Must be one of the following constant values.

<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>big</code></td><td>0</td><td> </td></tr>
<tr><td><code>small</code></td><td>1</td><td> </td></tr>
</table>

          @attr name com.mivozo.hd:type
        */
        public static final int ColoredRatingBar_type=2;
        /** Attributes that can be used with a Map.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.mivozo.hd:cameraBearing}</code></td><td>The initial camera bearing.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.mivozo.hd:cameraTargetLat}</code></td><td>The initial latitude of the camera.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.mivozo.hd:cameraTargetLng}</code></td><td>The initial longitude of the camera.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.mivozo.hd:cameraTilt}</code></td><td>The initial camera tilt.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.mivozo.hd:cameraZoom}</code></td><td>The initial camera zoom.</td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.mivozo.hd:mapType}</code></td><td>The type of map tiles to display.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.mivozo.hd:uiCompass}</code></td><td>The compass appears when true.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.mivozo.hd:uiRotateGestures}</code></td><td>Rotate gestures are enabled when true.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.mivozo.hd:uiScrollGestures}</code></td><td>Scroll gestures are enabled when true.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.mivozo.hd:uiTiltGestures}</code></td><td>Tilt gestures are enabled when true.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.mivozo.hd:uiZoomControls}</code></td><td>Zoom controls appear when true.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.mivozo.hd:uiZoomGestures}</code></td><td>Zoom gestures are enabled when true.</td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.mivozo.hd:useViewLifecycle}</code></td><td>Property that controls the lifecycle of the map.</td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.mivozo.hd:zOrderOnTop}</code></td><td>Property that forces the zOrder.</td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>The initial camera bearing. Use a float value. E.g. camera_bearing="1.2".

          @attr name com.mivozo.hd:cameraBearing
        */
        public static final int MapAttrs_cameraBearing=1;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>The initial latitude of the camera. Use a float value. E.g. camera_target_lat="1.3".

          @attr name com.mivozo.hd:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>The initial longitude of the camera. Use a float value. E.g. camera_target_lng="3.4".

          @attr name com.mivozo.hd:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>The initial camera tilt. Use a float value. E.g. camera_tilt="30".

          @attr name com.mivozo.hd:cameraTilt
        */
        public static final int MapAttrs_cameraTilt=4;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>The initial camera zoom. Use a float value. E.g. camera_zoom="1".

          @attr name com.mivozo.hd:cameraZoom
        */
        public static final int MapAttrs_cameraZoom=5;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>The type of map tiles to display.
      <p>
      Must be one of the following constant values.
      <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
        <tr><td><code>none</code></td><td>0</td>
            <td></td></tr>
        <tr><td><code>normal</code></td><td>1</td>
            <td></td></tr>
        <tr><td><code>satellite</code></td><td>2</td>
            <td></td></tr>
        <tr><td><code>terrain</code></td><td>3</td>
            <td></td></tr>
        <tr><td><code>hybrid</code></td><td>4</td>
            <td></td></tr>
      </table>

          @attr name com.mivozo.hd:mapType
        */
        public static final int MapAttrs_mapType=0;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>The compass appears when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
            See GoogleMap.getUiSettings().

          @attr name com.mivozo.hd:uiCompass
        */
        public static final int MapAttrs_uiCompass=6;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>Rotate gestures are enabled when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings().

          @attr name com.mivozo.hd:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>Scroll gestures are enabled when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings().

          @attr name com.mivozo.hd:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>Tilt gestures are enabled when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings().

          @attr name com.mivozo.hd:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>Zoom controls appear when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings().

          @attr name com.mivozo.hd:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls=10;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>Zoom gestures are enabled when true. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See GoogleMap.getUiSettings().

          @attr name com.mivozo.hd:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>Property that controls the lifecycle of the map. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See com.google.android.gms.maps.MapView.GoogleMapOptions#useViewLifecycleInFragment().

          @attr name com.mivozo.hd:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>Property that forces the zOrder. Use a boolean value. E.g., com.google.android.gms.maps.GoogleMapOptions=true.
          See com.google.android.gms.maps.MapView.GoogleMapOptions#zOrderOnTop().

          @attr name com.mivozo.hd:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop=13;
        /** The set of attributes that describe a Log Font and a resource id.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #Typeface_typefaceAssetPath com.mivozo.hd:typefaceAssetPath}</code></td><td>Must be a string value, such as "<code>serif</code>".</td></tr>
           <tr><td><code>{@link #Typeface_typefaceCache com.mivozo.hd:typefaceCache}</code></td><td>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".</td></tr>
           <tr><td><code>{@link #Typeface_typefaceFilePath com.mivozo.hd:typefaceFilePath}</code></td><td>Must be a string value, such as "<code>serif</code>".</td></tr>
           </table>
           @see #Typeface_typefaceAssetPath
           @see #Typeface_typefaceCache
           @see #Typeface_typefaceFilePath
         */
        public static final int[] Typeface={
            0x7f010018, 0x7f010019, 0x7f01001a
        };
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#typefaceAssetPath}
          attribute's value can be found in the {@link #Typeface} array.


          <p>Must be a string value, such as "<code>serif</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.

          @attr name com.mivozo.hd:typefaceAssetPath
        */
        public static final int Typeface_typefaceAssetPath=0;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#typefaceFilePath}
          attribute's value can be found in the {@link #Typeface} array.


          <p>Must be a string value, such as "<code>serif</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.

          @attr name com.mivozo.hd:typefaceFilePath
        */
        public static final int Typeface_typefaceFilePath=1;
        /**
          <p>This symbol is the offset where the {@link com.mivozo.hd.R.attr#typefaceCache}
          attribute's value can be found in the {@link #Typeface} array.


          <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.

          @attr name com.mivozo.hd:typefaceCache
        */
        public static final int Typeface_typefaceCache=2;
    }
}
