package com.belnevio.taurus.d;

/**
 * @Description 分享URL拼接和第三方分享接口对应的参数常量类
 */
public class ShareConstants {

    /**
     * 程序名称
     */
    public static final String APP_NAME = "示例应用";

    /**
     * 服务器地址
     */
    public static final String BASE_URL = "http://server.example";

    /**
     * 版本检测
     */
    public static final String VERSION_API_PATH = "/Api/version/version";

    /**
     * 正常分享的URL结构
     */
    public static final String SHARE_PATH = "/index.php?s=/content/share/aid/";

    /**
     * 每日分享任务URL结构
     */
    public static final String DAY_SHARE_PATH = "/index.php?s=/content/dayShare/uid/";

    /**
     * 推广分享任务URL结构
     */
    public static final String EXTEND_SHARE_PATH = "/index.php?s=/content/extendShare/uid/";

    /**
     * 网站首页URL结构
     */
    public static final String INDEX_PATH = "/index.php?s=/indexgo/index";

    /**
     * APP分享链接
     */
    public static final String APP_SHARE_PATH = "/Content/appShare";

    /**
     * ULR结构中的Uid参数
     */
    public static final String UID_PATH = "/uid/";

    /**
     * ULR结构中的Type参数
     */
    public static final String TYPE_PATH = "/type/";

    /**
     * ULR结构中的img参数
     */
    public static final String IMG_PATH = "/img/";

    /**
     * 微信注册应用的Action
     */
    public static final String WX_ACTION_HANDLE_APP_REGISTER = "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER";

    /**
     * 微信消息权限
     */
    public static final String WX_MESSAGE_PERMISSION = "com.tencent.mm.permission.MM_MESSAGE";

    /**
     * 微信报文前缀
     */
    public static final String WX_SEND_REQ_PREFIX = "weixin://sendreq?appid=";

    /**
     * 微信包名
     */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * 微信入口活动
     */
    public static final String WX_ENTRY_ACTIVITY = "com.tencent.mm.plugin.base.stub.WXEntryActivity";

    /**
     * 微信网页对象类
     */
    public static final String WX_WEBPAGE_OBJECT_CLASS = "com.tencent.mm.sdk.openapi.WXWebpageObject";

    /**
     * 微信注册应用前缀
     */
    public static final String WX_REGISTER_APP_PREFIX = "weixi+n://registerapp?appid=";

    /**
     * KEY微信SDK版本号
     */
    public static final String KEY_SDK_VERSION = "_mmessage_sdkVersion";

    /**
     * KEY_应用的包名
     */
    public static final String KEY_APP_PACKAGE = "_mmessage_appPackage";

    /**
     * KEY消息内容
     */
    public static final String KEY_CONTENT = "_mmessage_content";

    /**
     * KEY校验和
     */
    public static final String KEY_CHECKSUM = "_mmessage_checksum";

    /**
     * KEY微信SDK版本号
     */
    public static final String KEY_SDK_VER = "_wxobject_sdkVer";

    /**
     * KEY描述
     */
    public static final String KEY_DESCRIPTION = "_wxobject_description";

    /**
     * KEY图片数据
     */
    public static final String KEY_THUMB_DATA = "_wxobject_thumbdata";

    /**
     * KEY命令类型
     */
    public static final String KEY_COMMAND_TYPE = "_wxapi_command_type";

    /**
     * KEY标题
     */
    public static final String KEY_TITLE = "_wxobject_title";

    /**
     * KEY网页地址
     */
    public static final String KEY_WEBPAGE_URL = "_wxwebpageobject_webpageUrl";

    /**
     * KEY_OPENID
     */
    public static final String KEY_OPENID = "_wxapi_basereq_openid";

    /**
     * KEY文字
     */
    public static final String KEY_TEXT = "_wxtextobject_text";

    /**
     * KEY ID
     */
    public static final String KEY_IDENTIFIER = "_wxobject_identifier_";

    /**
     * KEY场景
     */
    public static final String KEY_SCENE = "_wxapi_sendmessagetowx_req_scene";

    /**
     * QQ分享链接
     */
    public static final String QQ_SHARE_URL = "mqqapi://share/to_fri?src_type=app&version=1&file_type=news";

    /**
     * QQ图片链接
     */
    public static final String PARAM_IMAGE_URL = "&image_url=";

    /**
     * QQ标题
     */
    public static final String PARAM_TITLE = "&title=";

    /**
     * QQ描述
     */
    public static final String PARAM_DESCRIPTION = "&description=";

    /**
     * 分享ID
     */
    public static final String PARAM_SHARE_ID = "&share_id=";

    /**
     * URL
     */
    public static final String PARAM_URL = "&url=";

    /**
     * app名字
     */
    public static final String PARAM_APP_NAME = "&app_name=";

    /**
     * 分享類型
     */
    public static final String PARAM_REQ_TYPE = "&req_type=";

    /**
     * cflag参数
     */
    public static final String PARAM_CFLAG = "&cflag=";

    /**
     * 包名
     */
    public static final String PARAM_PKG_NAME = "pkg_name";

}
