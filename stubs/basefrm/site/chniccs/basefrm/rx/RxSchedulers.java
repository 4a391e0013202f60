/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the schedulers requests are composed with (RxJava 1). */
package site.chniccs.basefrm.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxSchedulers {
    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Work on the computation scheduler, results on the main thread.
     */
    public static <T> Observable.Transformer<T, T> computationToMain() {
        return observable -> observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }
}
