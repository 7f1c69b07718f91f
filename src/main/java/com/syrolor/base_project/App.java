/*
 * Application class that puts itself in the static app field and starts the global task executor
 * at launch. sharedPreferences reads that field, so it works only after onCreate; initUMeng uses
 * the context passed to it instead.
 */
package com.syrolor.base_project;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.task.GlobalTaskExecutor;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {
    public static App app;
    static final String UMENG_KEY = "YOUR_UMENG_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the executor starts, so work begun from here can already reach App.app.
        app = this;
        GlobalTaskExecutor.initialize(this);
    }

    /**
     * 全局唯一的配置文件
     */
    public static SharedPreferences sharedPreferences() {
        return app.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /**
     * 初始化友盟统计，同意隐私政策后调用
     */
    public static void initUMeng(Context context) {
        UMConfigure.preInit(context, UMENG_KEY, Tools.getAppChannel());
        UMConfigure.init(context, UMENG_KEY, Tools.getAppChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
