/*
 * Binds the views of SuggestionsFragment from the inflated layout and later releases them. The
 * constructor looks up recycler, progressBar and title by id, attaches the back and toolbar click
 * listeners, and fills titleText. unbind() clears those fields and listeners and may run only
 * once; a second call throws IllegalStateException.
 */
package co.brivedex.pilapet.Fragments.SuggestionsFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SuggestionsFragment_ViewBinding implements Unbinder {
  private SuggestionsFragment target;

  private View backView;

  private View toolbarView;

  public SuggestionsFragment_ViewBinding(final SuggestionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The string names the field in that exception's message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'Back'");
    // backView and toolbarView are kept so that unbind() can remove their click listeners.
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new ToolbarClickListener(this, target));
    target.titleText = source.getContext().getResources().getString(R.string.suggestions);
  }

  @Override
  public void unbind() {
    SuggestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.progressBar = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
