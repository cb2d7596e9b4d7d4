package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import co.brivedex.pilapet.Models.articles.Article;

import java.util.List;

/**
 * Methods ending in AndDismiss call dismiss() in the dialog. The others leave it open.
 */
public interface ReportPostView {
    void showMessageAndDismiss(String message);

    void showLoadErrorAndDismiss(String message);

    void showReportError(String message);

    void showReportResultAndDismiss(String message);

    void showReportResult(String message);

    void showProgress();

    void hideProgress();

    void lockInput();

    void unlockInput();

    void showReasons(List<Article> reasons);
}
