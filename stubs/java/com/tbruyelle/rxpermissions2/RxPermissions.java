// Replacement for RxPermissions (not served): asks Android for runtime permissions and answers
// through RxJava. Permissions already held answer at once; the others are asked through a
// headless fragment, which hands on the system's answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One answer: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    /** One Permission per name, in the order asked. */
    public Observable<Permission> requestEach(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // The system dialog is asked for here, as soon as requestEach is called, whereas
        // RxPermissions asks only when the result is subscribed to.
        Single<Map<String, Boolean>> answers = missing.isEmpty()
                ? Single.just(new HashMap<>())
                : fragment().request(missing.toArray(new String[0]));
        return answers.flatMapObservable(answer -> {
            List<Permission> result = new ArrayList<>();
            for (String permission : permissions) {
                boolean granted = !missing.contains(permission) || Boolean.TRUE.equals(answer.get(permission));
                result.add(new Permission(permission, granted));
            }
            return Observable.fromIterable(result);
        });
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private SingleSubject<Map<String, Boolean>> pending;

        Single<Map<String, Boolean>> request(String[] permissions) {
            // A second request made before the answer arrives replaces pending, so the first
            // Single gets no answer; RxPermissions keeps one subject per permission instead.
            pending = SingleSubject.create();
            SingleSubject<Map<String, Boolean>> answer = pending;
            requestPermissions(permissions, REQUEST_CODE);
            return answer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            Map<String, Boolean> answer = new HashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                answer.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            SingleSubject<Map<String, Boolean>> done = pending;
            pending = null;
            done.onSuccess(answer);
        }
    }
}
