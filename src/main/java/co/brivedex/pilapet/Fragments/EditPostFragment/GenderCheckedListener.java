/*
 * Passes every checked-state change of a compound button, together with the new value, to the
 * fragment's gender handler. Unlike the click listeners, it is not debounced.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.widget.CompoundButton;

class GenderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final EditPostFragment_ViewBinding binding;
    final EditPostFragment fragment;

    GenderCheckedListener(EditPostFragment_ViewBinding binding, EditPostFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onGenderSelected(isChecked);
    }
}
