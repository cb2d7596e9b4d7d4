/*
 * Holds the Application given at construction and returns it unchanged to ApplicationFactory,
 * which rejects null.
 */
package co.brivedex.pilapet.api;

import android.app.Application;

public class AppModule {

    Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application provideApplication(){
        return application;
    }
}
