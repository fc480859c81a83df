/*
 * Robolectric tests of the network layer against the shared StubServer, which is reset before each
 * test so every test sees fresh seed data. One test changes the stored token between two calls to
 * show that each request reads the token at the time it is made. The other feeds HTTP errors
 * straight into an ErrorHandlingObserver and reads the toast it leaves on the main looper.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.util.ShipPreferences;

import com.ixreza.lulu.TestServer;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private StubServer server;
    private Context context;

    @Before
    public void setUp() {
        server = TestServer.get();
        server.reset();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Blocks for the first emission and reads the numeric "code" field from the JSON body, so
     * these assertions check the app-level code rather than the HTTP status.
     */
    private static int code(Observable<ResponseBody> call) throws Exception {
        return new JSONObject(call.blockingFirst().string()).getInt("code");
    }

    @Test
    public void everyRequestCarriesTheTokenStoredAtThatTime() throws Exception {
        ShipPreferences.setToken(context, server.login("13800000001", "lulu1234"));
        // A valid login token answers code 200; after the token is set to an empty string, the
        // next call answers 401.
        assertEquals(200, code(RetrofitClient.getApiService().getMemberInfo()));

        ShipPreferences.setToken(context, "");
        assertEquals(401, code(RetrofitClient.getApiService().getMemberInfo()));
    }

    @Test
    public void httpErrorsShowTheirToasts() {
        // onNext is empty because the test only needs onError, the behaviour under test.
        ErrorHandlingObserver<ResponseBody> observer = new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
            }
        };
        ResponseBody empty = ResponseBody.create("", MediaType.parse("application/json"));

        observer.onError(new HttpException(Response.error(404, empty)));
        // The toast appears through the main looper, so the looper is idled before the latest
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("404", ShadowToast.getTextOfLatestToast());

        observer.onError(new HttpException(Response.error(500, empty)));
        shadowOf(Looper.getMainLooper()).idle();
        // A 500 is shown as the token-invalid text, not as its status number the way 404 is.
        assertEquals("TOKEN INVALID", ShadowToast.getTextOfLatestToast());
    }
}
