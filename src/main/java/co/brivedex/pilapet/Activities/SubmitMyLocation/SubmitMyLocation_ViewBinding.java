/*
 * Wires the submit and Skip buttons of SubmitMyLocation to its Submit() and Skip() methods; it
 * assigns no fields of the activity. unbind() removes both listeners and throws if it is called a
 * second time.
 */
package co.brivedex.pilapet.Activities.SubmitMyLocation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SubmitMyLocation_ViewBinding implements Unbinder {
  private SubmitMyLocation target;

  private View submitView;

  private View skipView;

  public SubmitMyLocation_ViewBinding(SubmitMyLocation target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the quoted text names the method in the error message.
    view = Utils.findRequiredView(source, R.id.submit, "method 'Submit'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.Skip, "method 'Skip'");
    skipView = view;
    view.setOnClickListener(new SkipClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitView.setOnClickListener(null);
    submitView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
