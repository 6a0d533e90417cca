package com.duowan.mobile.aar;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.duowan.mobile.aar";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 2470;
    public static final String VERSION_NAME = "5.0.1-SNAPSHOT";
    public static final boolean IS_DEBUG_PACKAGE = false;
    public static final String BASEAPI_VER = "5.91.1-SNAPSHOT";
    public static final String BRANCH = "unionyy-android-1.1.0_vivo_feature";
    public static final String BUILD = "20191024-2470-r6c542481a8e31b5ed251f0cd56d8b8dc8d000ca4";
    public static final String[] KINDS_INJECT_NAME_ARRAY = new String[]{"unionyyandroid110$$baseapi", "unionyyandroid110$$basethirdparty", "unionyyandroid110$$channelpkannotation", "unionyyandroid110$$channelpkcompiler", "unionyyandroid110$$channelpkcoremodule", "unionyyandroid110$$channelpkcreategift", "unionyyandroid110$$commonsdk", "unionyyandroid110$$crash_support", "unionyyandroid110$$demo", "unionyyandroid110$$entrypointannotation", "unionyyandroid110$$entrypointcompiler", "unionyyandroid110$$fakesmall", "unionyyandroid110$$framework", "unionyyandroid110$$liveannotation", "unionyyandroid110$$liveapi", "unionyyandroid110$$livecompiler", "unionyyandroid110$$livetemplate", "unionyyandroid110$$mainannotation", "unionyyandroid110$$mainapi", "unionyyandroid110$$maincompiler", "unionyyandroid110$$mpapi", "unionyyandroid110$$opensdk", "unionyyandroid110$$packagevivoaar", "unionyyandroid110$$plugin_ent_live_core", "unionyyandroid110$$pluginunionbase", "unionyyandroid110$$pluginunionbasepartone", "unionyyandroid110$$pluginunionchannelpk", "unionyyandroid110$$pluginunionlive", "unionyyandroid110$$pluginunionmain", "unionyyandroid110$$pull_to_refresh", "unionyyandroid110$$sdkwrapper", "unionyyandroid110$$smallsdk", "unionyyandroid110$$svga_play", "unionyyandroid110$$unionsdk", "unionyyandroid110$$vivo", "unionyyandroid110$$vivoapi", "unionyyandroid110$$yymobile_core"};
    public static final String YYSDK_VER = "1.0.16-2470-null";
}
