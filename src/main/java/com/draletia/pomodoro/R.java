package com.draletia.pomodoro;

public final class R {
  private R() {}

  public static final class array {
    public static final int illustrations = 0x7f030000;

    private array() {}
  }

  public static final class color {
    public static final int black = 0x7f06002f;

    public static final int button_text = 0x7f06005b;

    public static final int calendar_today = 0x7f06005c;

    public static final int card_colour = 0x7f06005d;

    public static final int colorAccent = 0x7f060063;

    public static final int color_primary = 0x7f060065;

    public static final int dateunselected = 0x7f06007f;

    public static final int frequency = 0x7f0600ca;

    public static final int icon_colour = 0x7f0600e6;

    public static final int nav_icon_color = 0x7f0602f8;

    public static final int purple_200 = 0x7f060323;

    public static final int purple_500 = 0x7f060327;

    public static final int purple_700 = 0x7f060329;

    public static final int start_colour = 0x7f060345;

    public static final int status_bar = 0x7f060346;

    public static final int tab_bg_colour = 0x7f06034d;

    public static final int task_card = 0x7f06034e;

    public static final int teal_200 = 0x7f060350;

    public static final int teal_700 = 0x7f060356;

    public static final int text_colour = 0x7f060360;

    public static final int title_colour = 0x7f060361;

    public static final int white = 0x7f060364;

    public static final int window_background_color = 0x7f060365;

    private color() {}
  }

  public static final class drawable {
    public static final int avd_person = 0x7f080062;

    public static final int avd_stats = 0x7f080064;

    public static final int avd_timer = 0x7f080065;

    public static final int back_arrow = 0x7f080066;

    public static final int deer_illus = 0x7f080084;

    public static final int default_illus = 0x7f080085;

    public static final int dialog_bg = 0x7f08008b;

    public static final int gradient_card = 0x7f08008e;

    public static final int ic_arrow_bg = 0x7f08008f;

    public static final int ic_bell = 0x7f080090;

    public static final int ic_checkmark = 0x7f080091;

    public static final int ic_circle_outline = 0x7f080092;

    public static final int ic_color_checked = 0x7f080094;

    public static final int ic_feedback = 0x7f080095;

    public static final int ic_help = 0x7f080096;

    public static final int ic_image_outline = 0x7f080097;

    public static final int ic_launcher_background = 0x7f080099;

    public static final int ic_launcher_foreground = 0x7f08009a;

    public static final int ic_logo = 0x7f08009b;

    public static final int ic_moon_outline = 0x7f08009f;

    public static final int ic_music_outline = 0x7f0800a4;

    public static final int ic_mute = 0x7f0800a5;

    public static final int ic_night_moon = 0x7f0800a6;

    public static final int ic_orange_illustration = 0x7f0800a7;

    public static final int ic_pause = 0x7f0800a8;

    public static final int ic_person = 0x7f0800a9;

    public static final int ic_play = 0x7f0800aa;

    public static final int ic_privacy_policy = 0x7f0800ab;

    public static final int ic_profile_bg_option = 0x7f0800ac;

    public static final int ic_rate = 0x7f0800ad;

    public static final int ic_reset = 0x7f0800ae;

    public static final int ic_selected_sound = 0x7f0800af;

    public static final int ic_share = 0x7f0800b0;

    public static final int ic_stats = 0x7f0800b1;

    public static final int ic_stop_circle = 0x7f0800b2;

    public static final int ic_stop_timer = 0x7f0800b3;

    public static final int ic_stop_timer_blue = 0x7f0800b4;

    public static final int ic_timer = 0x7f0800b5;

    public static final int ic_tomato = 0x7f0800b6;

    public static final int ic_tomato_timer = 0x7f0800b7;

    public static final int ic_volume = 0x7f0800b8;

    public static final int ic_volume_off = 0x7f0800b9;

    public static final int ic_volume_outline = 0x7f0800ba;

    public static final int mountains_starry = 0x7f0800cd;

    public static final int ocean = 0x7f0800e5;

    public static final int purple_landscape = 0x7f0800e6;

