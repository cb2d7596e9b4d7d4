/*
 * Back-button click handler that calls back() on the map fragment; it extends ButterKnife's
 * debouncing listener, so rapid repeated clicks result in one doClick.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapAroundBackClickListener extends DebouncingOnClickListener {
  final MapAroundFragment_ViewBinding binding;

  final MapAroundFragment fragment;

  MapAroundBackClickListener(MapAroundFragment_ViewBinding binding, MapAroundFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
