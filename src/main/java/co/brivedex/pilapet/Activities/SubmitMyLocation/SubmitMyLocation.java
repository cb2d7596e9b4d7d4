/*
 * Screen that offers two choices. Skip calls ActivityNavigator.openMain and Submit calls
 * openRegisterLocation; both buttons are wired by ButterKnife.bind in onCreate.
 */
package co.brivedex.pilapet.Activities.SubmitMyLocation;

import android.os.Bundle;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.R;

public class SubmitMyLocation extends BaseActivity {

    public void Skip() {
        ActivityNavigator.openMain(this);
    }

    public void Submit() {
        ActivityNavigator.openRegisterLocation(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_my_location);
        // This must follow setContentView, because binding looks the buttons up in the inflated
        // layout.
        ButterKnife.bind(this);
    }
}
