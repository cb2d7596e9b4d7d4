/*
 * Binds CommentsActivity's view fields from a source view and routes clicks and text changes to
 * its methods. Each view that gets a listener is also stored in a private field, so unbind can
 * detach exactly the listeners added here. The activity's submit button state follows the comment
 * text through the TextWatcher, and titleText is read from a string resource during binding.
 * unbind nulls every bound field of the activity and throws if called a second time.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.material.appbar.AppBarLayout;
import com.hendraanggrian.appcompat.widget.SocialEditText;
import com.hendraanggrian.appcompat.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentsActivity_ViewBinding implements Unbinder {
    private CommentsActivity target;

    public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description names the field and the
        // method that depend on it.
        view = Utils.findRequiredView(source, R.id.imageComment, "field 'imageComment' and method 'imageComment'");
        // castView throws if the view is not a CircleImageView.
        target.imageComment = Utils.castView(view, R.id.imageComment, "field 'imageComment'", CircleImageView.class);
        // Kept so unbind can remove the click listener, which captures target.
        imageCommentView = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession after one
        // is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageComment();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", AppCompatTextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", SocialTextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatTextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.commentText, "field 'commentText' and method 'nameChanged'");
        target.commentText = Utils.castView(view, R.id.commentText, "field 'commentText'", SocialEditText.class);
        commentTextView = view;
        // Only onTextChanged does anything, so every keystroke, paste or programmatic setText
        // reaches nameChanged.
        commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2,
                                          int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.nameChanged(p0);
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(commentWatcher);
        target.submitProgress = Utils.findRequiredViewAsType(source, R.id.submitProgress, "field 'submitProgress'", ProgressBar.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        // The toolbar and back views are bound only to methods, so the activity has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        // The title string is resolved through the source view's context and stored on the
        // activity before setupViews reads it.
        Context context = source.getContext();
        target.titleText = context.getResources().getString(R.string.comments);
    }

    /**
     * These are assigned in the constructor; unbind needs each of them to detach its listener.
     */
    private View imageCommentView;
    private View commentTextView;
    private TextWatcher commentWatcher;
    private View submitView;
    private View toolbarView;
    private View backView;

    @Override
    public void unbind() {
        CommentsActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer reach the activity.
        imageCommentView.setOnClickListener(null);
        imageCommentView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        ((TextView) commentTextView).removeTextChangedListener(commentWatcher);
        // The watcher is removed using the same instance that was added, and only then nulled.
        commentWatcher = null;
        commentTextView = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
