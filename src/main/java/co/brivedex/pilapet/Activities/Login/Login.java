/*
 * Sets the login layout and, on request, stacks a sign-up fragment over it.
 */
package co.brivedex.pilapet.Activities.Login;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Fragments.SignUpFragment.SignUpFragment;
import co.brivedex.pilapet.R;

public class Login  extends BaseActivity {
    /**
     * Empty, so onCreate only inflates the layout.
     */
    private void initViews() {

    }

    /**
     * The fragment is added rather than replaced, so the login layout stays underneath.
     * addToBackStack lets back pop the sign-up fragment.
     */
    public void showSignUpFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, new SignUpFragment());
        transaction.addToBackStack("Frag");
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
    }
}
