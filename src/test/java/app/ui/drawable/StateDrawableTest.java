package app.ui.drawable;

import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateDrawableTest {
    @Test
    public void drawsTheDrawableOfTheViewState() {
        StateDrawable d = new StateDrawable();
        ColorDrawable pressed = new ColorDrawable(Color.RED);
        ColorDrawable normal = new ColorDrawable(Color.WHITE);
        d.setPressedDrawable(pressed);
        d.setEmptyDrawable(normal);

        d.setState(new int[]{android.R.attr.state_pressed});
        assertSame(pressed, d.getCurrent());
        d.setState(new int[]{});
        assertSame(normal, d.getCurrent());
        assertSame(pressed, d.getPressedDrawable());
    }
}
