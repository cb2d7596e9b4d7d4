/*
 * Shows rules text fetched through RulesPresenter and lets the user accept it. onCreate injects
 * the ApiService, builds the presenter, binds the views and then starts the first load.
 * Pull-to-refresh reloads the text through onRefresh. Results return through the RulesView
 * callbacks. agreeTerms posts an AcceptedTermsEvent on the default EventBus and then closes the
 * screen.
 */
package co.brivedex.pilapet.Activities.Rules;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.AcceptedTermsEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class Rules extends AppCompatActivity implements RulesView, SwipeRefreshLayout.OnRefreshListener {

    AppCompatTextView rules;
    SwipeRefreshLayout swipeRefresh;
    ProgressBar progressBar;
    private RulesPresenter presenter;
    /**
     * True only while a pull-to-refresh load runs: onRefresh sets it, showProgress reads it, and
     * hideProgress clears it.
     */
    private boolean loading = false;
    Retrofit retrofit;

    ApiService repository;

    private void setupRefresh() {
        swipeRefresh.setOnRefreshListener(this);
        presenter.loadRules();
    }

    @Override
    public void onRefresh() {
        loading = true;
        this.presenter.loadRules();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);

        // The presenter is built after injection because it keeps the repository reference it
        // receives here.
        presenter = new RulesPresenter(this.repository, this);
        setContentView(R.layout.activity_rules);
        // Binding has to follow setContentView so the views exist. setupRefresh and the first
        // showProgress call use them.
        ButterKnife.bind(this);

        setupRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending requests so that no callback reaches this destroyed
        // activity.
        presenter.dispose();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void agreeTerms() {
        // Subscribers to AcceptedTermsEvent hear of the acceptance before this screen closes.
        EventBus.getDefault().post(new AcceptedTermsEvent());
        finish();
    }

    @Override
    public void hideProgress() {
        // Resets both indicators, whichever one showed the load.
        loading = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Shows the onError resource text; the passed message is not displayed.
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showRules(String message) {
        rules.setText(message);
    }

    @Override
    public void showProgress() {
        // the swipe indicator already shows progress while refreshing
        if (!loading)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }
}
