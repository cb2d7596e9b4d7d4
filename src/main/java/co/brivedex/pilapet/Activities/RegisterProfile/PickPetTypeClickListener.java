/*
 * Forwards each click that passes the debounce to PickPetType on the RegisterProfile target given
 * at construction.
 */
package co.brivedex.pilapet.Activities.RegisterProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickPetTypeClickListener extends DebouncingOnClickListener {
    final RegisterProfile_ViewBinding binding;
    final RegisterProfile target;

    PickPetTypeClickListener(RegisterProfile_ViewBinding binding, RegisterProfile target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls doClick once for taps that arrive within the same frame.
        this.target.PickPetType();
    }
}
