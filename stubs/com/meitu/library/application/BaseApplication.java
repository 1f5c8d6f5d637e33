// Stand-in for the maker's library class of this name, which no registry serves: the app's
// Application, reachable from anywhere through a().
package com.meitu.library.application;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication application;

    /**
     * The running application.
     */
    public static BaseApplication a() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
