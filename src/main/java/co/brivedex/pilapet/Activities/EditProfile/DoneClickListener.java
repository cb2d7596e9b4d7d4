/*
 * Debounced click handler: the ButterKnife base class ignores rapid repeat taps, and each accepted
 * tap is forwarded to the edit screen's Done method.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoneClickListener extends DebouncingOnClickListener {
    final EditProfile_ViewBinding binding;
    final EditProfile target;

    DoneClickListener(EditProfile_ViewBinding editProfile_ViewBinding, EditProfile editProfile) {
        binding = editProfile_ViewBinding;
        target = editProfile;
    }

    @Override
    public void doClick(View view) {
        target.Done();
    }
}
