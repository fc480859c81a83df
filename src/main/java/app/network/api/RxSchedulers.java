package app.network.api;

import k6.NC.dY.zO.NC;
import k6.NC.vv;

public class RxSchedulers {
    /**
     * Use with compose. Subscription runs on one scheduler, and results are delivered on another.
     */
    public static <T> vv<T, T> ioToMainTransformer() {
        return upstream -> upstream.subscribeOn(k6.NC.Mw.NC.zO())
                .observeOn(NC.NC());
    }
}
