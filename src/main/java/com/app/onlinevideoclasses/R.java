package com.app.onlinevideoclasses;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_left = 2130772004;
        public static final int slide_in_right = 2130772005;
        public static final int slide_out_left = 2130772006;
        public static final int slide_out_right = 2130772007;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int gray = 2131034206;
        public static final int green = 2131034207;
        public static final int ic_launcher_customer_background = 2131034210;
        public static final int purple_200 = 2131034695;
        public static final int purple_500 = 2131034696;
        public static final int purple_700 = 2131034697;
        public static final int red = 2131034699;
        public static final int teal_200 = 2131034712;
        public static final int teal_700 = 2131034713;
        public static final int white = 2131034719;

        private color() {
        }
    }

    public static final class drawable {
        public static final int add_user = 2131165270;
        public static final int address_icon = 2131165271;
        public static final int badge_shape = 2131165274;
        public static final int batch = 2131165275;
        public static final int buy = 2131165284;
        public static final int cat_icon = 2131165285;
        public static final int custom_rectangle = 2131165286;
        public static final int free = 2131165303;
        public static final int ic_baseline_code_24 = 2131165304;
        public static final int ic_baseline_home_24 = 2131165305;
        public static final int ic_baseline_info_24 = 2131165306;
        public static final int ic_baseline_live_tv_24 = 2131165307;
        public static final int ic_baseline_menu_book_24 = 2131165308;
        public static final int ic_baseline_person_24 = 2131165309;
        public static final int ic_baseline_power_settings_new_24 = 2131165310;
        public static final int ic_baseline_share_24 = 2131165311;
        public static final int ic_baseline_smartphone_24 = 2131165312;
        public static final int ic_launcher_background = 2131165315;
        public static final int ic_launcher_foreground = 2131165316;
        public static final int logo = 2131165324;
        public static final int mock = 2131165343;
        public static final int noim = 2131165355;
        public static final int password_icon = 2131165368;
        public static final int profile = 2131165369;
        public static final int reg_back = 2131165370;
        public static final int round_bg = 2131165371;
        public static final int round_border = 2131165372;
        public static final int schedule = 2131165373;
        public static final int splash_activity_background = 2131165374;
        public static final int tick = 2131165377;
        public static final int userid_icon = 2131165380;

        private drawable() {
        }
    }

    public static final class id {
        public static final int PDFViewerFragment = 2131230727;
        public static final int aboutAppFragment = 2131230735;
        public static final int action_courseCategoryFragment_to_courseSubCategoryFragment = 2131230783;
        public static final int action_courseCategoryFragment_to_videoFragment = 2131230784;
        public static final int action_courseDetailFragment_to_courseCategoryFragment = 2131230785;
        public static final int action_courseDetailFragment_to_courseDescriptionFragment = 2131230786;
        public static final int action_courseSubCategoryFragment_to_videoFragment = 2131230787;
        public static final int action_coursesFragment_to_courseDetailFragment = 2131230788;
        public static final int action_homeFragment_to_courseDetailFragment = 2131230790;
        public static final int action_loginFragment_to_signUpFragment = 2131230792;
        public static final int action_signUpFragment_to_loginFragment = 2131230798;
        public static final int action_videoFragment_to_PDFViewerFragment = 2131230800;
        public static final int action_videoFragment_to_videoViewerFragment = 2131230801;
        public static final int appBarLayout = 2131230817;
        public static final int authentication_nav_graph = 2131230821;
        public static final int bottomNavigationView = 2131230834;
        public static final int btnBuyNow = 2131230839;
        public static final int btnClose = 2131230840;
        public static final int btnLoginOrSignUp = 2131230841;
        public static final int btnSignInLogin = 2131230842;
        public static final int btnSignUpRegisterNow = 2131230843;
        public static final int buyOurPDFCourses = 2131230845;
        public static final int buyOurVideoCourse = 2131230846;
        public static final int cardView = 2131230851;
        public static final int cardView2 = 2131230852;
        public static final int courseCategoryFragment = 2131230889;
        public static final int courseDescriptionFragment = 2131230890;
        public static final int courseDetailFragment = 2131230891;
        public static final int courseSubCategoryFragment = 2131230892;
        public static final int coursesFragment = 2131230893;
        public static final int dialog_sign_in_button = 2131230911;
        public static final int dialog_sign_up_button = 2131230912;
        public static final int divider = 2131230920;
        public static final int divider15 = 2131230921;
        public static final int divider16 = 2131230922;
        public static final int drawer_layout = 2131230931;
        public static final int editProfileB = 2131230940;
        public static final int etSignInPassword = 2131230950;
        public static final int etSignUpAddress = 2131230951;
        public static final int etSignUpConfirmPassword = 2131230952;
        public static final int etSignUpCreatePassword = 2131230953;
        public static final int etSignUpMobile = 2131230954;
        public static final int etSignUpUsername = 2131230955;
        public static final int etSingInUserId = 2131230956;
        public static final int freeOurPDFCourses = 2131230993;
        public static final int freeOurVideoCourses = 2131230994;
        public static final int helpCard = 2131231008;
        public static final int homeFragment = 2131231012;
        public static final int idExoPlayerVIew = 2131231018;
        public static final int imageSlider = 2131231023;
        public static final int imageView = 2131231024;
        public static final int imageView15 = 2131231025;
        public static final int imageView2 = 2131231026;
        public static final int imageView3 = 2131231027;
        public static final int imageView6 = 2131231028;
        public static final int image_view = 2131231029;
        public static final int image_view20 = 2131231030;
        public static final int image_view21 = 2131231031;
        public static final int image_view22 = 2131231032;
        public static final int image_view23 = 2131231033;
        public static final int imgStatus = 2131231034;
        public static final int imgThumbnail = 2131231035;
        public static final int linearLayout = 2131231053;
        public static final int linearLayout2 = 2131231054;
        public static final int linearLayout3 = 2131231055;
        public static final int linearLayout8 = 2131231056;
        public static final int liveClassesFragment = 2131231059;
        public static final int loginFragment = 2131231061;
        public static final int logout = 2131231062;
        public static final int main_nav_graph = 2131231064;
        public static final int myAccountFragment = 2131231123;
        public static final int myimage = 2131231124;
        public static final int nav_host_fragment = 2131231126;
        public static final int navgationView = 2131231128;
        public static final int pdfView = 2131231162;
        public static final int profileFragment = 2131231168;
        public static final int progressBar = 2131231169;
        public static final int recyclerView = 2131231175;
        public static final int scrollView2 = 2131231194;
        public static final int settingsCard = 2131231209;
        public static final int share = 2131231210;
        public static final int signUpFragment = 2131231217;
        public static final int signinorsignup = 2131231218;
        public static final int textView = 2131231281;
        public static final int textView20 = 2131231282;
        public static final int textView21 = 2131231283;
        public static final int textView22 = 2131231284;
        public static final int textView23 = 2131231285;
        public static final int textView4 = 2131231286;
        public static final int textView5 = 2131231287;
        public static final int todoB = 2131231303;
        public static final int toolbar = 2131231305;
        public static final int topView = 2131231308;
        public static final int tvAppNo = 2131231318;
        public static final int tvCuttedPrice = 2131231319;
        public static final int tvDiscount = 2131231320;
        public static final int tvLoginId = 2131231321;
        public static final int tvMobile = 2131231322;
        public static final int tvName = 2131231323;
        public static final int tvPrice = 2131231324;
        public static final int tvSignInForgotPassword = 2131231325;
        public static final int tvSignInRegisterNow = 2131231326;
        public static final int tvSignUpLoginNow = 2131231327;
        public static final int tvSkip = 2131231328;
        public static final int tvTitle = 2131231329;
        public static final int tvTotalPrice = 2131231330;
        public static final int tvUserId = 2131231331;
        public static final int tvUsername = 2131231332;
        public static final int tv_id = 2131231333;
        public static final int tv_name = 2131231334;
        public static final int tvtext = 2131231335;
        public static final int videoFragment = 2131231343;
        public static final int videoViewerFragment = 2131231344;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_auth = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_splash = 2131427358;
        public static final int banner_slider_item_layout = 2131427359;
        public static final int course_category_item_layout = 2131427360;
        public static final int courses_item_layout = 2131427361;
        public static final int drawer_header = 2131427378;
        public static final int fragment_course_category = 2131427381;
        public static final int fragment_course_description = 2131427382;
        public static final int fragment_course_detail = 2131427383;
        public static final int fragment_course_sub_category = 2131427384;
        public static final int fragment_courses = 2131427385;
        public static final int fragment_home = 2131427386;
        public static final int fragment_live_classes = 2131427387;
        public static final int fragment_login = 2131427388;
        public static final int fragment_my_account = 2131427389;
        public static final int fragment_p_d_f_viewer = 2131427390;
        public static final int fragment_profile = 2131427391;
        public static final int fragment_sign_up = 2131427392;
        public static final int fragment_video = 2131427393;
        public static final int fragment_video_viewer = 2131427394;
        public static final int loader_layout = 2131427395;
        public static final int reg_success = 2131427459;
        public static final int sign_in_dialog = 2131427463;
        public static final int spinner_item_layout = 2131427464;
        public static final int video_or_pdf_free_item_layout = 2131427482;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131492864;
        public static final int drawer_nav_menu = 2131492865;
        public static final int main_menu = 2131492866;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_customer = 2131558401;
        public static final int ic_launcher_customer_foreground = 2131558402;
        public static final int ic_launcher_customer_round = 2131558403;
        public static final int ic_launcher_round = 2131558404;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int authentication_nav_graph = 2131623936;
        public static final int main_nav_graph = 2131623937;

        private navigation() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int hello_blank_fragment = 2131755056;

        private string() {
        }
    }

    public static final class style {
        public static final int SplashTheme = 2131820924;
        public static final int Theme_OnlineVideoClasses = 2131821162;
        public static final int WindowAnimationTransition = 2131821611;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
