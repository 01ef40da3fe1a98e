/*
 * At start-up, sets up the utility library, then resets the cast manager and hooks up its connect
 * listener.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import cast.CastScreenManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        CastScreenManager.getInstance().init(this);
    }
}
