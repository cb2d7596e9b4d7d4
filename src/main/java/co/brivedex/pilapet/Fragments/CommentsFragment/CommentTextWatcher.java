package co.brivedex.pilapet.Fragments.CommentsFragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Sends each text change of the comment field to nameChanged(), which enables the submit button.
 */
class CommentTextWatcher implements TextWatcher {
  final CommentsFragment_ViewBinding binding;

  final CommentsFragment fragment;

  CommentTextWatcher(CommentsFragment_ViewBinding binding, CommentsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    fragment.nameChanged(p0);
  }

  @Override
  public void afterTextChanged(Editable p0) {
  }
}
