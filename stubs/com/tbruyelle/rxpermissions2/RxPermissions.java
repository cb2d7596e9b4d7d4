// Stand-in for RxPermissions 0.10.2 (com.github.tbruyelle:rxpermissions, not served): emits true at once when all are
// granted; otherwise asks the system through a headless fragment and emits its answer when the user gives it.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return Observable.defer(() -> ask(permissions));
        return Observable.just(true);
    }

    private Observable<Boolean> ask(String[] permissions) {
        Asker asker = new Asker();
        activity.getSupportFragmentManager().beginTransaction().add(asker, "RxPermissions").commitNow();
        asker.requestPermissions(permissions, 42);
        return asker.answer;
    }

    /** Headless fragment that receives the system's answer. */
    public static class Asker extends Fragment {
        final PublishSubject<Boolean> answer = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) granted &= result == PackageManager.PERMISSION_GRANTED;
            answer.onNext(granted);
            answer.onComplete();
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
