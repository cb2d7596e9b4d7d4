/*
 * Lets Dagger fill the two @Inject fields of DeleteCommentDialog. injectMembers hands the instance
 * to the application component, and the static setters assign each field directly. This works
 * because the fields are package-private and this class shares their package.
 */
package co.brivedex.pilapet.Dialogs.deleteComment;

import co.brivedex.pilapet.api.ApiService;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class DeleteCommentDialogInjector implements MembersInjector<DeleteCommentDialog> {
    @Override
    public void injectMembers(DeleteCommentDialog instance) {
        co.brivedex.pilapet.App.getInstance().getComponent().inject(instance);
    }

    public static void injectDataManager(DeleteCommentDialog dialog, ApiService dataManager) {
        dialog.dataManager = dataManager;
    }

    public static void injectRetrofit(DeleteCommentDialog dialog, Retrofit retrofit) {
        dialog.retrofit = retrofit;
    }


}