    public static final int rectangle_border = 0x7f0800e7;

    public static final int river_road = 0x7f0800e8;

    public static final int round_button = 0x7f0800e9;

    public static final int rounded_corner = 0x7f0800ea;

    public static final int sound_selected_bg = 0x7f0800eb;

    public static final int starry_forest_and_lake = 0x7f0800ec;

    public static final int stats_png = 0x7f0800ed;

    public static final int sun_mountains = 0x7f0800ee;

    public static final int tomato = 0x7f0800f1;

    private drawable() {}
  }

  public static final class font {
    public static final int inter_semibold = 0x7f090000;

    private font() {}
  }

  public static final class id {
    public static final int action_backgroundFragment_to_commonColorFragment = 0x7f0a0034;

    public static final int action_backgroundFragment_to_solidColorFragment = 0x7f0a0035;

    public static final int action_commonColorFragment_to_previewFragment = 0x7f0a003d;

    public static final int action_homeFragment_to_backgroundFragment = 0x7f0a0041;

    public static final int action_homeFragment_to_soundListFragment = 0x7f0a0042;

    public static final int action_previewFragment_to_homeFragment2 = 0x7f0a0049;

    public static final int action_profileFragment_to_backgroundFragment = 0x7f0a004a;

    public static final int action_solidColorFragment_to_commonColorFragment = 0x7f0a004b;

    public static final int appbar = 0x7f0a005c;

    public static final int backgroundFragment = 0x7f0a0064;

    public static final int btnColour = 0x7f0a0071;

    public static final int btnDarkMode = 0x7f0a0072;

    public static final int btnIllustration = 0x7f0a0073;

    public static final int btnImage = 0x7f0a0074;

    public static final int btnLightMode = 0x7f0a0075;

    public static final int btnNo = 0x7f0a0076;

    public static final int btnPlayPause = 0x7f0a0077;

    public static final int btnReset = 0x7f0a0078;

    public static final int btnSetBg = 0x7f0a0079;

    public static final int btnSolidColour = 0x7f0a007a;

    public static final int btnSound = 0x7f0a007b;

    public static final int btnStop = 0x7f0a007c;

    public static final int btnVolume = 0x7f0a007d;

    public static final int btnYes = 0x7f0a007e;

    public static final int clButtons = 0x7f0a0097;

    public static final int clPreview = 0x7f0a0098;

    public static final int colorPicker = 0x7f0a009f;

    public static final int commonColorFragment = 0x7f0a00a3;

    public static final int darkModeSwitch = 0x7f0a00b4;

    public static final int etAddTask = 0x7f0a00e1;

    public static final int guideline = 0x7f0a0100;

    public static final int homeFragment = 0x7f0a0105;

    public static final int ivCheckedColor = 0x7f0a011a;

    public static final int ivCheckedIllus = 0x7f0a011b;

    public static final int ivCompleted = 0x7f0a011c;

    public static final int ivSingleIllustration = 0x7f0a011d;

    public static final int ivSound = 0x7f0a011e;

    public static final int ivStatsBg = 0x7f0a011f;

    public static final int ivTomato = 0x7f0a0120;

    public static final int llButtons = 0x7f0a012f;

    public static final int llDateSpinner = 0x7f0a0130;

    public static final int nav_graph = 0x7f0a016f;

    public static final int nav_host_fragment_content_main = 0x7f0a0171;

    public static final int nav_view = 0x7f0a0172;

    public static final int notificationSwitch = 0x7f0a0183;

    public static final int paused_text = 0x7f0a0197;

    public static final int previewFragment = 0x7f0a019e;

    public static final int profileFragment = 0x7f0a019f;

    public static final int progress_circular = 0x7f0a01a0;

    public static final int progress_text = 0x7f0a01a2;

    public static final int rlMain = 0x7f0a01ae;

    public static final int rvColorList = 0x7f0a01b4;

    public static final int rvList = 0x7f0a01b5;

    public static final int rvSoundList = 0x7f0a01b6;

    public static final int solidColorFragment = 0x7f0a01de;

    public static final int soundListFragment = 0x7f0a01df;

