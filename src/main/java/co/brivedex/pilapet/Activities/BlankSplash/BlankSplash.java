/*
 * Routes the launch to the right screen based on saved session state. When SessionPrefs holds a
 * token other than the empty string, the saved page name picks which sign-up step or the main
 * screen to reopen. Otherwise, and for any page name not listed in the switch, the login screen
 * opens.
 */
package co.brivedex.pilapet.Activities.BlankSplash;

import android.os.Bundle;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.SessionPrefs;

public class BlankSplash extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getToken is expected to return a non-null string, since equals is called on its result.
        if (!SessionPrefs.getToken().equals("")) {
            switch (SessionPrefs.getPage()) {
                case "VerifyEmailPage":
                    ActivityNavigator.openVerifyEmail(this,false);
                    break;
                case "RegisterPasswordPage":
                    ActivityNavigator.openRegisterPassword(this);
                    break;
                case "VerifyPhonePage":
                    ActivityNavigator.openVerifyPhone(this,false);
                    break;
                case "RegisterProfilePage":
                    ActivityNavigator.openRegisterProfile(this);
                    break;
                case "PickProfilePicturePage":
                    ActivityNavigator.openRegisterPickerPicture(this);
                    break;
                case "SubmitLocationPage":
                    ActivityNavigator.openSubmitMyLocation(this);
                    break;
                case "MainPage":
                    ActivityNavigator.openMain(this);
                    break;
                // A page name that matches none of the cases above is treated like a signed-out
                // state and sends the user to login.
                default:
                    ActivityNavigator.openLogin(this);
                    break;

            }
        }
        else{
            ActivityNavigator.openLogin(this);
        }

    }
}
