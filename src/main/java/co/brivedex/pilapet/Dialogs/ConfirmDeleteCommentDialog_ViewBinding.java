/*
 * ButterKnife binding for the comment delete dialog. It finds the delete and noDelete views, sets
 * a click listener on each built from this binding and the dialog, and removes them in unbind.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ConfirmDeleteCommentDialog_ViewBinding implements Unbinder {
   private ConfirmDeleteCommentDialog target;

   private View deleteView;

   private View noDeleteView;

   public ConfirmDeleteCommentDialog_ViewBinding(final ConfirmDeleteCommentDialog target, View source) {
      this.target = target;

      View view;
      // findRequiredView throws if R.id.delete is not in the inflated layout; the quoted text
      // appears in that error.
      view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
      deleteView = view;
      view.setOnClickListener(new ConfirmDeleteCommentDeleteClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.noDelete, "method 'noDelete'");
      noDeleteView = view;
      view.setOnClickListener(new ConfirmDeleteCommentNoDeleteClickListener(this, target));
   }

   @Override
   public void unbind() {
      // A null target means unbind has already run, so a repeat call throws instead of touching
      // the cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      deleteView.setOnClickListener(null);
      deleteView = null;
      noDeleteView.setOnClickListener(null);
      noDeleteView = null;
   }
}
