/*
 * Binds the Chats layout to the activity. It looks up views into the activity's fields, attaches
 * debounced click listeners for search, toolbar and back, and loads the title text. unbind
 * reverses all of this and may run only once.
 */
package co.brivedex.pilapet.Activities.Chats;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.material.appbar.AppBarLayout;

public class Chats_ViewBinding implements Unbinder {
  private Chats target;

  private View searchView;

  private View toolbarView;

  private View backView;

  public Chats_ViewBinding(Chats target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with an exception naming the field, rather than
    // later as a null.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // Clickable views are kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new ChatsSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new ChatsToolbarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new ChatsBackClickListener(this, target));
    Context context = source.getContext();
    Resources res = context.getResources();
    // The title is loaded from resources during binding, so it is set before initViews reads
    // titleText.
    target.titleText = res.getString(R.string.direct);
  }

  @Override
  public void unbind() {
    Chats target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recycler = null;
    target.progressBar = null;
    target.appBarLayout = null;
    target.title = null;

    // Detaching each listener drops the references it holds to this binding and to the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
