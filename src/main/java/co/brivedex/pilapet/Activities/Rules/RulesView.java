package co.brivedex.pilapet.Activities.Rules;

/**
 * Callbacks through which RulesSubscriber and RulesPresenter drive progress, messages and rules
 * text on the Rules screen.
 */
public interface RulesView {
    void hideProgress();

    void showProgress();

    void showMessage(String message);

    void showError(String message);

    void showRules(String message);
}
