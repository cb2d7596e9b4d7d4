/*
 * Shows report reasons for the post passed to newInstance, lets the user pick one and add text,
 * and sends the report. Dependencies are injected in onCreate(), views are bound in
 * onCreateView(...), and onViewCreated(...) attaches the adapter and asks the presenter for
 * reasons. The presenter calls back through ReportPostView to toggle progress, lock input while
 * sending and close the dialog; onDestroyView() cancels pending requests before the bound views
 * are cleared.
 */
package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.ReportPostAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.Models.articles.Article;

import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class ReportPostDialog extends androidx.fragment.app.DialogFragment
        implements ReportPostView, ReportPostAdapter.OnReasonSelectedListener {

    ApiService repository;
    Retrofit retrofit;

    /**
     * Assigned by ReportPostDialog_ViewBinding and set to null by its unbind(), so these are
     * usable only between onCreateView(...) and onDestroyView().
     */
    AppCompatEditText reasonText;
    View view;
    RecyclerView recycler;
    ProgressBar progressBar;
    AppCompatButton report;
    ProgressBar progressBarHandler;

    private Unbinder unbinder;
    private ReportPostPresenter presenter;
    private ReportPostAdapter adapter;
    private int postId;
    /**
     * Id of the reason picked in the adapter; 0 means none has been picked yet, which onReport()
     * refuses.
     */
    private int selectedReason = 0;

    /**
     * Needs recycler bound and adapter created, so it runs from onViewCreated(...); the reasons
     * request starts only after the adapter is attached, so showReasons can fill it.
     */
    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setNestedScrollingEnabled(false);

        recycler.setAdapter(adapter);

        presenter.loadReasons();
    }

    public static ReportPostDialog newInstance(int postId) {
        ReportPostDialog fragment = new ReportPostDialog();

        Bundle args = new Bundle();
        // This key must match the one read back in onCreate().
        args.putInt("postTag", postId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.dialogStyle);

        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent()
                .inject(this);

        // Built after inject(this), since the presenter captures repository at construction.
        presenter = new ReportPostPresenter(repository, this);
        // Requires the arguments Bundle set by newInstance; without it getArguments() is null.
        postId = getArguments().getInt("postTag");

        // Created in onCreate(), before any view exists, so setupRecycler() can attach it.
        adapter = new ReportPostAdapter();
        // Selections come back through onReasonSelected, which stores the chosen id.
        adapter.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_report_post, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind() means no callback can arrive after the view fields are nulled.
        presenter.onDestroy();
        unbinder.unbind();
    }

    /**
     * Called by ReportClickListener on a report-button click. With selectedReason 0 only a toast
     * is shown; otherwise the presenter sends the reason id, postId and the typed text, which must
     * not be null or requireNonNull throws.
     */
    void onReport() {
        if (selectedReason != 0)
            presenter.report(selectedReason, postId,
                    Objects.requireNonNull(reasonText.getText()).toString());
        else ToastUtils.show(getActivity(), getResources().getString(R.string.selectReasonError), false);
    }

    @Override
    public void onReasonSelected(int reasonId) {
        selectedReason = reasonId;
    }

    @Override
    public void showMessageAndDismiss(String message) {
        ToastUtils.show(getActivity(), message, false);
        dismiss();
    }

    @Override
    public void showLoadErrorAndDismiss(String message) {
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
        dismiss();
    }

    @Override
    public void showReportResultAndDismiss(String message) {
        ToastUtils.show(getActivity(), message, false);
        dismiss();
    }

    /**
     * Leaves the dialog open so the user can try again once unlockInput() has run.
     */
    @Override
    public void showReportError(String message) {
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void showReportResult(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Used while a report is being sent: the button is hidden and replaced by the second progress
     * bar, and unlockInput() restores both.
     */
    @Override
    public void lockInput() {
        reasonText.setEnabled(false);
        recycler.setEnabled(false);
        report.setVisibility(View.INVISIBLE);
        progressBarHandler.setVisibility(View.VISIBLE);
    }

    @Override
    public void unlockInput() {
        reasonText.setEnabled(true);
        recycler.setEnabled(true);
        progressBarHandler.setVisibility(View.GONE);
        report.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the report button, reason text and the view field visible together with the reasons.
     */
    @Override
    public void showReasons(List<Article> reasons) {
        report.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        reasonText.setVisibility(View.VISIBLE);
        adapter.setReasons(reasons);
    }

}
