/*
 * Passes a click on to the fragment's TagPeople method. The ButterKnife base class drops rapid
 * repeat taps, and the handler never reads the stored binding.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagPeopleClickListener extends DebouncingOnClickListener {
    final EditPostFragment_ViewBinding binding;
    final EditPostFragment fragment;

    TagPeopleClickListener(EditPostFragment_ViewBinding binding, EditPostFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.TagPeople();
    }
}
