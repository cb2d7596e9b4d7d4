/*
 * Butter Knife binding that, when constructed, looks up by id every view CommentsFragment uses,
 * stores each one in the fragment's fields and attaches the click and text listeners that call the
 * fragment's methods. unbind() reverses this: it clears the fragment fields, detaches each
 * listener and drops its own view references, and it may run only once. The fragment keeps the
 * binding as its Unbinder and calls unbind() in onDestroyView().
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.material.appbar.AppBarLayout;
import com.hendraanggrian.appcompat.widget.SocialEditText;
import com.hendraanggrian.appcompat.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value is how a second unbind() is detected.
   */
  private CommentsFragment target;

  /**
   * Views that received listeners are kept here so unbind() can detach those listeners.
   */
  private View imageCommentView;

  private View submitView;

  private View commentTextView;

  private TextWatcher commentTextWatcher;

  private View backView;

  private View toolbarView;

  /**
   * Utils.findRequiredView throws IllegalStateException, with the quoted field or method in its
   * message, if an id is missing from the source view, so every id here must exist in the inflated
   * layout.
   */
  public CommentsFragment_ViewBinding(final CommentsFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.imageComment, "field 'imageComment' and method 'imageComment'");
    target.imageComment = Utils.castView(view, R.id.imageComment, "field 'imageComment'", CircleImageView.class);
    imageCommentView = view;
    view.setOnClickListener(new FragmentImageCommentClickListener(this, target));
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", AppCompatTextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", SocialTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatTextView.class);
    submitView = view;
    view.setOnClickListener(new FragmentSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.commentText, "field 'commentText' and method 'nameChanged'");
    target.commentText = Utils.castView(view, R.id.commentText, "field 'commentText'", SocialEditText.class);
    commentTextView = view;
    // The watcher is kept in a field because removeTextChangedListener needs the same instance.
    commentTextWatcher = new CommentTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(commentTextWatcher);
    target.submitProgress = Utils.findRequiredViewAsType(source, R.id.submitProgress, "field 'submitProgress'", ProgressBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'Back'");
    backView = view;
    view.setOnClickListener(new FragmentBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new FragmentToolbarClickListener(this, target));
    // titleText is a resource string, not a view, so unbind() leaves it set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleText = res.getString(R.string.comments);
  }

  @Override
  public void unbind() {
    CommentsFragment target = this.target;
    // Clearing target first marks the binding as used before anything else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageComment = null;
    target.titleName = null;
    target.text = null;
    target.image = null;
    target.submit = null;
    target.commentText = null;
    target.submitProgress = null;
    target.swipeRefresh = null;
    target.recycler = null;
    target.progressBar = null;
    target.appBarLayout = null;
    target.title = null;

    // Detaching each listener removes the views' references to listener objects that hold the
    // fragment.
    imageCommentView.setOnClickListener(null);
    imageCommentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) commentTextView).removeTextChangedListener(commentTextWatcher);
    commentTextWatcher = null;
    commentTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
