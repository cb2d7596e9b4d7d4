/*
 * Takes the result of the presenter's privacy request and reports it back. Success and failure
 * both hide the loading dialog, and failures show an error. A successful result that carries a
 * profile is posted on the default EventBus, where SettingFragment.onProfileUpdated refreshes its
 * switches.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.ApiResult;
import co.brivedex.pilapet.events.ProfileUpdatedEvent;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class ProfileUpdateObserver extends ObserverBase<ApiResult> {

    private final SettingPresenter presenter;

    ProfileUpdateObserver(SettingPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ApiResult response) {
        presenter.view.hideLoading();
        // An error result only shows its message. A profile event is posted only for a
        // successful result that carries a profile.
        if (response.isError())
            presenter.view.showToast(response.getMessage());
        else if (response.getProfile() != null)
            EventBus.getDefault().post(new ProfileUpdatedEvent(response.getProfile()));
    }

    @Override
    protected void onFailure(Throwable err) {
        presenter.view.hideLoading();
        presenter.view.showError(err.getMessage());
    }

    /**
     * Adding the subscription to the presenter lets clearSubscriptions in onDestroyView dispose a
     * request that is still in flight.
     */
    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }


}