    public static final int statsFragment = 0x7f0a01f6;

    public static final int textView = 0x7f0a0216;

    public static final int timePicker = 0x7f0a0221;

    public static final int toolbar = 0x7f0a0229;

    public static final int tvActivitiesFin = 0x7f0a0236;

    public static final int tvBackground = 0x7f0a0237;

    public static final int tvCancel = 0x7f0a0238;

    public static final int tvCompletion = 0x7f0a0239;

    public static final int tvDarkMode = 0x7f0a023a;

    public static final int tvDelMsg = 0x7f0a023b;

    public static final int tvDuration = 0x7f0a023c;

    public static final int tvFeedback = 0x7f0a023d;

    public static final int tvHelp = 0x7f0a023e;

    public static final int tvIllustration = 0x7f0a023f;

    public static final int tvMin = 0x7f0a0240;

    public static final int tvNoTasks = 0x7f0a0241;

    public static final int tvNotification = 0x7f0a0242;

    public static final int tvOk = 0x7f0a0243;

    public static final int tvPlay = 0x7f0a0244;

    public static final int tvPolicy = 0x7f0a0245;

    public static final int tvPomodoroTimer = 0x7f0a0246;

    public static final int tvRateApp = 0x7f0a0247;

    public static final int tvReset = 0x7f0a0248;

    public static final int tvSelectTime = 0x7f0a0249;

    public static final int tvShareApp = 0x7f0a024a;

    public static final int tvSolid = 0x7f0a024b;

    public static final int tvSoundName = 0x7f0a024c;

    public static final int tvTaskName = 0x7f0a024d;

    public static final int tvToday = 0x7f0a024e;

    public static final int tvTotalDuration = 0x7f0a024f;

    public static final int tvVolume = 0x7f0a0250;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0d001c;

    public static final int activity_splash_screen = 0x7f0d001d;

    public static final int fragment_background = 0x7f0d0032;

    public static final int fragment_common_color = 0x7f0d0033;

    public static final int fragment_home = 0x7f0d0034;

    public static final int fragment_preview = 0x7f0d0035;

    public static final int fragment_profile = 0x7f0d0036;

    public static final int fragment_solid_color = 0x7f0d0037;

    public static final int fragment_sound_list = 0x7f0d0038;

    public static final int fragment_stats = 0x7f0d0039;

    public static final int reset_timer_dialog = 0x7f0d0079;

    public static final int single_colour_item = 0x7f0d007d;

    public static final int single_illustration_iv = 0x7f0d007e;

    public static final int single_item_layout = 0x7f0d007f;

    public static final int single_sound_item = 0x7f0d0080;

    public static final int text = 0x7f0d008d;

    public static final int time_picker_for_timer = 0x7f0d0093;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 0x7f100000;

    private navigation() {}
  }

  public static final class string {
    public static final int app_name = 0x7f13001c;

    public static final int com_crashlytics_android_build_id = 0x7f130025;

    public static final int default_web_client_id = 0x7f130038;

    public static final int gcm_defaultSenderId = 0x7f13003d;

    public static final int google_api_key = 0x7f13003e;

    public static final int google_app_id = 0x7f13003f;

    public static final int google_crash_reporting_api_key = 0x7f130040;

    public static final int google_storage_bucket = 0x7f130041;

    public static final int hello_blank_fragment = 0x7f130042;

    public static final int project_id = 0x7f130098;

    private string() {}
  }

  public static final class style {
    public static final int MyThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f140125;

    public static final int ShapeAppearanceOverlay_MyApp_Dialog_Rounded = 0x7f140175;

    public static final int Theme_Pomodoro = 0x7f140265;

    public static final int Theme_Pomodoro_AppBarOverlay = 0x7f140266;

    public static final int Theme_Pomodoro_NoActionBar = 0x7f140267;

    public static final int Theme_Pomodoro_PopupOverlay = 0x7f140268;

    public static final int ToolbarTitleTheme = 0x7f1402cd;

    public static final int Tooltip = 0x7f1402ce;

    private style() {}
  }
}
