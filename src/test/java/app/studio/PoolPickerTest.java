package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Canned reply lines are picked at random without repeating the recent picks. */
@RunWith(RobolectricTestRunner.class)
public class PoolPickerTest {

    @Test
    public void aPickIsNeverOneOfTheLastThreeOfAFiveLinePool() {
        List<String> pool = Arrays.asList("a", "b", " ", "c", "d", "e", "");
        List<String> picks = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            String line = PoolPicker.INSTANCE.pick("test-five", pool);
            assertTrue(line, Arrays.asList("a", "b", "c", "d", "e").contains(line));
            List<String> recent = picks.subList(Math.max(0, picks.size() - 3), picks.size());
            assertFalse(line + " repeats " + recent, recent.contains(line));
            picks.add(line);
        }
    }

    @Test
    public void twoLinesAlternateAndOneLineOrNoneIsReturnedAsIs() {
        String first = PoolPicker.INSTANCE.pick("test-two", Arrays.asList("x", "y"));
        for (int i = 0; i < 10; i++) {
            String next = PoolPicker.INSTANCE.pick("test-two", Arrays.asList("x", "y"));
            assertNotEquals(first, next);
            first = next;
        }
        assertEquals("only", PoolPicker.INSTANCE.pick("test-one", Arrays.asList("", "only")));
        assertEquals("", PoolPicker.INSTANCE.pick("test-none", Arrays.asList(" ", "")));
    }
}
