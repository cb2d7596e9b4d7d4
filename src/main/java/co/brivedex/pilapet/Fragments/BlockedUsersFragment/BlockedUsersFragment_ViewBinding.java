/*
 * Connects BlockedUsersFragment to its inflated layout. The constructor looks up the recycler,
 * progress bar and title by id. It wires the back and toolbar views to the fragment's back() and
 * onToolbarClick() through debouncing listeners, and loads the title text. unbind() reverses this
 * once: it nulls the fragment's view fields and removes both listeners.
 */
package co.brivedex.pilapet.Fragments.BlockedUsersFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class BlockedUsersFragment_ViewBinding implements Unbinder {
    private BlockedUsersFragment fragment;
    private View backButton;
    private View toolbarView;

    public BlockedUsersFragment_ViewBinding(BlockedUsersFragment fragment, View view) {
        this.fragment = fragment;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        fragment.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        fragment.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", AppCompatTextView.class);
        backButton = Utils.findRequiredView(view, R.id.back, "method 'back'");
        backButton.setOnClickListener(new BackClickListener(this,fragment));
        toolbarView = Utils.findRequiredView(view, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView.setOnClickListener(new ToolbarClickListener(this,fragment));
        // Set while the views are bound in onCreateView, so titleText is ready before setupViews
        // reads it in onViewCreated.
        fragment.titleText = view.getContext().getResources().getString(R.string.blockedAccounts);

    }

    @Override
    public void unbind() {
        BlockedUsersFragment fragment = this.fragment;
        // The first unbind() clears fragment, so a second call throws. Each binding must be
        // unbound exactly once.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.recycler = null;
        fragment.progressBar = null;
        fragment.title = null;

        // Removing the listeners drops their references to the fragment, so the back and toolbar
        // views no longer keep it reachable.
        backButton.setOnClickListener(null);
        backButton = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;

    }
}
