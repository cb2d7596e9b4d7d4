/*
 * Click handler that the fragment's view binding attaches to the back view. Each click that passes
 * the debouncing base class calls the fragment's Back().
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentBackClickListener extends DebouncingOnClickListener {
  final ShowLikerFragment_ViewBinding binding;

  final ShowLikerFragment target;

  FragmentBackClickListener(final ShowLikerFragment_ViewBinding binding, final ShowLikerFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.Back();
  }
}
