package hybrid.url;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParamsKtTest {

    @Test
    public void splitsDecodedNamesAndValues() {
        assertArrayEquals(new String[]{"&x&y&", "&1& b&"}, UrlParamsKtKt.splitParams("p?x=1&y=%20b"));
        // No "=" or an empty value skips the pair; a name that fails to decode is dropped alone.
        assertArrayEquals(new String[]{"&m&", "&1&你&"},
                UrlParamsKtKt.splitParams("p?a&b=&k%zz=1&m=%E4%BD%A0"));
        assertArrayEquals(new String[]{"&", "&"}, UrlParamsKtKt.splitParams("https://x.test/p"));
        assertArrayEquals(new String[]{"", ""}, UrlParamsKtKt.splitParams(""));
    }
}
