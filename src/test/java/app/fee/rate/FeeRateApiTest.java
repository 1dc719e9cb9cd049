package app.fee.rate;

import static org.junit.Assert.assertEquals;

import com.sytalix.hdpro.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.AppSession;

/** The network layer as a first-commit caller uses it: an answer reaches onNext, an error answer becomes the server's message. */
@RunWith(RobolectricTestRunner.class)
public class FeeRateApiTest {

    @Test
    public void ratesArriveAndARefusedCallShowsTheServersMessage() {
        TestSupport.signIn("13800138000");
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        List<Object> answers = new ArrayList<>();
        new FeeRateApi(screen).loadAccountRates(answers::add);
        TestSupport.waitUntil("the rates", () -> answers.size() == 1);
        // The first answer must hold one rate for each stored accountRates record whose userId is
        // 10001.
        assertEquals(TestSupport.server().store().filter("accountRates", r -> "10001".equals(r.getString("userId"))).size(),
                ((List<?>) answers.get(0)).size());

        // An expired token gets the call refused. The refusal must show the server's message as a
        // toast and never reach onNext, so answers stays at one.
        AppSession.getInstance().setToken("expired");
        new FeeRateApi(screen).loadAccountRates(answers::add);
        TestSupport.waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, answers.size());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
